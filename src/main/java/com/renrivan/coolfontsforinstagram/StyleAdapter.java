package com.renrivan.coolfontsforinstagram;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {

    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String RATED_KEY = "RATED_KEY";
    private static final String COPIED_NUMBER_KEY = "COPIED_NUMBER";

    //ArrayList Styles
    ArrayList<DataStyle> dataStyles;
    Context context;
    private int numberOfCopiedPressed = 0;
    private InterstitialAd mInterstitialAd;

    public StyleAdapter(ArrayList<DataStyle> dataStyles, Context context) {
        this.dataStyles = dataStyles;
        this.context = context;
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // The count is loaded from preferences, so the rate-button and interstitial thresholds
        // keep counting across launches.
        numberOfCopiedPressed=settings.getInt(COPIED_NUMBER_KEY, 0);

        //interstitial ad
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial is requested once per adapter. The dismiss listener only shows it if it
        // has finished loading by then.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public StyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context theContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(theContext);
        View view = inflater.inflate(R.layout.item_row, parent, false);
        // This holder wraps the same row view as the one returned below, so the click reads the
        // text of whatever item is currently bound to this row.
        final ViewHolder itemViewHolder = new ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //copy to clipbord
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", itemViewHolder.getStyleValue().getText());
                clipboard.setPrimaryClip(clip);

                //count and persist the number of copies
                numberOfCopiedPressed++;
                SharedPreferences settings = theContext.getSharedPreferences(PREFS_NAME, 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(COPIED_NUMBER_KEY, numberOfCopiedPressed);

                // Commit the edits!
                editor.commit();

                // custom dialog
                final CustomDialogAlert cdd=new CustomDialogAlert(theContext, itemViewHolder.getStyleValue().getText(), numberOfCopiedPressed);
                // The background is transparent so the custom layout draws its own dialog shape
                // rather than the default window frame.
                cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        //showing the interstitial ad
                        if (numberOfCopiedPressed>=20){
                            if ((numberOfCopiedPressed%7)==0) {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            }
                        }
                    }
                });
                cdd.show();
            }
        });

        // Return a new holder instance
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Get the data model based on position
        holder.styleName.setText(dataStyles.get(position).getStyleName());
        // Both texts come from the item at position, so dataStyles must not shrink without
        // notifying the adapter.
        holder.styleValue.setText(dataStyles.get(position).getStyleValue());
    }

    @Override
    public int getItemCount() {
        return dataStyles.size();
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView getStyleValue() {
            return styleValue;
        }

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        TextView styleName;
        TextView styleValue;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            styleName = (TextView) itemView.findViewById(R.id.styleName);
            styleValue = (TextView) itemView.findViewById(R.id.styleValue);
        }
    }
}
