/*
 * Drives the register screen through its views: signing up, refusing an empty form and a reused
 * email, logging in with a right and a wrong password, and asking for a password reset. Helpers
 * open a fresh RegisterActivity, fill its fields and read the message of the latest AlertDialog.
 * Each test then waits for either a dialog or the next started activity and compares it with the
 * expected text or class. Every account gets a fresh address from newEmail, and ParseUser.logOut
 * runs between steps so that a later sign-up or log-in starts with no current user.
 */
package com.caltenor.personalbest.modules.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Create an account, log in and forgot password, on the register screens. */
public class RegisterActivityTest extends AppTest {

    private RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Returns null when no dialog is recorded, otherwise the text of the dialog's message
        // view.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void waitForDialog() {
        // Waits for a dialog that is both recorded and showing, since a reset beforehand leaves
        // none recorded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Fills the new account form through its views; the country comes from the selector. */
    private RegisterActivity signUp(String email) {
        RegisterActivity activity = open();
        // Submit is tapped once before the fields are filled; in the empty-form test it is the
        // second tap that raises the first-name error.
        click(activity.findViewById(R.id.submit));
        type(activity, R.id.first_name, "Ann");
        type(activity, R.id.last_name, "Lee");
        type(activity, R.id.email, email);
        type(activity, R.id.password, "secret1");
        click(activity.findViewById(R.id.country));
        // Tapping the country opens a list dialog; its first item is picked and the main looper is
        // idled so the choice is applied before the terms box is ticked.
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(countries).performItemClick(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.agree_tandc));
        // Clears the recorded dialogs so dialogMessage and waitForDialog only see what the final
        // submit raises.
        ShadowDialog.reset();
        click(activity.findViewById(R.id.submit));
        return activity;
    }

    private static Class<?> nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null if nothing was started or the intent names no component; the started intent
        // is taken off the queue.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class named by the intent that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @Test
    public void newAccountGoesOnToLevelSelect() {
        RegisterActivity activity = signUp(newEmail());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LevelSelectActivity.class, nextActivity(activity));
    }

    @Test
    public void emptyFieldAndUsedEmailAreRefused() {
        RegisterActivity activity = open();
        click(activity.findViewById(R.id.submit));
        click(activity.findViewById(R.id.submit));
        // Two submits on an untouched form must stop at the first-name check.
        assertEquals(activity.getString(R.string.new_account_error_first_name), dialogMessage());

        String email = newEmail();
        RegisterActivity first = signUp(email);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // Takes the first sign-up's intent off the queue so it is not counted for the second
        // sign-up.
        shadowOf(first).getNextStartedActivity();
        com.parse.ParseUser.logOut();
        RegisterActivity second = signUp(email);
        waitForDialog();
        assertEquals("This email address has already been used. Please log in.", dialogMessage());
        // A refused sign-up must not start any activity.
        assertTrue(shadowOf(second).peekNextStartedActivity() == null);
    }

    private RegisterActivity logIn(String email, String password) {
        RegisterActivity activity = open();
        click(activity.findViewById(R.id.already_registered));
        type(activity, R.id.email, email);
        type(activity, R.id.password, password);
        // Clears the recorded dialogs so that waitForDialog reacts only to this submit.
        ShadowDialog.reset();
        click(activity.findViewById(R.id.submit));
        return activity;
    }

    @Test
    public void logInOpensTheAppAndAWrongPasswordIsRefused() {
        String email = newEmail();
        RegisterActivity registered = signUp(email);
        waitFor(() -> shadowOf(registered).peekNextStartedActivity() != null);
        shadowOf(registered).getNextStartedActivity();
        com.parse.ParseUser.logOut();

        RegisterActivity wrong = logIn(email, "not-it");
        waitForDialog();
        assertEquals("Sorry, that username or password is not correct. Please try again.", dialogMessage());

        RegisterActivity right = logIn(email, "secret1");
        waitFor(() -> shadowOf(right).peekNextStartedActivity() != null);
        // A right password goes to the main screen instead of level select.
        assertEquals(MainActivity.class, nextActivity(right));
    }

    @Test
    public void forgotPasswordSendsTheResetOrSaysTheEmailIsUnknown() {
        String email = newEmail();
        RegisterActivity registered = signUp(email);
        waitFor(() -> shadowOf(registered).peekNextStartedActivity() != null);
        com.parse.ParseUser.logOut();

        RegisterActivity activity = open();
        click(activity.findViewById(R.id.already_registered));
        type(activity, R.id.email, email);
        ShadowDialog.reset();
        click(activity.findViewById(R.id.lost_password));
        waitForDialog();
        assertEquals(activity.getString(R.string.login_password_reset_sent), dialogMessage());

        type(activity, R.id.email, newEmail());
        ShadowDialog.reset();
        click(activity.findViewById(R.id.lost_password));
        waitForDialog();
        // An unknown address gets a message about the address not being registered, not the reset
        // confirmation.
        assertTrue(dialogMessage().startsWith("This email address is not registered"));
    }
}
