/*
 * Fills a RecyclerView with cards for other apps, each showing a remote icon and a name. A tap on
 * the card's inner layout opens that app's store page. Names, image file names and package names
 * come in as three parallel lists indexed by position. onCreateViewHolder inflates
 * more_apps_cardview and its ViewHolder caches the views. onBindViewHolder fills them per row, and
 * getItemCount sizes the list from the names.
 */
package com.cs.fastvpnmaster.vpnproxy.Adapters;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.cs.fastvpnmaster.vpnproxy.OnSignal.OneSignalsInitialize;
import com.cs.fastvpnmaster.vpnproxy.R;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    private ArrayList<String> moreAppImage;
    private ArrayList<String> moreAppName;
    private ArrayList<String> moreAppPackage;
    boolean isHorizontalList;

    /**
     * The three lists are stored as given and not copied. Index i in each list must refer to the
     * same app.
     */
    public MoreAppsAdapter(ArrayList<String> appName, ArrayList<String> appImage, ArrayList<String> appPackageName, boolean isHorizontalList) {
        moreAppImage = appImage;
        moreAppName = appName;
        moreAppPackage = appPackageName;
        this.isHorizontalList = isHorizontalList;

        // Starts Crashlytics through Fabric with the context returned by
        // OneSignalsInitialize.getInstance(). This runs on each construction.
        Fabric.with(OneSignalsInitialize.getInstance(), new Crashlytics());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_apps_cardview, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    // for recyclerview to know details about items shown
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;
        public TextView tvStars;
        public TextView tvRating;
        public ImageView ivLauncher;
        public CardView cardView;
        LinearLayout ll_more_apps;

        public ViewHolder(View itemView) {
            super(itemView);

            // The name goes into tv_app_name here, and the click target is ll_more_apps. Both ids
            // must be in the inflated layout, or binding fails on a null view.
            ivLauncher = itemView.findViewById(R.id.ivLauncher);
            tvMessage = itemView.findViewById(R.id.tv_app_name);
            cardView = itemView.findViewById(R.id.cv_more_apps);
            ll_more_apps = itemView.findViewById(R.id.ll_more_apps);
        }
    }

    // get data and populate rows
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Appends this row's image entry to a fixed catalog path. The launcher icon is shown while
        // the load is pending, and the bitmap is resized to 160 by 160 pixels.
        Picasso.with(holder.ivLauncher.getContext()).load("http://appcatalog.example/image/" + moreAppImage.get(position)).placeholder(R.mipmap.ic_launcher).resize(160, 160).into(holder.ivLauncher);

        // The font is loaded from the assets folder on every bind, and a missing file makes
        // createFromAsset throw.
        Typeface robotoMedium = Typeface.createFromAsset(holder.tvMessage.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        holder.tvMessage.setTypeface(robotoMedium);
        holder.tvMessage.setText(moreAppName.get(position));

        // Selection is what lets a marquee-ellipsized TextView scroll a name too long for the
        // card.
        holder.tvMessage.setSelected(true);

        // Taps are caught on the inner LinearLayout rather than the CardView, so the clickable
        // area is whatever that layout covers.
        holder.ll_more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a market: details URI from this row's package name. position is the value
                // fixed at bind time.
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + moreAppPackage.get(position)));
                view.getContext().startActivity(launchIntent);
                Log.i(TAG, "onClick: " + moreAppPackage.get(position));
            }
        });
    }

    static String TAG = "123456";

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Only the name list's size is used, so shorter image or package lists cause an
        // IndexOutOfBoundsException when a row binds.
        return moreAppName.size();
    }

}
