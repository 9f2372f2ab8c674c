/*
 * Robolectric tests of the Facebook login helper and the app-events helper against the SDK stubs.
 * login() starts a login and hands the stub sign-in screen's result back through the activity,
 * whose onActivityResult routes it to the helper, then takes the callback's line from
 * LoginResults. A success line reads id|name|picture URL|gender code, and a failure line reads
 * code|message. The event test reads the log lines that the stub logger writes.
 */
package org.cocos2dx.lua.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a_2;
import com.facebook.e0.g;
import com.facebook.login.n;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private AppActivity activity;
    private final LoginResults results = new LoginResults();

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Logs in and answers the sign-in screen; returns what the callback got. */
    private String login(int resultCode, Intent answer) {
        activity.facebookLoginHelper.login(activity, results);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The code must match the one the stub registered. Otherwise no handler runs, results
        // stays empty, and remove(size - 1) throws on index -1.
        assertEquals(n.REQUEST_CODE, screen.requestCode);
        shadowOf(activity).receiveResult(screen.intent, resultCode, answer);
        return results.remove(results.size() - 1);
    }

    /**
     * The extras become the stub token's profile. Only the gender and the expiry, in milliseconds
     * since the epoch, vary between tests.
     */
    private static Intent profile(String gender, long expires) {
        return new Intent().putExtra(a_2.EXTRA_TOKEN, "t1").putExtra(a_2.EXTRA_USER_ID, "42")
                .putExtra(a_2.EXTRA_EXPIRES, expires).putExtra(a_2.EXTRA_NAME, "Ann")
                .putExtra(a_2.EXTRA_GENDER, gender).putExtra(a_2.EXTRA_EMAIL, "ann@example.org");
    }

    private static Intent valid(String gender) {
        // One hour ahead, so the stub token is not yet expired.
        return profile(gender, System.currentTimeMillis() + 3600_000);
    }

    @Test
    public void loginEndsInSuccessCancelOrError() {
        // female maps to 2, and the picture URL is built from user id 42.
        assertEquals("42|Ann|https://graph.facebook.com/42/picture?type=large|2",
                login(Activity.RESULT_OK, valid("female")));
        // Without logging out, the still-valid token would let the next login skip the screen, and
        // getNextStartedActivityForResult would return null.
        activity.facebookLoginHelper.logOut();
        // A cancel with no data gives code 0 and the helper's own text. A result that carries an
        // error extra gives code 0 and that text, because the stub checks the error before the
        // result code.
        assertEquals("0|login onCancel", login(Activity.RESULT_CANCELED, null));
        assertEquals("0|denied", login(Activity.RESULT_CANCELED, new Intent().putExtra(a_2.EXTRA_ERROR, "denied")));
    }

    @Test
    public void validTokenSkipsTheScreenUntilLogOut() {
        login(Activity.RESULT_OK, valid("male"));
        // With the token still valid, this second login reports success at once without starting a
        // screen. get(0) is that report because login() already removed the first line.
        activity.facebookLoginHelper.login(activity, results);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("42|Ann|https://graph.facebook.com/42/picture?type=large|1", results.get(0));

        activity.facebookLoginHelper.logOut();
        assertEquals("0|login onCancel", login(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void profileRequestErrorEndsInFailure() {
        // The expiry is one millisecond in the past. The stub sign-in still succeeds, but the
        // profile request sees an expired token, and its message reaches the callback with code 0.
        assertEquals("0|access token missing or expired",
                login(Activity.RESULT_OK, profile("male", System.currentTimeMillis() - 1)));
    }

    @Test
    public void genderCodes() {
        // Any gender other than male or female, null included, maps to 0.
        String[][] cases = {{"male", "1"}, {"female", "2"}, {"other", "0"}, {null, "0"}};
        for (String[] c : cases) {
            // Logging out each round makes every login show the screen.
            activity.facebookLoginHelper.logOut();
            assertTrue(c[0], login(Activity.RESULT_OK, valid(c[0])).endsWith("|" + c[1]));
        }
    }

    @Test
    public void appEventsCarryTheirNamesAndParameters() {
        FbLogEventHelper events = activity.fbLogEventHelper;
        events.logPayEvent("gem", 0.99);
        // Set after the purchase event, which is checked without it; every later event is expected
        // to carry u1 as fb_content_id.
        events.setUserId("u1");
        events.logRegisterEvent("facebook");
        events.logLoginEvent("google");
        // level_up_10 is expected as fb_mobile_level_achieved with fb_level=10, guide_over as
        // tutorial completion with fb_success=1, and shop_open as fb_mobile_shop_open.
        events.logGameEvent("level_up_10");
        events.logGameEvent("guide_over");
        events.logGameEvent("shop_open");
        events.logInitiatedCheckoutEvent("gem", 1.5);

        // The stub logger writes the name, then value= for valued events, then the Bundle's text,
        // so parameters are matched as key=value substrings.
        assertLogged("fb_mobile_purchase value=0.99", "fb_content_id=gem", "fb_currency=USD", "fb_num_items=1");
        assertLogged("fb_mobile_complete_registration", "fb_registration_method=facebook", "fb_content_id=u1");
        assertLogged("fb_mobile_game_login", "fb_content_type=google", "fb_content_id=u1");
        assertLogged("fb_mobile_level_achieved", "fb_level=10", "fb_content_id=u1");
        assertLogged("fb_mobile_tutorial_completion", "fb_success=1");
        assertLogged("fb_mobile_shop_open", "fb_content_id=u1");
        assertLogged("fb_mobile_initiated_checkout value=1.5", "fb_content_id=gem", "fb_payment_info_available=1");
    }

    private static void assertLogged(String event, String... parameters) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(g.TAG)) {
            // The trailing space stops a name from matching a longer name that starts with it.
            // Only the first matching line is checked.
            if (item.msg.startsWith(event + " ")) {
                for (String parameter : parameters) {
                    assertTrue(item.msg, item.msg.contains(parameter));
                }
                return;
            }
        }
        throw new AssertionError("not logged: " + event);
    }
}
