/*
 * Opens the profile tab on a downloaded level and checks three paths. First, the shown details are
 * edited and saved to the Parse server once another tab is chosen. Second, the level row opens
 * level select. Third, log out clears the user and local progress before routing to registration.
 * The helpers fetch the data repository from the app component and read a text view's text by id.
 */
package com.caltenor.personalbest.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.caltenor.personalbest.utils.DataRepo;

import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab shows, edits and saves the user's details and settings. */
public class ProfileFragmentTest extends AppTest {

    private static DataRepo repo() {
        return RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication()).dataRepo();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Starts on the tabs with a level downloaded, then selects the profile tab.
     */
    private static MainActivity openProfile() throws Exception {
        MainActivity main = startOnDownloadedLevel();
        click(main.findViewById(R.id.navigation_profile));
        return main;
    }

    @Test
    public void showsEditsAndSavesTheDetailsWhenTheTabIsLeft() throws Exception {
        MainActivity main = openProfile();
        String email = repo().getCurrentUser().getEmail();
        assertEquals("Ann", text(main, R.id.firstName));
        assertEquals(email, text(main, R.id.email));
        assertEquals("Spain", text(main, R.id.country));
        // The level row shows the downloaded level's title, which names British English.
        assertTrue(text(main, R.id.level).contains("British English"));

        ((TextView) main.findViewById(R.id.firstName)).setText("Anna");
        // Clears earlier dialogs so the latest one is the country picker opened next.
        ShadowDialog.reset();
        click(main.findViewById(R.id.country));
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Linear search for France's index in the picker. If France were absent, the loop would
        // run past the end and the adapter would throw.
        int france = 0;
        while (!"France".equals(countries.getAdapter().getItem(france))) {
            france++;
        }
        countries.performItemClick(null, france, france);
        // The choice reaches the country field only after the dialog's callback runs.
        waitFor(() -> "France".equals(text(main, R.id.country)));
        // Each click toggles its switch, so the expected saved values are the opposites of the
        // current ones.
        boolean push = !((CompoundButton) main.findViewById(R.id.pushSwitch)).isChecked();
        boolean marketing = !((CompoundButton) main.findViewById(R.id.marketingSwitch)).isChecked();
        click(main.findViewById(R.id.pushSwitch));
        click(main.findViewById(R.id.marketingSwitch));

        // Leaving the tab is what saves the profile, so the server is checked only after this.
        click(main.findViewById(R.id.navigation_units));
        String id = repo().getCurrentUser().getObjectId();
        // Polls the server until the saved user matches all four edits; a failed fetch counts as
        // not yet saved.
        waitFor(() -> {
            try {
                User saved = (User) ParseQuery.getQuery(User.class).get(id);
                return "Anna".equals(saved.getFirstName()) && "France".equals(saved.getCountry())
                        && saved.getNewsletter() == marketing && saved.getPushNotifications() == push;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void changeLevelOpensLevelSelect() throws Exception {
        MainActivity main = openProfile();
        // Tapping the level row starts level select.
        click(main.findViewById(R.id.level));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LevelSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheLocalDataAndOpensRegister() throws Exception {
        MainActivity main = openProfile();
        click(main.findViewById(R.id.logout));
        // Log out completes asynchronously, so the test waits for the main screen to finish.
        waitFor(() -> main.isFinishing());
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(ParseUser.getCurrentUser());
        // The local flag for downloaded progress is reset along with the Parse user.
        assertFalse(repo().isProgressDownloaded());
    }
}
