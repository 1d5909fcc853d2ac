/*
 * Saves attempts at two games today, opens the progress tab and checks its totals, the seven-day
 * chart and the game, topic and unit progress texts. It also checks the trophy counts and that
 * tapping a badge opens a dialog. Most values come from the tab's view model, reached through the
 * fragment's data binding.
 */
package com.caltenor.personalbest.modules.progress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.databinding.FragmentProgressBinding;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The progress tab after games were played today. */
public class ProgressFragmentTest extends AppTest {

    @Test
    public void showsThePointsTheWeekAndTheProgressOfThePlayedGames() throws Exception {
        MainActivity main = startOnDownloadedLevel();
        // 40 points on G01 and 70 on G03, both today, make the 110 checked below for total, today
        // and personal best.
        saveAttempt("G01", 40, 0.5f, "G01Q01");
        saveAttempt("G03", 70, 1f, "G03Q01", "G03Q02");
        click(main.findViewById(R.id.navigation_progress));
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(tab instanceof ProgressFragment);
        TextView total = main.findViewById(R.id.totalPoints);
        // Polls until the total shows 110 before reading the other figures.
        waitFor(() -> "110".equals(total.getText().toString()));
        assertEquals("110", ((TextView) main.findViewById(R.id.todaysPoints)).getText().toString());
        assertEquals("110", ((TextView) main.findViewById(R.id.personalBest)).getText().toString());

        ProgressViewModel model = ((FragmentProgressBinding) DataBindingUtil.findBinding(tab.getView())).getViewModel();
        // The chart's seven days, today first.
        assertArrayEquals(new int[]{110, 0, 0, 0, 0, 0, 0}, model.chartData.get().getRecentDays());
        // Two games were played, yet the topic and unit texts expect 1, so both games count under
        // one topic and one unit.
        assertTrue(model.getGameProgressText(), model.getGameProgressText().startsWith("2/"));
        assertTrue(model.getTopicProgressText(), model.getTopicProgressText().startsWith("1/"));
        assertTrue(model.getUnitProgressText(), model.getUnitProgressText().startsWith("1/"));
        // One gold and one bronze trophy from the two attempts; the counts are held as strings.
        assertEquals("1", model.goldTrophyCount);
        assertEquals("1", model.bronzeTrophyCount);

        // Clears earlier dialogs so getLatestDialog can only return the badge's dialog.
        ShadowDialog.reset();
        click(main.findViewById(R.id.badge_explorer));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
