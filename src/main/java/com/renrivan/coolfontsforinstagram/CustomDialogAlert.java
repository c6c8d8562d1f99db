/*
 * Shows a dialog that confirms a copied style with its text and a banner ad, and offers three
 * actions: rating this app in the store, opening a web page, and opening another app's store page.
 * The constructor builds the whole dialog and reads the preferences file that StyleAdapter writes
 * to decide whether the rate button appears. onClick handles every clickable view and then
 * dismisses, so the dismiss listener set by StyleAdapter runs after each choice. Rating writes the
 * rated flag back to the same file, which hides the button in later dialogs.
 */
package com.renrivan.coolfontsforinstagram;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class CustomDialogAlert extends Dialog implements View.OnClickListener {

    /**
     * The caller's copy count, already incremented for the current copy; it only decides whether
     * the rate button is shown.
     */
    int numberOfCopiedPressed;
    private AdView mAdView;

    public CustomDialogAlert(Context context, CharSequence text, int n) {
        super(context);
        numberOfCopiedPressed=n;
        setContentView(R.layout.custom_alert_dialog);
        // Outside taps are ignored, so the dialog closes through its buttons or the back key.
        setCanceledOnTouchOutside(false);

        TextView txt= (TextView) findViewById(R.id.txt_title);
        txt.setText(text);

        Button btnRate = (Button) findViewById(R.id.btn_rate);
        Button btnClose = (Button) findViewById(R.id.btn_close);
        Button btnUseWeb = (Button) findViewById(R.id.btn_useweb);
        btnRate.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnUseWeb.setOnClickListener(this);
        // The same variable is reused for the second text view, which only acts as a clickable
        // link.
        txt= (TextView) findViewById(R.id.txt_getFK);
        txt.setOnClickListener(this);

        SharedPreferences settings = context.getSharedPreferences(StyleAdapter.PREFS_NAME, 0);
        int rated=settings.getInt(StyleAdapter.RATED_KEY, 0);
        // Hides the rate button for the first ten copies or once rated: n=10 hides it, n=11 with
        // rated=0 shows it, and rated=1 hides it for any n.
        if (numberOfCopiedPressed<=10 || rated==1) {
            btnRate.setVisibility(View.GONE);
        }
        //banner
        mAdView = (AdView) findViewById(R.id.adViewBannerAlertDialog);
        // The banner request starts in the constructor, so it is sent each time a dialog is built.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        switch (view.getId()) {
            case R.id.btn_rate: {
                //open the app's store page to rate it
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(goToMarket, 0);

                // With no activity able to handle the store URI, startActivity would throw
                // ActivityNotFoundException, so the click only closes the dialog.
                if (activities.size() > 0) {
                    context.startActivity(goToMarket);
                }

                // The rated flag is written even when no store activity was found, so the button
                // stays hidden from then on.
                SharedPreferences settings = context.getSharedPreferences(StyleAdapter.PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(StyleAdapter.RATED_KEY, 1);

                // Commit the edits!
                editor.commit();
                break;
            }

            //go to webapp
            case R.id.btn_useweb: {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://textstyles.example?utm_source=iga_app"));
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                if (activities.size() > 0) {
                    context.startActivity(intent);
                }
                break;
            }
            case R.id.txt_getFK: {
                //get FK app
                Uri uri = Uri.parse("market://details?id=com.renrivan.fontkeyboard");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(goToMarket, 0);
                if (activities.size() > 0) {
                    context.startActivity(goToMarket);
                }
                break;
            }
        }
        // Runs for every clicked view, including the close button, which has no case of its own.
        dismiss();
    }

}
