/*
 * Saves two attempts at game G01 and opens the summary for the second one with a single bonus
 * line. It checks what the summary shows, what reached the Parse server and where the return
 * button leads. The summary's view model is read through the layout's data binding because its
 * chart data arrives after setup.
 */
package com.caltenor.personalbest.modules.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.model.UserGameAttempt;
import com.caltenor.personalbest.model.UserGameProgress;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.databinding.ActivitySummaryBinding;

import com.parse.ParseQuery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The game summary after a saved attempt. */
public class SummaryActivityTest extends AppTest {

    @Test
    public void showsThePointsBonusesAndRecentResultsOfTheSavedAttempt() throws Exception {
        startOnDownloadedLevel();
        DataRepo repo = RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication()).dataRepo();
        // The older attempt: 40 points, with only question G01Q01 seen.
        saveAttempt("G01", 40, 0.5f, "G01Q01");
        // The newer attempt: 90 points, with G01Q01 and G01Q02 seen. The game it returns is the
        // one the summary opens for.
        Game game = saveAttempt("G01", 90, 1f, "G01Q01", "G01Q02");
        GameMode mode = repo.getGameMode("GM01c");
        ArrayList<CharSequence> bonuses = new ArrayList<>();
        // A bonus line is plain text, so the row check below finds it by the same string.
        bonuses.add("+50 " + mode.getTitle());
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class,
                SummaryActivity.createIntent(RuntimeEnvironment.getApplication(), game, mode, 90, bonuses))
                .setup().get();

        // Any view of the inflated layout leads to its binding; the points view is used here.
        SummaryViewModel model = ((ActivitySummaryBinding) DataBindingUtil.findBinding(
                summary.findViewById(R.id.points))).getViewModel();
        // chartData is filled after loading, so reading it earlier would dereference null.
        waitFor(() -> model.chartData.get() != null);
        assertEquals("90", ((TextView) summary.findViewById(R.id.points)).getText().toString());
        LinearLayout bonusRows = summary.findViewById(R.id.bonusesContainer);
        assertEquals(1, bonusRows.getChildCount());
        assertNotNull(find(bonusRows, "+50 " + mode.getTitle()));
        // The game's progress from the local stats: two of its questions seen.
        assertTrue(model.progress.get() > 0f);
        // The graph's recent results, newest first.
        List<UserGameAttempt> recent = model.chartData.get().getRecentAttempts();
        // Two attempts; the 90-point one was saved last, so it is listed first.
        assertEquals(2, recent.size());
        assertEquals(90, recent.get(0).getPoints());
        assertEquals(40, recent.get(1).getPoints());

        // Saved to the server: both attempts and the game's progress with the questions seen.
        User user = repo.getCurrentUser();
        List<UserGameAttempt> attempts = ParseQuery.getQuery(UserGameAttempt.class)
                .whereEqualTo("user", user).find();
        // The server holds one row per saved attempt, which makes two.
        assertEquals(2, attempts.size());
        UserGameProgress progress = ParseQuery.getQuery(UserGameProgress.class)
                .whereEqualTo("user", user).getFirst();
        // The progress row merges the seen questions: {G01Q01} and then {G01Q01, G01Q02} give two
        // distinct ids, not three.
        assertEquals(2, progress.getViewedQuestions().size());

        click(summary.findViewById(R.id.returnToUnit));
        Intent back = shadowOf(summary).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Return to the unit reopens the main screen with CLEAR_TOP set and closes the summary.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(summary.isFinishing());
    }
}
