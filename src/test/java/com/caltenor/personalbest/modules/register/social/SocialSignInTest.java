/*
 * Plays each social provider's sign-in from the register screen without the provider itself: the
 * test taps a button, takes the screen the app started for a result and hands back the answer that
 * screen would give, while Twitter's authorize call is replaced by a shadow. A first sign-in with
 * a new provider id leaves a Parse user signed in and shows the account form, whose first-name
 * field the tests wait for. A cancelled sign-in must show the app's cancel message with nobody
 * signed in. For Google, the test also fills and saves the user's name and email, logs out, and
 * signs in again with the same id to check that it goes to MainActivity as the same user.
 */
package com.caltenor.personalbest.modules.register.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.facebook.FacebookActivity;
import com.parse.twitter.AsyncCallback;
import com.parse.twitter.Twitter;
import com.facebook.login.FacebookLoginAnswer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/** Sign in with a social provider (Facebook, Twitter, Google) from the register and log in screens. */
public class SocialSignInTest extends AppTest {

    /** The host's part: Google's sign-in screen answers with the account it signed in. */
    private static Intent googleAccount(String id) throws Exception {
        // The account's token is built from the given id, and it expires an hour from now, counted
        // in seconds since the epoch.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"tokenId\":\"token-" + id
                + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[\"openid\"]}");
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /**
     * Taps a provider's button on the shown screen and plays the answer of the provider's screen
     * (made from the intent that started it) back to the activity; returns that intent.
     */
    private static Intent signInWith(RegisterActivity activity, int button, int resultCode, Function<Intent, Intent> answer) {
        click(activity.findViewById(button));
        // The provider's screen is the next activity started for a result; getNextStartedActivity
        // then drops the same intent from the plain started list, so a later check for the next
        // started activity does not see it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the provider's sign-in screen is opened", started);
        shadowOf(activity).getNextStartedActivity();
        // The answer function is given the started intent, so an answer can draw on the request,
        // as the Facebook answer does.
        shadowOf(activity).receiveResult(started.intent, resultCode, answer.apply(started.intent));
        return started.intent;
    }

    private static void signInWithGoogle(RegisterActivity activity, int resultCode, Intent result) {
        signInWith(activity, R.id.google, resultCode, started -> result);
    }

    /** The app's message for a sign-in the user cancelled, and nobody signed in. */
    private static void assertCancelled(String provider) {
        // Waits for any dialog, then requires its message to name the provider and no Parse user
        // to be current.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Sign in with " + provider + " was cancelled.", message.getText().toString());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void googleSignInAsksANewUserForTheAccountThenOpensTheAppNextTime() throws Exception {
        String id = UUID.randomUUID().toString();
        RegisterActivity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        signInWithGoogle(first, Activity.RESULT_OK, googleAccount(id));
        // The first-name field appearing shows that the new user was asked for account details.
        waitFor(() -> first.findViewById(R.id.first_name) != null);
        User user = (User) ParseUser.getCurrentUser();
        assertNotNull(user);

        // With the account's fields given, the same Google account goes straight to the app.
        user.setFirstName("Ann");
        user.setLastName("Lee");
        user.setEmail(newEmail());
        // Saving the name and email gives the account the fields it needs for the next sign-in to
        // go straight to the app.
        user.save();
        ParseUser.logOut();
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Switches to the log-in screen first, so the second sign-in runs from there.
        click(again.findViewById(R.id.already_registered));
        signInWithGoogle(again, Activity.RESULT_OK, googleAccount(id));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The same objectId shows that the second sign-in reused the first user rather than making
        // a new one.
        assertEquals(user.getObjectId(), ParseUser.getCurrentUser().getObjectId());
    }

    /** Taps Facebook and plays its login screen's answer: signed in as userId, or closed without one. */
    private static void signInWithFacebook(RegisterActivity activity, int resultCode, String userId) {
        Intent started = signInWith(activity, R.id.facebook, resultCode,
                intent -> userId == null ? null : FacebookLoginAnswer.signedIn(intent, userId));
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void facebookSignInAsksANewUserForTheAccount() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        signInWithFacebook(activity, Activity.RESULT_OK, UUID.randomUUID().toString());
        waitFor(() -> activity.findViewById(R.id.first_name) != null);
        assertNotNull(ParseUser.getCurrentUser());
    }

    @Test
    public void cancelledFacebookSignInSaysSo() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        signInWithFacebook(activity, Activity.RESULT_CANCELED, null);
        assertCancelled("Facebook");
    }

    /**
     * The host's part for Twitter: its authorisation page (reached over the network) signs in the
     * user with this id, or is closed when there is none.
     */
    @Implements(Twitter.class)
    public static class TwitterSignInPage {
        /**
         * Static, so the test sets it before each tap and the shadow reads it on every authorize
         * call; null stands for a page closed without signing in.
         */
        static String userId;

        @RealObject
        Twitter twitter;

        @Implementation
        protected void authorize(Context context, AsyncCallback callback) {
            if (userId == null) {
                callback.onCancel();
                return;
            }
            twitter.setUserId(userId);
            twitter.setScreenName("user" + userId.hashCode());
            twitter.setAuthToken("token-" + userId);
            twitter.setAuthTokenSecret("secret-" + userId);
            callback.onSuccess(null);
        }
    }

    @Test
    @Config(shadows = TwitterSignInPage.class)
    public void twitterSignInAsksANewUserForTheAccountAndCancelSaysSo() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Set before the tap so that the first attempt is cancelled.
        TwitterSignInPage.userId = null;
        click(activity.findViewById(R.id.twitter));
        assertCancelled("Twitter");

        // The cancel message is dismissed before the second attempt.
        ShadowDialog.getLatestDialog().dismiss();
        TwitterSignInPage.userId = UUID.randomUUID().toString();
        click(activity.findViewById(R.id.twitter));
        waitFor(() -> activity.findViewById(R.id.first_name) != null);
        // The signed-in user keeps the Twitter id under the twitter entry of its authData map.
        assertEquals(TwitterSignInPage.userId, ((Map<?, ?>) ParseUser.getCurrentUser().getMap("authData").get("twitter")).get("id"));
    }

    @Test
    public void cancelledGoogleSignInSaysSo() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A cancelled sign-in returns only a status with SIGN_IN_CANCELLED and no account.
        signInWithGoogle(activity, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus",
                new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertCancelled("Google");
    }
}
