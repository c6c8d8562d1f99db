/*
 * Robolectric tests that drive MainActivity through its views: switching pages from the bottom
 * navigation, typing into the field and reading back the rendered rows, and tapping a row to copy
 * it. JUnit builds a fresh instance, and so a fresh activity, for each test. The copy tests then
 * check the clipboard, the copy counter in shared preferences, the dialog's rate and link buttons,
 * and the log line the ad stub writes when an interstitial is shown.
 */
package com.renrivan.coolfontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Class<?> page() {
        // Runs any pending fragment transactions first, so the fragment read reflects the last
        // navigation click.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass();
    }

    /**
     * Clicks the index-th child of the navigation view, which in the stub is a tab.
     */
    private void tab(int index) {
        ((ViewGroup) activity.findViewById(R.id.navigation)).getChildAt(index).performClick();
        page();
    }

    private ListView type(String text) {
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        ListView list = (ListView) activity.findViewById(R.id.recyclerView);
        // A ListView creates row views only during layout, so without measure and layout
        // getChildCount would be 0; the 4000-pixel height leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private String row(ListView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.styleValue)).getText().toString();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(StyleAdapter.PREFS_NAME, 0);
    }

    private void relaunch(int copiesBefore) {
        // commit writes synchronously, so the count is stored before the next activity is built.
        prefs().edit().putInt("COPIED_NUMBER", copiesBefore).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // taps the first row
    private CustomDialogAlert copy() {
        type("Hi").getChildAt(0).performClick();
        return (CustomDialogAlert) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startsWithActionBarHiddenAndNavigationSwitchesPages() {
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(FancyTextGeneratorFragment.class, page());
        tab(1);
        assertEquals(TextDecoratorFragment.class, page());
        tab(0);
        assertEquals(FancyTextGeneratorFragment.class, page());
    }

    @Test
    public void coolFontsShowsTypedTextInEveryStyleAndSampleWhenEmpty() {
        ListView list = type("Hi 5");
        assertEquals(FancyTextGeneratorFragment.STYLES.length, list.getChildCount());
        assertEquals("𝐇𝐢 𝟓", row(list, 0));
        assertEquals(FancyTextGeneratorFragment.applyStyle(activity.getString(R.string.sample_text), 0), row(type(""), 0));
    }

    @Test
    public void stylesGiveDefinedCodePointsAndLeaveOtherCharacters() {
        String other = " ,.!?é😀";
        for (int i = 0; i < FancyTextGeneratorFragment.STYLES.length; i++) {
            // Walks every char from '0' to 'z', including the punctuation between digits and
            // letters, so each HOLES gap is checked for undefined code points.
            for (char c = '0'; c <= 'z'; c++) {
                assertTrue(FancyTextGeneratorFragment.applyStyle("" + c, i).codePoints().allMatch(Character::isDefined));
            }
            // Spaces, punctuation, an accented letter and an emoji must come back unchanged in
            // every style.
            assertEquals(other, FancyTextGeneratorFragment.applyStyle(other, i));
        }
    }

    @Test
    public void textDecoratorFramesTypedText() {
        tab(1);
        ListView list = type("hi");
        assertEquals(TextDecoratorFragment.DECORATIONS.length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            String[] decoration = TextDecoratorFragment.DECORATIONS[i];
            assertEquals(decoration[1] + "hi" + decoration[2], row(list, i));
        }
    }

    @Test
    public void copyPutsTextOnClipboardCountsItAndTitlesTheDialog() {
        CustomDialogAlert dialog = copy();
        String bold = FancyTextGeneratorFragment.applyStyle("Hi", 0);
        assertEquals(bold, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals(bold, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(1, prefs().getInt("COPIED_NUMBER", 0));
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateShowsFromCopy11UntilRatedAndInterstitialAtCopy21() {
        // Stores 9 copies, so the loop's first tap is copy 10.
        relaunch(9);
        for (int copy = 10; copy <= 21; copy++) {
            CustomDialogAlert dialog = copy();
            assertEquals(copy > 10 ? View.VISIBLE : View.GONE, dialog.findViewById(R.id.btn_rate).getVisibility());
            dialog.findViewById(R.id.btn_close).performClick();
            // Runs anything queued on the main looper before the log is counted.
            shadowOf(Looper.getMainLooper()).idle();
            // The log count is cumulative: none through copy 20 and exactly one after copy 21,
            // since the ad stub logs each show under this tag.
            assertEquals(copy == 21 ? 1 : 0, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
        // The loop stopped at copy 21, so this tap is copy 22 and rates; copy 23 must then hide
        // the button.
        copy().findViewById(R.id.btn_rate).performClick();
        assertEquals(1, prefs().getInt(StyleAdapter.RATED_KEY, 0));
        assertEquals(View.GONE, copy().findViewById(R.id.btn_rate).getVisibility());
    }

    @Test
    public void linksOpenOnlyWhenHandledAndCloseTheDialog() {
        int[] buttons = {R.id.btn_useweb, R.id.txt_getFK};
        String[] links = {"https://textstyles.example?utm_source=iga_app", "market://details?id=com.renrivan.fontkeyboard"};
        for (int i = 0; i < buttons.length; i++) {
            CustomDialogAlert dialog = copy();
            // Nothing is registered to handle the link yet, so the click closes the dialog but
            // starts no activity.
            dialog.findViewById(buttons[i]).performClick();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links[i]));
            // Registering a resolver for this exact intent makes the second click start an
            // activity with the same data.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, new ResolveInfo());
            copy().findViewById(buttons[i]).performClick();
            assertEquals(intent.getData(), shadowOf(activity).getNextStartedActivity().getData());
        }
    }
}
