package com.cs.fastvpnmaster.vpnproxy;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric (mvn test -Dtest=Launcher, after the app catalog's
 * stand-in is up): builds MainActivity, lets the icons load and prints each list, a line a card.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    // Each list on screen, in order, with the id of its cards' name view.
    static final int[][] LISTS = {{R.id.rv_trending_apps, R.id.tv_app_name}, {R.id.rv_new_release, R.id.tvMessage},
            {R.id.rv_entertain_yourself, R.id.tvMessage}, {R.id.rv_more_apps, R.id.tv_app_name}};

    @Test
    public void launch() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        loadIcons(activity);
        for (int[] list : LISTS) {
            RecyclerView recyclerView = activity.findViewById(list[0]);
            System.out.println(activity.getResources().getResourceEntryName(list[0]) + ":");
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View card = recyclerView.getChildAt(i);
                BitmapDrawable icon = (BitmapDrawable) ((ImageView) card.findViewById(R.id.ivLauncher)).getDrawable();
                System.out.println("  " + ((TextView) card.findViewById(list[1])).getText() + " " + icon.getBitmap().getWidth() + "x" + icon.getBitmap().getHeight());
            }
        }
    }

    /** Moves the clock until every card's icon has arrived from Picasso, or about ten seconds pass. */
    static void loadIcons(MainActivity activity) throws InterruptedException {
        for (int tries = 0; tries < 100 && !iconsLoaded(activity); tries++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static boolean iconsLoaded(MainActivity activity) {
        for (int[] list : LISTS) {
            RecyclerView recyclerView = activity.findViewById(list[0]);
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                Drawable icon = ((ImageView) recyclerView.getChildAt(i).findViewById(R.id.ivLauncher)).getDrawable();
                if (!icon.getClass().getSimpleName().equals("PicassoDrawable")) {
                    return false;
                }
            }
        }
        return true;
    }
}
