/*
 * Drives the main screen under Robolectric to check the units tab and a unit's summary. The first
 * test checks three things: the list shows each unit with a lock icon, a locked review row leaves
 * the container unchanged, and a unit row swaps in the summary, whose topic buttons start the game
 * overview activity. The second test saves attempts for every game in Unit 1. It then restarts the
 * activity to check a one-time unlock dialog and the changed lock icon. Finally it visits the
 * summary twice to check that a badge dialog appears on the first visit only.
 */
package com.caltenor.personalbest.modules.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.databinding.FragmentUnitListBinding;
import com.caltenor.personalbest.databinding.FragmentUnitSummaryBinding;
import com.caltenor.personalbest.modules.game.OverviewActivity;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The units tab and a unit's summary. */
public class UnitListFragmentTest extends AppTest {

    /**
     * Climbs from the view showing the text up to the recycler's direct child, which is the whole
     * row item, so clicks and findViewById work on the row rather than on the text view alone.
     */
    private static View row(RecyclerView recycler, String text) {
        View view = find(recycler, text);
        while (view.getParent() != recycler) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void listsTheUnitsAndOpensOneToAGame() throws Exception {
        MainActivity main = startOnDownloadedLevel();
        Fragment units = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(units instanceof UnitListFragment);
        RecyclerView list = ((FragmentUnitListBinding) DataBindingUtil.findBinding(units.getView())).recycler;
        waitFor(() -> list.getAdapter() != null && find(list, "Review 1") != null);
        assertNotNull(find(list, "Colours, family and everyday words."));
        // getCreatedFromResId names the drawable resource the icon was loaded from, so this proves
        // the review starts locked.
        assertEquals(R.drawable.summary_locked, shadowOf(((ImageView) row(list, "Review 1")
                .findViewById(R.id.lock)).getDrawable()).getCreatedFromResId());
        // Clicking a locked review must not navigate, so the list fragment stays in the container.
        click(row(list, "Review 1"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UnitListFragment);

        click(row(list, "Unit 1"));
        Fragment summary = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(summary instanceof UnitSummaryFragment);
        RecyclerView topics = ((FragmentUnitSummaryBinding) DataBindingUtil.findBinding(summary.getView())).recycler;
        waitFor(() -> topics.getAdapter() != null);
        // Lays the recycler out again on each poll, so rows bound after the data arrive are
        // created and can be found.
        waitFor(() -> {
            // Tall enough for the header and every topic row.
            topics.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            topics.layout(0, 0, 480, 4000);
            return find(topics, "Sentences") != null;
        });
        assertNotNull(find(topics, "Sounds and spelling"));

        // gameButton1 is looked up inside the topic's own row, so it is that topic's first game.
        click(row(topics, "Sounds and spelling").findViewById(R.id.gameButton1));
        // Robolectric records the started intent instead of launching the activity, so only its
        // target class is checked.
        Intent overview = shadowOf(main).getNextStartedActivity();
        assertEquals(OverviewActivity.class.getName(), overview.getComponent().getClassName());
    }

    /** Unit 1's games, topic by topic, as the seed lays them out. */
    private static final int[] UNIT_1_GAME_TYPES =
            {1, 3, 5, 8, 10, 11, 21, 9, 12, 13, 14, 18, 19, 20, 27, 15, 16, 17, 22, 23, 26, 28};

    /**
     * Reads the recycler of whatever fragment holds the container, so it must be called while the
     * unit list is showing.
     */
    private static RecyclerView list(MainActivity main) {
        Fragment units = main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = ((FragmentUnitListBinding) DataBindingUtil.findBinding(units.getView())).recycler;
        waitFor(() -> list.getAdapter() != null && find(list, "Review 1") != null);
        return list;
    }

    /** Opens Unit 1's summary, waits for its stats and returns the dialog it raised, if any. */
    private static Dialog visitUnit1(MainActivity main) {
        // Clears Robolectric's record of dialogs, so getLatestDialog gives null unless this visit
        // raised one.
        ShadowDialog.reset();
        click(row(list(main), "Unit 1"));
        Fragment summary = main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView topics = ((FragmentUnitSummaryBinding) DataBindingUtil.findBinding(summary.getView())).recycler;
        waitFor(() -> topics.getAdapter() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Going back and idling the main looper finishes the fragment transaction, so the next
        // call to list finds the unit list again.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void playingEveryGameUnlocksTheReviewAndEarnsABadgeAnnouncedOnce() throws Exception {
        signUp();
        downloadLevel();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A single attempt is not enough to unlock the review, so the first visit raises no
        // dialog.
        saveAttempt("G01", 10, 1f, "G01Q01");
        assertNull(visitUnit1(main));

        // The user plays the unit's other games and comes back to the list.
        controller.pause().stop();
        // Each type becomes a game id, for example 5 gives "G05" with question "G05Q01"; G01 is
        // saved a second time.
        for (int type : UNIT_1_GAME_TYPES) {
            String game = String.format("G%02d", type);
            saveAttempt(game, 10, 1f, game + "Q01");
        }
        ShadowDialog.reset();
        // Restarting and resuming the paused activity is the path that has to notice the new
        // attempts and announce the unlock.
        controller.restart().start().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog unlocked = ShadowDialog.getLatestDialog();
        assertNotNull(find(unlocked.getWindow().getDecorView(), "You have unlocked Review 1!"));
        click(unlocked.findViewById(R.id.closeButton));
        assertEquals(R.drawable.summary_unlocked, shadowOf(((ImageView) row(list(main), "Review 1")
                .findViewById(R.id.lock)).getDrawable()).getCreatedFromResId());

        // The first visit after every game has been played raises the badge dialog, and the second
        // visit raises none, which shows it is announced once.
        Dialog award = visitUnit1(main);
        assertNotNull(award);
        assertNotNull(find(award.getWindow().getDecorView(), "Adventurer"));
        assertNull(visitUnit1(main));
    }
}
