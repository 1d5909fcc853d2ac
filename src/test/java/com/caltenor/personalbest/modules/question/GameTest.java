/*
 * Base for the question game tests. Before each test it makes the media player playable, signs up,
 * downloads level 1 and drains the activity starts that level select queued. Its helpers walk view
 * trees, read private fields by reflection and advance the main looper in 100 ms steps. With them
 * a test opens a game's overview, picks a mode, starts play, answers through an Answerer, checks
 * score and lives, and follows the game over dialog to the summary. Tests call play first;
 * rightThenWrong expects a fresh game, and continueToSummary expects one that is ending.
 */
package com.caltenor.personalbest.modules.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.injection.AppComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.modules.game.OverviewActivity;
import com.caltenor.personalbest.modules.game.OverviewViewModel;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Base of the question game tests: a signed-up user with level 1 downloaded, and play helpers. */
public abstract class GameTest extends AppTest {

    /** Gives a right (or, with right false, a wrong) answer to the question the game shows. */
    interface Answerer {
        /**
         * Called with the running game and its question view model; right chooses between a
         * correct and a wrong answer.
         */
        void answer(Activity game, BaseQuestionViewModel vm, boolean right);
    }

    /**
     * Filled from the application before each test, so subclasses can reach the data repository.
     */
    protected AppComponent component;

    @Before
    public void signUpWithALevel() throws Exception {
        // The host's media player: every data source plays (a short tone).
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600, 0));
        component = RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication());
        signUp();
        // Level select starts the app once the level is in (its two completion listeners may
        // both do so): those starts are consumed here.
        LevelSelectActivity levelSelect = downloadLevel();
        // Each call removes one started intent, and the empty body loops until none is left.
        while (shadowOf(levelSelect).getNextStartedActivity() != null) {
        }
    }

    // ------------------------------------------------------------ view helpers

    /** Lets the game's clock run for ms (animations, delayed posts). */
    static void idle(long ms) {
        // Advances in 100 ms steps, and ms is rounded up to a multiple of 100. For example,
        // idle(250) runs three steps, 300 ms in all.
        for (long i = 0; i < ms; i += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Each poll advances the main looper by 100 ms before checking, so conditions that wait on
     * delayed posts can come true. The overall time limit is waitFor's.
     */
    static void until(BooleanSupplier c) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.getAsBoolean();
        });
    }

    /**
     * Collects every view under root, root included, that the predicate accepts, depth first with
     * each parent before its children.
     */
    static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        collect(root, p, out);
        return out;
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), p, out);
            }
        }
    }

    /**
     * The shadow exposes the click listener set on the view, or null; the helpers below match
     * views by it.
     */
    static View.OnClickListener listener(View v) {
        return shadowOf(v).getOnClickListener();
    }

    /**
     * Reads a field by name from the nearest class, starting at the object's own, that declares
     * it, bypassing access checks. A field missing from the whole chain fails the test.
     */
    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Consumes the next intent the activity started and fails if there is none. It builds that
     * activity with the same intent so its extras arrive.
     */
    static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("next activity from " + from.getClass().getSimpleName(), next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The question view model is a private field of the game activity, so it is read by
     * reflection.
     */
    static BaseQuestionViewModel vmOf(Activity game) {
        return (BaseQuestionViewModel) field(game, "questionViewModel");
    }

    /**
     * Answer views carry their Answer as a tag under tag_answer.
     */
    static Answer answerOf(View v) {
        return (Answer) v.getTag(com.caltenor.personalbest.R.id.tag_answer);
    }

    // ------------------------------------------------------------ game helpers

    Activity overviewFor(String gameObjectId) {
        return Robolectric.buildActivity(OverviewActivity.class, OverviewActivity.createIntent(
                RuntimeEnvironment.getApplication(), component.dataRepo().getGame(gameObjectId))).setup().get();
    }

    /** On the overview: picks the mode (by its place in the list), instructions or not, and starts. */
    static Activity play(Activity overview, int mode, boolean instructions) {
        // The overview's view model is read by reflection. The wait and the 300 ms idle let the
        // mode rows get bound before they are searched.
        OverviewViewModel vm = (OverviewViewModel) field(overview, "overviewViewModel");
        until(() -> vm.gameModes.get() != null);
        idle(300);
        // Mode rows are found by their listener's type, in view-tree order, so mode 0 is the first
        // row shown.
        List<View> modes = find(root(overview), v -> listener(v) instanceof OverviewViewModel.GameModeViewModel);
        assertTrue("modes shown", modes.size() > mode);
        click(modes.get(mode));
        // Set on the view model directly rather than through the switch.
        vm.instructionsChecked.set(instructions);
        idle(200);
        // The start button is the single view whose listener is the view model's start listener.
        List<View> start = find(root(overview), v -> listener(v) == vm.startOnClickListener);
        assertEquals("start button", 1, start.size());
        click(start.get(0));
        Activity game = startNext(overview);
        BaseQuestionViewModel qvm = vmOf(game);
        // The game is ready once its question is loaded, and the idle after that lets its views
        // settle.
        until(() -> qvm.getTheQuestion() != null);
        idle(500);
        return game;
    }

    Activity play(String gameObjectId, int mode) {
        return play(overviewFor(gameObjectId), mode, false);
    }

    /** Answers right then wrong and checks the score and the lives count each. */
    static void rightThenWrong(String label, Activity game, Answerer answerer) {
        // 3000 ms is the default settle time after each answer.
        rightThenWrong(label, game, answerer, 3000);
    }

    /** The same, letting the game run settleMs after each answer. */
    static void rightThenWrong(String label, Activity game, Answerer answerer, long settleMs) {
        // Needs a fresh game with zero right answers and full lives. A right answer adds one and
        // keeps the lives. A wrong one leaves the count at one and drops lives to totalLives minus
        // one.
        BaseQuestionViewModel vm = vmOf(game);
        assertEquals(label + " fresh score", 0, vm.correctAnswers);
        assertEquals(label + " fresh lives", vm.totalLives, vm.lives);
        answerer.answer(game, vm, true);
        idle(settleMs);
        assertEquals(label + " right answer counted", 1, vm.correctAnswers);
        assertEquals(label + " no life lost", vm.totalLives, vm.lives);
        answerer.answer(game, vm, false);
        idle(settleMs);
        assertEquals(label + " wrong answer not counted", 1, vm.correctAnswers);
        assertEquals(label + " a life lost", vm.totalLives - 1, vm.lives);
    }

    /** Once the game over dialog shows, its continue button leads to the summary. */
    static void continueToSummary(Activity game) {
        // Waits for any showing dialog, which is taken as the game over dialog.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Its bindings apply on the next frame.
        idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The continue button is the single view whose listener class name contains
        // RichmondDialog.
        List<View> buttons = find(dialog.getWindow().getDecorView(),
                v -> listener(v) != null && listener(v).getClass().getName().contains("RichmondDialog"));
        assertEquals("continue button", 1, buttons.size());
        click(buttons.get(0));
        // peek leaves the intent queued, so getNextStartedActivity below can check it and consume
        // it.
        until(() -> shadowOf(game).peekNextStartedActivity() != null);
        assertEquals("com.caltenor.personalbest.modules.game.SummaryActivity",
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
