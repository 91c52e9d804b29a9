/*
 * Checks the more-apps feature against local servers that serve sample files. The main screen
 * fetches the app list into the static MainApplication.adsResponse and shows the first app's name
 * in a visible strip. Its more-apps button opens AdsActivity with both sample apps. A second test
 * builds AdsActivity with no list yet and waits for it to fetch one itself. Both tests end in
 * opensTheStorePage, which taps the first tile and expects a view intent for that app's store
 * page. The static response is shared between tests, so it is cleared after each one.
 */
package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.start.Servers;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {
    private Servers servers;

    /**
     * Runs after each test: it stops the servers if a test started them and clears adsResponse, so
     * the next test really starts with no fetched list.
     */
    @After
    public void stopServers() {
        if (servers != null) servers.stop();
        MainApplication.adsResponse = null;
    }

    @Test
    public void theMainScreenFetchesTheAppsAndMoreAppsShowsThemOnlyWithANetwork() throws Exception {
        Device.setUp(null);
        servers = Servers.start(new File(Servers.sample("subtitles")), new File(Servers.sample("apps.json")));
        Activity main = Device.next(Device.launch(), Duration.ofSeconds(1));
        // Blocks until the main screen's fetch has stored its response, before the strip is read.
        Servers.await(() -> MainApplication.adsResponse != null);
        View strip = main.findViewById(R.id.scroll_layout);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Sample Notes", ((TextView) strip.findViewById(R.id.tv_nv_ic_home)).getText().toString());

        main.findViewById(R.id.nv_moreapp).performClick();
        AdsActivity ads = (AdsActivity) Device.next(main, Duration.ZERO);
        // The apps.json sample yields two entries, so the list shows two tiles.
        assertEquals(2, ads.topRecyclerView.getAdapter().getItemCount());
        assertNull(ads.getSupportActionBar());   // its own back button on top, no bar above it
        opensTheStorePage(ads);

        // With no active network, a second tap on the more-apps button must start no activity at
        // all.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.nv_moreapp).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoListYetAdsActivityFetchesIt() throws Exception {
        Device.setUp(null);
        servers = Servers.start(new File(Servers.sample("subtitles")), new File(Servers.sample("apps.json")));
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        // Here the wait is on the list's item count, since it is this screen's own fetch that
        // fills it.
        Servers.await(() -> ads.topRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, ads.noInternetLayout.getVisibility());
        opensTheStorePage(ads);
    }

    private static void opensTheStorePage(AdsActivity ads) throws Exception {
        // A RecyclerView has no holder for position 0 until it has laid that row out, so the test
        // waits before it reads the tile.
        Servers.await(() -> ads.topRecyclerView.findViewHolderForAdapterPosition(0) != null);
        View tile = ads.topRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sample Notes", ((TextView) tile.findViewById(R.id.tv_appname)).getText().toString());
        tile.performClick();
        Intent store = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());
    }
}
