/*
 * Drives a game's overview screen through Robolectric. It opens the screen for game G01 on a
 * downloaded level and waits for the mode rows to load. It then checks that choosing another mode
 * changes the shown title and bonus points. Last, it checks that the start button launches the
 * question screen with the game id and the instructions flag. Both tests share openOverview, so
 * each starts from a freshly set-up screen.
 */
package com.caltenor.personalbest.modules.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.modules.question.SingleQuestionActivity;

import com.parse.ParseObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A game's overview, its modes and the start of play. */
public class OverviewActivityTest extends AppTest {

    /** Opens the overview of the first game of the first topic (a game of type 1). */
    static OverviewActivity openOverview() throws Exception {
        // The game below is only a pointer by object id, so the level's content must already be in
        // place for the overview to load it.
        startOnDownloadedLevel();
        Game game = ParseObject.createWithoutData(Game.class, "G01");
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class,
                OverviewActivity.createIntent(RuntimeEnvironment.getApplication(), game)).setup().get();
        LinearLayout modes = overview.findViewById(R.id.gameModeContainer);
        // Mode rows are added after setup, so returning earlier would hand the tests an empty
        // container.
        waitFor(() -> modes.getChildCount() > 0);
        return overview;
    }

    /**
     * Depth-first search, the given view included, for the first view with a click listener;
     * returns null when the subtree has none. A mode row's listener may sit on the row itself or
     * on one of its children.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheModesAndStartsTheChosenOneWithInstructions() throws Exception {
        OverviewActivity overview = openOverview();
        LinearLayout modes = overview.findViewById(R.id.gameModeContainer);
        TextView title = overview.findViewById(R.id.gameModeTitle);
        TextView points = overview.findViewById(R.id.points);
        String first = title.getText().toString();
        String firstPoints = points.getText().toString();
        // For example "+20 bonus points" passes; on failure the message shows the actual text.
        assertTrue(firstPoints, firstPoints.matches("\\+\\d+ bonus points"));
        assertTrue(((CompoundButton) overview.findViewById(R.id.instructions)).isChecked());

        // Picking the last mode must change both the title and the points. This needs at least two
        // modes with different titles and points, because with a single mode the last row is also
        // the first.
        click(clickable(modes.getChildAt(modes.getChildCount() - 1)));
        assertFalse(first.equals(title.getText().toString()));
        assertFalse(firstPoints.equals(points.getText().toString()));

        click(overview.findViewById(R.id.startButton));
        Intent play = shadowOf(overview).getNextStartedActivity();
        assertEquals(SingleQuestionActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("G01", play.getStringExtra("com.caltenor.personalbest.extra.GAME"));
        assertTrue(play.getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false));
        // Starting play also closes the overview.
        assertTrue(overview.isFinishing());
    }

    @Test
    public void instructionsSwitchedOffStartsWithoutThem() throws Exception {
        OverviewActivity overview = openOverview();
        // The instructions switch starts checked, so one click turns it off.
        click(overview.findViewById(R.id.instructions));
        click(overview.findViewById(R.id.startButton));
        Intent play = shadowOf(overview).getNextStartedActivity();
        assertFalse(play.getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", true));
    }
}
