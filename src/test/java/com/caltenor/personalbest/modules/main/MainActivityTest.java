/*
 * Starts the main screen in three states and checks where it routes. With nobody signed in it goes
 * to registration, and with a user but no level it goes to level select. With a stored synced
 * level it runs the daily content check, which starts the update service and shows a dialog until
 * the update-complete broadcast arrives.
 */
package com.caltenor.personalbest.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.caltenor.personalbest.utils.SyncedLevel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start routes to register, level select or the tabs; the daily content check. */
public class MainActivityTest extends AppTest {

    /**
     * Returns the class name of the next started activity, or null when none was started; the call
     * consumes that intent.
     */
    private static String started(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void nobodyLoggedInOpensTheRegisterScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(RegisterActivity.class.getName(), started(activity));
        // The main screen finishes itself after routing away.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWithoutALevelOpensLevelSelect() {
        signUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LevelSelectActivity.class.getName(), started(activity));
    }

    @Test
    public void aDueDailyCheckRunsTheUpdateWithItsDialog() {
        signUp();
        // With a synced level stored, the start no longer goes to level select. The test expects
        // this stored level to make the daily check due.
        RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication()).dataRepo()
                .setSyncedLevel(new SyncedLevel(1, false, System.currentTimeMillis()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Service starts are recorded on the application's shadow, not the activity's.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ContentUpdateService.class.getName(), update.getComponent().getClassName());
        // The update dialog itself: the units tab may show its own dialogs later.
        Dialog updateDialog = ShadowDialog.getLatestDialog();
        assertTrue(updateDialog.isShowing());
        activity.sendBroadcast(new Intent(ContentUpdateService.ACTION_UPDATE_COMPLETE));
        // The broadcast closes the dialog through the main thread, so the test polls rather than
        // asserting at once.
        waitFor(() -> !updateDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
