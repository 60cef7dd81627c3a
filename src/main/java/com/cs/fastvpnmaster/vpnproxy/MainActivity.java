/*
 * Builds the launcher screen from four sets of string arrays, one per list. For each list,
 * onCreate reads the names, image names and package ids from resources and wraps them in that
 * list's adapter. showList then finds the list's RecyclerView by id and binds the adapter with a
 * horizontal layout. The content view must be set before any showList call, because the
 * RecyclerViews are looked up in it.
 */
package com.cs.fastvpnmaster.vpnproxy;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cs.fastvpnmaster.vpnproxy.Adapters.EnterainYourselfAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.MoreAppsAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.NewReleaseAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.TrendingAppsAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher screen: four horizontal card lists, each fed by its adapter from arrays.xml.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this layout, findViewById in showList returns null and setLayoutManager throws.
        setContentView(R.layout.activity_main);

        // The three lists are read by row index, so entry i of each array describes the same card;
        // every adapter gets the same final true.
        showList(R.id.rv_trending_apps, new TrendingAppsAdapter(list(R.array.trending_app_names), list(R.array.trending_app_images), list(R.array.trending_app_packages), true));
        showList(R.id.rv_new_release, new NewReleaseAdapter(list(R.array.new_release_app_names), list(R.array.new_release_app_images), list(R.array.new_release_app_packages), true));
        showList(R.id.rv_entertain_yourself, new EnterainYourselfAdapter(list(R.array.entertain_app_names), list(R.array.entertain_app_images), list(R.array.entertain_app_packages), true));
        showList(R.id.rv_more_apps, new MoreAppsAdapter(list(R.array.more_app_names), list(R.array.more_app_images), list(R.array.more_app_packages), true));
    }

    private ArrayList<String> list(int arrayId) {
        // Arrays.asList gives a fixed-size view over the resource array, so it is copied into an
        // ArrayList the adapter can own.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    private void showList(int recyclerViewId, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        // Horizontal and not reversed, so the first array entry sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
