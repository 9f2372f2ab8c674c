/*
 * Robolectric tests of the Google login helper against the Google Sign-In stub. startLogin calls
 * login and checks that a screen was started with request code 101. Each test then hands that
 * screen's result back through the activity, and the helper's callback writes one line to
 * LoginResults.
 */
package org.cocos2dx.lua.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.a_2;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
    private AppActivity activity;
    private final LoginResults results = new LoginResults();

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private ShadowActivity.IntentForResult startLogin() {
        activity.googleLoginHelper.login(activity, results);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, screen.requestCode);
        return screen;
    }

    private String signIn() {
        // No given-name extra is set. The stub parses the photo URL string into a Uri, and the
        // helper reports it back unchanged.
        Intent account = new Intent().putExtra(a_2.EXTRA_ID, "g7").putExtra(a_2.EXTRA_EMAIL, "bo@example.org")
                .putExtra(a_2.EXTRA_DISPLAY_NAME, "Bo").putExtra(a_2.EXTRA_PHOTO_URL, "https://example.org/bo.png");
        shadowOf(activity).receiveResult(startLogin().intent, Activity.RESULT_OK, account);
        return results.remove(0);
    }

    @Test
    public void loginReportsTheAccount() {
        // The gender field comes back as 0 for this account.
        assertEquals("g7|Bo|https://example.org/bo.png|0", signIn());
    }

    @Test
    public void failureReportsItsStatusCodeAndOtherRequestsAreLeftAlone() {
        // A status-code extra makes the stub's task fail with that code, and the helper reports
        // the code with the status message.
        Intent failure = new Intent().putExtra(a_2.EXTRA_STATUS_CODE, 12501).putExtra(a_2.EXTRA_STATUS_MESSAGE, "cancelled");
        shadowOf(activity).receiveResult(startLogin().intent, Activity.RESULT_CANCELED, failure);
        assertEquals("12501|cancelled", results.remove(0));

        // A request code other than 101 must not reach the callback, even with RESULT_OK.
        activity.googleLoginHelper.onActivityResult(102, Activity.RESULT_OK, null);
        assertTrue(results.isEmpty());
    }

    @Test
    public void secondLoginSignsOutFirst() {
        signIn();
        // signIn left the account in the stub's static field.
        assertNotNull(a_2.c(activity));
        startLogin();
        // The account is already gone once the screen starts, so the helper signs out before
        // opening it.
        assertNull(a_2.c(activity));
    }

    @Test
    public void logOutSignsOut() {
        signIn();
        activity.googleLoginHelper.logOut();
        assertNull(a_2.c(activity));
    }
}
