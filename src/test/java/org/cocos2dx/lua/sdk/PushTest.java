/*
 * Robolectric tests of the push service. A received message, whether it carries a notification
 * payload or only title and body data entries, must be posted as notification 0 on channel 11019,
 * with a tap intent that opens AppActivity. A new token must reach a local stub server through
 * SDKHelper's upload.
 */
package org.cocos2dx.lua.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.flowerzone.dny.friendpower.R;
import com.google.firebase.messaging.h0;
import com.sun.net.httpserver.HttpServer;

import gameserver.TokenServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh service.
     */
    private final GoogleFCMMessagingService service = Robolectric.setupService(GoogleFCMMessagingService.class);

    private Notification posted() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // If nothing was posted under id 0, this gives null and the next line throws.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("11019", notification.getChannelId());
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        return notification;
    }

    private static String titleAndText(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "|"
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void notificationPayloadIsPosted() {
        // An empty data map with a notification payload.
        service.onMessageReceived(new h0(Collections.<String, String>emptyMap(), new h0.b("Gift", "A gift waits")));
        assertEquals("Gift|A gift waits", titleAndText(posted()));
    }

    @Test
    public void dataOnlyMessageIsPosted() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Event");
        data.put("body", "It starts now");
        // With no notification payload, the title and body must come from the data keys title and
        // body.
        service.onMessageReceived(new h0(data, null));
        assertEquals("Event|It starts now", titleAndText(posted()));
    }

    @Test
    public void newTokenReachesTheGameServer() throws Exception {
        // An activity must exist first, because the upload reads its URL through
        // AppActivity.sContext.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        HttpServer server = TokenServer.start(Uri.parse(activity.getString(R.string.token_upload_url)).getPort());
        try {
            service.onNewToken("token-1");
            // The upload runs on its own thread, so the test polls up to 100 times at 50 ms
            // intervals, about five seconds, before the final assert.
            for (int i = 0; i < 100 && !TokenServer.tokens.contains("token-1"); i++) {
                Thread.sleep(50);
            }
            assertTrue(TokenServer.tokens.contains("token-1"));
        } finally {
            // Stopping with no delay frees the port straight away.
            server.stop(0);
        }
    }
}
