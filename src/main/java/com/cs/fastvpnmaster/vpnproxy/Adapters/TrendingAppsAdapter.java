/*
 * Displays trending apps as cards with a downloaded icon and a name, and tapping a card opens the
 * app's store listing. The caller provides parallel lists of names, image file names and package
 * names, matched by row index. onCreateViewHolder inflates trending_app_cardview and the
 * ViewHolder caches its child views. Each onBindViewHolder call resets and reloads the icon, sets
 * the name and wires the click, and getItemCount bases the row count on the name list.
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
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.cs.fastvpnmaster.vpnproxy.OnSignal.OneSignalsInitialize;
import com.cs.fastvpnmaster.vpnproxy.R;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class TrendingAppsAdapter extends RecyclerView.Adapter<TrendingAppsAdapter.ViewHolder> {
    private ArrayList<String> trendingAppImages;
    private ArrayList<String> trendingAppName;
    private ArrayList<String> trendingAppPackage;
    boolean isHorizontalList;

    /**
     * The references are kept as passed, not copied. The lists must agree index for index.
     */
    public TrendingAppsAdapter(ArrayList<String> appNameTrending, ArrayList<String> appImageTrending, ArrayList<String> appPackageNameTrending, boolean isHorizontalList) {
        trendingAppImages = appImageTrending;
        trendingAppName = appNameTrending;
        trendingAppPackage = appPackageNameTrending;
        this.isHorizontalList = isHorizontalList;

        // Starts Crashlytics through Fabric with the context from
        // OneSignalsInitialize.getInstance(). This runs on each construction.
        Fabric.with(OneSignalsInitialize.getInstance(), new Crashlytics());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_app_cardview, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    // for recyclerview to know details about items shown
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;
        public ImageView ivLauncher;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The name view here is tv_app_name and the card is cv_trending_app. A missing id
            // leaves a null field that fails at bind.
            ivLauncher = itemView.findViewById(R.id.ivLauncher);
            tvMessage = itemView.findViewById(R.id.tv_app_name);
            cardView = itemView.findViewById(R.id.cv_trending_app);
        }
    }

    // get data and populate rows
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Clears the icon a recycled card still shows from its previous row before the new request
        // begins.
        holder.ivLauncher.setImageResource(R.mipmap.ic_launcher);

        // Loads a fixed catalog path followed by this row's image entry, keeps the launcher icon
        // as the placeholder and resizes to 160 by 160 pixels.
        Picasso.with(holder.ivLauncher.getContext()).load("http://appcatalog.example/image/" + trendingAppImages.get(position)).placeholder(R.mipmap.ic_launcher).resize(160, 160).into(holder.ivLauncher);

        // The font asset is read on every bind and must exist, or createFromAsset throws.
        Typeface robotoMedium = Typeface.createFromAsset(holder.tvMessage.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        holder.tvMessage.setTypeface(robotoMedium);
        holder.tvMessage.setText(trendingAppName.get(position));
        // Selecting the TextView is required for a marquee-ellipsized name to scroll.
        holder.tvMessage.setSelected(true);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A market: details URI opens the store listing for the package at the position
                // captured when this row was bound.
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + trendingAppPackage.get(position)));
                view.getContext().startActivity(launchIntent);
                Log.i(TAG, "onClick: " + trendingAppPackage.get(position));
            }
        });
    }

    /**
     * Log tag for click messages.
     */
    static String TAG = "123456";

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Only the name list is counted, so fewer image or package entries make get(position)
        // throw during bind or click.
        return trendingAppName.size();
    }

}
