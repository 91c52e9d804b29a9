package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralmevia.videoplayermy.start.Device;
import com.ralmevia.videoplayermy.start.Servers;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {
    private Servers servers;

    @After
    public void stopServers() {
        if (servers != null) servers.stop();
        MainApplication.adsResponse = null;
    }

    @Test
    public void showsTheServersAppsAndATapOpensTheStorePage() throws Exception {
        Device.setUp(null);
        servers = Servers.start(new File(Servers.sample("subtitles")), new File(Servers.sample("apps.json")));
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        Servers.await(() -> ads.topRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, ads.noInternetLayout.getVisibility());

        View tile = ads.topRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sample Notes", ((TextView) tile.findViewById(R.id.tv_appname)).getText().toString());
        tile.performClick();
        Intent store = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());
    }
}
