package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
    @Test
    public void aMessagePostsANotificationWithItsTitleAndBodyThatOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // The messaging server can't be had: a data message is handed to the service as the platform does.
        Bundle data = new Bundle();
        data.putString("title", "New videos");
        data.putString("body", "Three clips were added");
        Robolectric.setupService(MyFirebaseService.class).onMessageReceived(new RemoteMessage(data));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        View content = posted.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("New videos", ((TextView) content.findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("Three clips were added", ((TextView) content.findViewById(R.id.tv_sub2)).getText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
