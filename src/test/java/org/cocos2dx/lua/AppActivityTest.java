/*
 * Launches AppActivity twice under Robolectric. It checks that the first-start event is logged
 * once in all, and that the second activity reports no first start.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.facebook.e0.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void firstStartIsLoggedOnTheFirstLaunchOnly() {
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, firstStartEvents());

        // Shared preferences outlive the first activity within the test, so this launch reads the
        // stored false.
        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertFalse(second.isFirstStart());
        assertEquals(1, firstStartEvents());
    }

    private static long firstStartEvents() {
        // Counts the Android log lines under the event logger's tag that begin with the
        // first-start event name.
        return ShadowLog.getLogsForTag(g.TAG).stream().filter(l -> l.msg.startsWith("fb_mobile_first_start ")).count();
    }
}
