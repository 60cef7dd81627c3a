/*
 * Launches MainActivity under Robolectric before each test and checks, list by list, what the four
 * adapters put on screen: card names and their font, the store intent a tap starts, and icons
 * fetched over HTTP. The LISTS table drives every test, and its array columns match the arrays
 * MainActivity reads. card() needs a laid-out view holder for each row it asks for. The icon test
 * reuses Launcher.loadIcons to advance the main Looper until Picasso has delivered the images.
 */
package com.cs.fastvpnmaster.vpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.fastvpnmaster.vpnproxy.Adapters.EnterainYourselfAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.MoreAppsAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.NewReleaseAdapter;
import com.cs.fastvpnmaster.vpnproxy.Adapters.TrendingAppsAdapter;
import com.cs.fastvpnmaster.vpnproxy.OnSignal.OneSignalsInitialize;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Each list on screen: its RecyclerView, its arrays (names, image names, packages), the id of
    // its cards' name view and of the view that takes a tap.
    private static final int[][] LISTS = {
            {R.id.rv_trending_apps, R.array.trending_app_names, R.array.trending_app_images, R.array.trending_app_packages, R.id.tv_app_name, R.id.cv_trending_app},
            {R.id.rv_new_release, R.array.new_release_app_names, R.array.new_release_app_images, R.array.new_release_app_packages, R.id.tvMessage, R.id.cv_new_release},
            {R.id.rv_entertain_yourself, R.array.entertain_app_names, R.array.entertain_app_images, R.array.entertain_app_packages, R.id.tvMessage, R.id.cv_enterain_yourself},
            {R.id.rv_more_apps, R.array.more_app_names, R.array.more_app_images, R.array.more_app_packages, R.id.tv_app_name, R.id.ll_more_apps}};
    /**
     * Same order as the rows of LISTS, so ADAPTERS[l] is the adapter expected for LISTS[l].
     */
    private static final Class<?>[] ADAPTERS = {TrendingAppsAdapter.class, NewReleaseAdapter.class, EnterainYourselfAdapter.class, MoreAppsAdapter.class};

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Robolectric quits every background Looper after a test, Picasso's dispatcher's too, so
        // each test starts with a new Picasso singleton.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Setting the static field to null makes Picasso's next lookup build a new instance with
        // live threads.
        singleton.set(null, null);
        // setupActivity drives the activity through create, start and resume, so the RecyclerViews
        // are laid out before any test reads them.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private View card(int[] list, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for one fails with a NullPointerException instead of an assertion message.
        return ((RecyclerView) activity.findViewById(list[0])).findViewHolderForAdapterPosition(row).itemView;
    }

    private String[] array(int id) {
        return activity.getResources().getStringArray(id);
    }

    @Test
    public void launchShowsEachListThroughItsAdapterInRobotoMedium() {
        // The adapters registered Crashlytics with the app's Application as the Context.
        assertSame(activity.getApplication(), OneSignalsInitialize.getInstance());
        // A Typeface loaded independently from the same asset path, compared below with the
        // typeface each name view ended up with.
        Typeface robotoMedium = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Medium.ttf");
        for (int l = 0; l < LISTS.length; l++) {
            int[] list = LISTS[l];
            RecyclerView recyclerView = activity.findViewById(list[0]);
            // Compares exact classes, so a subclass of the expected adapter fails.
            assertSame(ADAPTERS[l], recyclerView.getAdapter().getClass());
            String[] names = array(list[1]);
            // getChildCount counts attached views, so this requires every row to be bound at once,
            // not only the rows in view.
            assertEquals(names.length, recyclerView.getChildCount());
            for (int row = 0; row < names.length; row++) {
                TextView name = card(list, row).findViewById(list[4]);
                assertEquals(names[row], name.getText().toString());
                assertEquals(robotoMedium, name.getTypeface());
                assertTrue(name.isSelected());
            }
        }
    }

    @Test
    public void tapOnACardOpensThatRowsStorePage() {
        for (int[] list : LISTS) {
            String[] packages = array(list[3]);
            for (int row = 0; row < packages.length; row++) {
                // Clicks the view the adapter listens on, which is not always the card root; for
                // example, the last list uses a LinearLayout id.
                card(list, row).findViewById(list[5]).performClick();
                // getNextStartedActivity removes the intent from Robolectric's queue, so each
                // click's intent is checked once; if a click starts nothing, this returns null and
                // the next line throws.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals("market://details?id=" + packages[row], intent.getDataString());
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("123456");
                // Only the newest entry under that tag is checked, so each click must log; row r
                // with package p must log "onClick: " followed by p.
                assertEquals("onClick: " + packages[row], logs.get(logs.size() - 1).msg);
            }
        }
    }

    @Test
    public void iconsComeFromTheCatalogAsLauncherIconThen160x160() throws Exception {
        // The app catalog's stand-in: serves stubs/appcatalog on the port of the icon URLs, which
        // stubs/hosts points at this machine.
        final List<String> asked = new CopyOnWriteArrayList<>();
        // A backlog of 0 lets the system pick its default queue length.
        HttpServer catalog = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        catalog.createContext("/", exchange -> {
            // Rebuilds the URL from the Host header rather than the bound address, so the checks
            // below can match the host the app asked for.
            asked.add("http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI());
            // The request path maps to a file under stubs/appcatalog, and its bytes are returned
            // as is.
            byte[] png = Files.readAllBytes(Paths.get("stubs/appcatalog" + exchange.getRequestURI().getPath()));
            // Passing the byte count fixes Content-Length, so Picasso reads exactly one image.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        catalog.start();
        try {
            for (int[] list : LISTS) {
                ImageView icon = card(list, 0).findViewById(R.id.ivLauncher);
                // Before loading, each list's first card shows the ic_launcher placeholder.
                assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            // loadIcons gives up after 100 tries without failing, so a timeout surfaces in the
            // assertions below.
            Launcher.loadIcons(activity);
        } finally {
            // Stopping in finally releases the port even when a placeholder assertion fails.
            catalog.stop(0);
        }
        for (int[] list : LISTS) {
            String[] images = array(list[2]);
            for (int row = 0; row < images.length; row++) {
                // The message lists every URL the server saw, so a wrong host or image name shows
                // up on failure.
                assertTrue(asked.toString(), asked.contains("http://appcatalog.example/image/" + images[row]));
                BitmapDrawable icon = (BitmapDrawable) ((ImageView) card(list, row).findViewById(R.id.ivLauncher)).getDrawable();
                assertEquals("PicassoDrawable", icon.getClass().getSimpleName());
                assertEquals(160, icon.getBitmap().getWidth());
                assertEquals(160, icon.getBitmap().getHeight());
            }
        }
    }
}
