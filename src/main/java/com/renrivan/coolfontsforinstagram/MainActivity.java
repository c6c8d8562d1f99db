/*
 * Hosts two screens behind a bottom navigation bar and swaps a new fragment into the content
 * container for each selection. onCreate hides the action bar, sets the layout, wires the
 * listener, places the fancy-text fragment as the first screen and initializes the Mobile Ads SDK.
 */
package com.renrivan.coolfontsforinstagram;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Each selection builds a new fragment, so the previous screen's state is not kept; true marks
     * the tapped item as selected, while an unknown id returns false and leaves the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment fragment;
            FragmentManager  fragmentManager= getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            switch (item.getItemId()) {
                case R.id.navigation_coolfonts:
                    fragment = new FancyTextGeneratorFragment();
                    fragmentTransaction.replace(R.id.content, fragment).commit();
                    return true;
                case R.id.navigation_textdecorator:
                    fragment = new TextDecoratorFragment();
                    fragmentTransaction.replace(R.id.content, fragment).commit();
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //set the fragment initially
        Fragment fragment = new FancyTextGeneratorFragment();
        FragmentManager  fragmentManager= getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace rather than add, so the container holds one fragment that the listener later
        // swaps out.
        fragmentTransaction.replace(R.id.content,fragment).commit();

        //AdMob initialize
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }


}
