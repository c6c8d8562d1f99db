// Stand-in for appcompat-v7's AppCompatActivity, with the platform action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /**
     * Real appcompat returns its own ActionBar type, not the platform one.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
