/*
 * Shows a list of app cards, each with a downloaded icon and a name, where tapping a card opens
 * that app's page in the store. The caller passes three parallel lists of names, image file names
 * and package names, all indexed by row position. onCreateViewHolder inflates a card, and its
 * ViewHolder looks up the child views once. onBindViewHolder then fills those views for one
 * position, and getItemCount sets the number of rows from the name list.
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

public class EnterainYourselfAdapter extends RecyclerView.Adapter<EnterainYourselfAdapter.ViewHolder> {
    private ArrayList<String> entertainAppImages;
    private ArrayList<String> entertainAppName;
    private ArrayList<String> entertainAppPackage;
    boolean isHorizontalList;

    /**
     * The lists are kept by reference, not copied, so changes the caller makes appear once the
     * RecyclerView is notified. Entry i of each list must describe the same app.
     */
    public EnterainYourselfAdapter(ArrayList<String> appNameEntertainment, ArrayList<String> appImageEntertainment, ArrayList<String> appPackageNameEntertain, boolean isHorizontalList) {
        entertainAppImages = appImageEntertainment;
        entertainAppName = appNameEntertainment;
        entertainAppPackage = appPackageNameEntertain;
        this.isHorizontalList = isHorizontalList;

        // Starts Crashlytics crash reporting through Fabric with the context from
        // OneSignalsInitialize.getInstance(). This runs every time this adapter is constructed.
        Fabric.with(OneSignalsInitialize.getInstance(), new Crashlytics());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.entertain_yourself_cardview, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    // for recyclerview to know details about items shown
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;
        public ImageView ivLauncher;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in entertain_yourself_cardview, or the field stays null and
            // binding fails.
            ivLauncher = itemView.findViewById(R.id.ivLauncher);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            cardView = itemView.findViewById(R.id.cv_enterain_yourself);
        }
    }

    // get data and populate rows
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The icon address is a fixed catalog path followed by this row's image entry, so an entry
        // "a.png" loads that path plus "a.png". The launcher icon shows until the download
        // completes, and the result is scaled to 160 by 160 pixels.
        Picasso.with(holder.ivLauncher.getContext()).load("http://appcatalog.example/image/" + entertainAppImages.get(position)).placeholder(R.mipmap.ic_launcher).resize(160, 160).into(holder.ivLauncher);

        // Reads the font from the app's assets on each bind. The file must be present, or
        // createFromAsset throws.
        Typeface robotoMedium = Typeface.createFromAsset(holder.tvMessage.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        holder.tvMessage.setTypeface(robotoMedium);
        holder.tvMessage.setText(entertainAppName.get(position));
        // A marquee-ellipsized TextView scrolls only while it is selected, so long names can
        // scroll.
        holder.tvMessage.setSelected(true);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A market: URI with ACTION_VIEW opens the store details page. The package is
                // looked up at the position captured when this row was bound.
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + entertainAppPackage.get(position)));
                view.getContext().startActivity(launchIntent);
                Log.i(TAG, "onClick: " + entertainAppPackage.get(position));
            }
        });
    }

    /**
     * Log tag for the click handler's message.
     */
    static String TAG = "123456";

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes from the name list alone, so the image and package lists need at least
        // as many entries, or get(position) throws during bind.
        return entertainAppName.size();
    }

}
