/*
 * Lists newly released apps as cards with an icon fetched over HTTP and a name, and a tap on a
 * card opens that app in the store. Three parallel lists supplied by the caller give each row's
 * name, image file name and package name. onCreateViewHolder inflates new_release_cardview,
 * ViewHolder resolves its views once, and onBindViewHolder fills them for the requested position.
 * getItemCount takes the row count from the names.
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

public class NewReleaseAdapter extends RecyclerView.Adapter<NewReleaseAdapter.ViewHolder> {
    private ArrayList<String> newReleaseAppImage;
    private ArrayList<String> newReleaseAppName;
    private ArrayList<String> newReleaseAppPackage;
    boolean isHorizontalList;

    /**
     * The lists are shared with the caller and not copied. Each index must line up across all
     * three.
     */
    public NewReleaseAdapter(ArrayList<String> appNameNewRelease, ArrayList<String> appImageNewRelease, ArrayList<String> appPackageNewRelease, boolean isHorizontalList) {
        newReleaseAppImage = appImageNewRelease;
        newReleaseAppName = appNameNewRelease;
        newReleaseAppPackage = appPackageNewRelease;
        this.isHorizontalList = isHorizontalList;

        // Starts Crashlytics via Fabric with the context from OneSignalsInitialize.getInstance().
        // This happens each time an adapter is built.
        Fabric.with(OneSignalsInitialize.getInstance(), new Crashlytics());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_release_cardview, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    // for recyclerview to know details about items shown
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;
        public ImageView ivLauncher;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // ivLauncher, tvMessage and cv_new_release must all exist in the card layout, or
            // onBindViewHolder dereferences null.
            ivLauncher = itemView.findViewById(R.id.ivLauncher);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            cardView = itemView.findViewById(R.id.cv_new_release);
        }
    }

    // get data and populate rows
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The request URL is a fixed catalog path plus this row's image entry, so an entry "b.png"
        // yields that path ending in "b.png". The launcher icon is the placeholder, and the image
        // is scaled to 160 by 160 pixels.
        Picasso.with(holder.ivLauncher.getContext()).load("http://appcatalog.example/image/" + newReleaseAppImage.get(position)).placeholder(R.mipmap.ic_launcher).resize(160, 160).into(holder.ivLauncher);

        // Read from assets anew on each bind. A missing font file makes createFromAsset throw.
        Typeface robotoMedium = Typeface.createFromAsset(holder.tvMessage.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        holder.tvMessage.setTypeface(robotoMedium);
        holder.tvMessage.setText(newReleaseAppName.get(position));

        // Marquee scrolling in a TextView runs only while it is selected.
        holder.tvMessage.setSelected(true);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the store page through a market: URI for the package at the bind-time
                // position.
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + newReleaseAppPackage.get(position)));
                view.getContext().startActivity(launchIntent);
                Log.i(TAG, "onClick: " + newReleaseAppPackage.get(position));
            }
        });
    }

    /**
     * Tag for the click log line.
     */
    static String TAG = "123456";

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Sized by names only, so the image and package lists must be at least this long.
        return newReleaseAppName.size();
    }

}
