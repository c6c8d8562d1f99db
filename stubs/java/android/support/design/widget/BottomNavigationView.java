// Stand-in for the design library's BottomNavigationView: a tab per app:menu item.
package android.support.design.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Tabs are the direct children of this view, so getChildAt(index) finds a tab; in the design
 * library the items sit inside one inner menu view instead.
 */
public class BottomNavigationView extends LinearLayout {

    private static final int SELECTED = 0xFF90CAF9;
    private OnNavigationItemSelectedListener mListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEEEE);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setBackgroundColor(i == 0 ? SELECTED : 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View tab) {
                    if (mListener != null && mListener.onNavigationItemSelected(item)) {
                        for (int j = 0; j < getChildCount(); j++) {
                            getChildAt(j).setBackgroundColor(getChildAt(j) == tab ? SELECTED : 0);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }
}
