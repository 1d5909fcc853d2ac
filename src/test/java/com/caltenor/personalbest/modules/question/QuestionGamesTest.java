/*
 * Drives every question game through its real screens under Robolectric, answering right and wrong
 * and checking the score, lives and summary that follow. Each Answerer constant knows how one kind
 * of game takes an answer: it finds the answer views by their listeners, tags or fields, reads
 * whether each is correct, and then clicks, swipes or types to match the wanted correctness. Tests
 * open a game by its code and a level, then either hand the activity and the matching Answerer to
 * rightThenWrong or step through the game themselves, idling between answers. Some tests pause the
 * Choreographer or slow animators so that falling words stay put while taps are counted.
 */
package com.caltenor.personalbest.modules.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.modules.game.OverviewActivity;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;
import com.caltenor.personalbest.views.FallingBubbleWordView;

import java.util.Set;
import java.util.TreeSet;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Each question game kind counts right and wrong answers, on a phone-sized screen.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class QuestionGamesTest extends GameTest {

    /**
     * Rows are found by the simple name of their click listener's class, so any listener class
     * named AnswerViewModel qualifies; the Answer held in its answer field decides whether the row
     * is clicked.
     */
    static final Answerer CHOICE = (game, vm, right) -> {
        for (View row : find(root(game), v -> listener(v) != null
                && listener(v).getClass().getSimpleName().equals("AnswerViewModel"))) {
            // right true picks the first correct row and right false picks the first wrong one;
            // the first row that matches ends the search.
            if (((Answer) field(listener(row), "answer")).isCorrect(false) == right) {
                click(row);
                return;
            }
        }
        // Reached only when no listed row has the wanted correctness, such as a question with no
        // wrong answer.
        fail("no answer row with correctness " + right);
    };

    /**
     * Drags the answer card from its centre to one side edge in five moves: to the right edge when
     * the answer's correctness equals right, otherwise to the left edge.
     */
    static final Answerer SWIPE = (game, vm, right) -> {
        View card = game.findViewById(R.id.answerContainer);
        // The answer is read from the card's swipe listener, so the direction chosen fits the card
        // that is on screen.
        Answer answer = (Answer) field(field(card, "swipeGestureListener"), "val$answer");
        int w = card.getWidth();
        // A zero width would put x0 and x1 in the same place; the screen qualifiers on the class
        // give the card a real size.
        assertTrue("laid out", w > 0);
        // A correct answer with right true, or a wrong answer with right false, swipes right; a
        // wrong answer with right true swipes left, so a right swipe accepts the card.
        boolean toRight = answer.isCorrect(false) == right;
        long t = SystemClock.uptimeMillis();
        // For a width of 1000, x0 is 500 and x1 is 999 or 1, so each of the five moves covers a
        // fifth of the way, 10 ms after the last.
        float y = card.getHeight() / 2f, x0 = w / 2f, x1 = toRight ? w - 1 : 1;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 5; i++) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y, 0));
        }
        // The up event lands on the edge 60 ms after the down event, which ends the gesture.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
    };

    /**
     * Types the first listed answer as plain text for a right answer, or zzz for a wrong one, and
     * submits through the Done editor action, as the soft keyboard would.
     */
    static final Answerer FREE_TEXT = (game, vm, right) -> {
        EditText input = game.findViewById(R.id.answer);
        input.setText(right ? vm.getTheQuestion().getAnswerList().get(0).getAnswerHtml(false).toString() : "zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    };

    static final Answerer HANGMAN = (game, vm, right) -> {
        // The word to guess is read from the view model's hangmanWord, so the letters tapped fit
        // the current question.
        String word = ((HangmanQuestionViewModel) vm).hangmanWord.get();
        View keyboard = game.findViewById(R.id.keyboard);
        Object letterClick = field(keyboard, "letterClick");
        int wrong = 0;
        // A right try taps the word's own letters; a wrong try taps letters from a fixed list.
        for (char c : (right ? word : "qxzjvkwy").toCharArray()) {
            // Letters that are in the word are skipped, so a wrong round never makes a hit.
            if (!right && word.indexOf(c) >= 0) {
                continue;
            }
            // Keys are the keyboard views that share the keyboard's letterClick listener; each
            // key's label is compared with the letter.
            for (View key : find(keyboard, v -> listener(v) == letterClick)) {
                // Keys that are already activated are not clicked again.
                if (((TextView) key).getText().toString().equals(String.valueOf(c)) && !key.isActivated()) {
                    click(key);
                    idle(1200);
                }
            }
            // Seven misses end the wrong round early; if fewer of the listed letters are missing
            // from the word, the loop simply runs out.
            if (!right && ++wrong == 7) {
                break;
            }
        }
    };

    /**
     * Clicks the letter keys in the answer's order for a right try, or in the order shown for a
     * wrong one, after checking that the shown order is not the answer itself.
     */
    static final Answerer ANAGRAM = (game, vm, right) -> {
        View letters = game.findViewById(R.id.letters);
        String answer = (String) field(vm, "answer");
        List<View> keys = find(letters, v -> v.getTag(R.id.tag_letter) != null);
        // Each letter of the answer has exactly one tagged key, so taps map one to one onto the
        // answer.
        assertEquals("one key per letter", answer.length(), keys.size());
        if (right) {
            for (char c : answer.toCharArray()) {
                // Only keys with a click listener are considered, and the first one carrying the
                // letter is tapped.
                click(find(letters, v -> listener(v) != null && (Character) v.getTag(R.id.tag_letter) == c).get(0));
            }
        } else {
            StringBuilder jumbled = new StringBuilder();
            for (View k : keys) {
                // Rebuilds the order shown on screen from the keys' letter tags.
                jumbled.append((char) (Character) k.getTag(R.id.tag_letter));
            }
            // If the shuffle matched the answer, tapping in the shown order would be a right
            // answer and the wrong try would prove nothing.
            assertNotEquals("shown jumbled", answer, jumbled.toString());
            for (View k : keys) {
                click(k);
            }
        }
    };

    /**
     * Waits for the input to show, then types an answer not yet given for a right try, or zzz for
     * a wrong one, and submits it with the Done action.
     */
    static final Answerer MEMORY = (game, vm, right) -> {
        EditText input = game.findViewById(R.id.input);
        until(() -> input.getVisibility() == View.VISIBLE);
        String text = "zzz";
        if (right) {
            @SuppressWarnings("unchecked") List<Answer> answers = (List<Answer>) field(vm, "answers");
            @SuppressWarnings("unchecked") List<String> done = (List<String>) field(vm, "answered");
            // Answers whose text is already in the answered list are passed over, so the first one
            // not yet given is typed.
            for (Answer a : answers) {
                if (!done.contains(a.getAnswerHtml(false).toString())) {
                    text = a.getAnswerHtml(false).toString();
                    break;
                }
            }
        }
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    };

    /** Word bubbles (odd one out, words in sentences, choose the word): tap one. */
    static final Answerer BUBBLE = (game, vm, right) -> {
        // Bubbles are views under the answers container that carry an Answer and a click listener;
        // the first one with the wanted correctness is tapped.
        for (View bubble : find(game.findViewById(R.id.answers), v -> answerOf(v) != null && listener(v) != null)) {
            if (answerOf(bubble).isCorrect(false) == right) {
                click(bubble);
                return;
            }
        }
        fail("no bubble with correctness " + right);
    };

    /** Order the words: tap the words in the sentence's order (right) or the reverse (wrong). */
    static final Answerer ORDER = (game, vm, right) -> {
        // Sorting a copy leaves the list returned by getAnswerList as it was.
        List<Answer> words = new java.util.ArrayList<>(vm.getTheQuestion().getAnswerList());
        // For words with indices 2, 0 and 1, a right try taps them as 0, 1, 2 and a wrong try as
        // 2, 1, 0.
        words.sort(java.util.Comparator.comparingInt(Answer::getIndex));
        if (!right) {
            java.util.Collections.reverse(words);
        }
        for (Answer word : words) {
            // Each word is matched to a bubble by objectId, taking the first clickable bubble with
            // that id.
            click(find(game.findViewById(R.id.answers), v -> listener(v) != null && answerOf(v) != null
                    && answerOf(v).getObjectId().equals(word.getObjectId())).get(0));
        }
    };

    /** Pairs: tap both halves of one pair (right) or halves of two pairs (wrong). */
    static final Answerer PAIRS = (game, vm, right) -> {
        // The first bubble is paired with another that shares its objectId for a right try, or
        // with one that does not for a wrong try, so both halves of one pair share an id.
        List<View> bubbles = find(game.findViewById(R.id.answers), v -> listener(v) != null && answerOf(v) != null);
        View first = bubbles.get(0);
        for (View other : bubbles) {
            // other != first keeps the first bubble from pairing with itself, since its id always
            // equals its own.
            if (other != first && answerOf(other).getObjectId().equals(answerOf(first).getObjectId()) == right) {
                click(first);
                click(other);
                return;
            }
        }
        fail("no second bubble");
    };

    /** Substitution: tap every word that can replace the blue one (right) or one that can't. */
    static final Answerer SUBSTITUTION = (game, vm, right) -> {
        // A right try taps every correct bubble and waits 2 s after each; a wrong try taps the
        // first incorrect bubble and stops there.
        boolean tapped = false;
        for (View bubble : find(game.findViewById(R.id.answers), v -> answerOf(v) != null && listener(v) != null)) {
            if (answerOf(bubble).isCorrect(false) == right) {
                click(bubble);
                idle(2000);
                tapped = true;
                if (!right) {
                    return;
                }
            }
        }
        // Holds only if at least one bubble with the wanted correctness was tapped.
        assertTrue("tapped a bubble", tapped);
    };

    /** Word sets: tap a falling word that is not in the set (right) or one that is (wrong). */
    static final Answerer WORD_SETS = (game, vm, right) -> {
        // A one-slot array lets the lambda passed to until store the bubble it finds.
        View[] bubble = {null};
        // Polls until a visible, clickable falling word appears whose isCorrect differs from
        // right; words in the set are correct, so a right try taps a word outside the set.
        until(() -> {
            for (View v : find(game.findViewById(R.id.answers), v -> v instanceof FallingBubbleWordView
                    && v.getVisibility() == View.VISIBLE && listener(v) != null)) {
                // When several words qualify, the last one in the scan is kept.
                if (((FallingBubbleWordView) v).getAnswer().isCorrect(false) != right) {
                    bubble[0] = v;
                }
            }
            return bubble[0] != null;
        });
        click(bubble[0]);
    };

    /** Location: tap the right (or a wrong) place for the word in the sentence. */
    static final Answerer LOCATION = (game, vm, right) -> {
        // Places are views in the sentence that have a click listener and a tag_correct Boolean;
        // the first whose tag equals right is tapped.
        for (View place : find(game.findViewById(R.id.sentence), v -> v.getTag(R.id.tag_correct) != null && listener(v) != null)) {
            if ((Boolean) place.getTag(R.id.tag_correct) == right) {
                click(place);
                return;
            }
        }
        fail("no place with correctness " + right);
    };

    @Test
    public void everyGameKindIsReachedFromTheUnitsTabAndPlayed() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until a unit row is shown before clicking the first one.
        until(() -> !find(root(main), v -> listener(v) instanceof UnitListViewModel.UnitViewModel).isEmpty());
        click(find(root(main), v -> listener(v) instanceof UnitListViewModel.UnitViewModel).get(0));
        until(() -> !gameCells(main).isEmpty());
        // Picks the shown RecyclerView that holds game cells, not any other list on the main
        // screen.
        RecyclerView topics = (RecyclerView) find(root(main), v -> v instanceof RecyclerView && v.isShown()
                && !find(v, c -> listener(c) instanceof UnitSummaryViewModel.GameViewModel).isEmpty()).get(0);
        // The TreeSet keeps one sorted entry per type id, so a game type found in several topics
        // counts once.
        Set<Integer> types = new TreeSet<>();
        View location = null;
        // A RecyclerView only makes views for the items in view, so the list is scrolled to each
        // position and idled for 200 ms before the cells are read.
        for (int i = 0; i < topics.getAdapter().getItemCount(); i++) {
            topics.scrollToPosition(i);
            idle(200);
            for (View cell : gameCells(main)) {
                Game game = (Game) field(listener(cell), "game");
                types.add(game.getGameType().getGameTypeId());
                // The last cell seen with type id 28 is kept; the test opens it and expects a
                // LocationQuestionActivity.
                if (game.getGameType().getGameTypeId() == 28) {
                    location = cell;
                }
            }
        }
        // Compared as sets, so neither the order nor repeats of types in the list matter.
        assertEquals(new TreeSet<>(List.of(1, 3, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 26, 27, 28)), types);
        click(location);
        Activity overview = startNext(main);
        assertTrue(overview instanceof OverviewActivity);
        Activity game = play(overview, 0, false);
        assertTrue(game instanceof LocationQuestionActivity);
        rightThenWrong("location from the units tab", game, LOCATION);
    }

    /**
     * Only shown views count, so each scroll step reads just the cells on screen.
     */
    private static List<View> gameCells(Activity main) {
        return find(root(main), v -> v.isShown() && listener(v) instanceof UnitSummaryViewModel.GameViewModel);
    }

    /** Demo mode: instructions, right answers until the start button shows (no score), then the real game. */
    @Test
    public void demoModeLeadsToTheRealGame() {
        // Each entry pairs a game code with the Answerer that plays it.
        Object[][] games = {{"G01", CHOICE}, {"G13", BUBBLE}, {"G14", WORD_SETS}, {"G19", PAIRS}, {"G26", SUBSTITUTION}, {"G28", LOCATION}};
        for (Object[] g : games) {
            // Word sets' words fall only as the test lets the clock run (see wordSets).
            ShadowChoreographer.setPaused(g[0].equals("G14"));
            // The paused flag is static, so every pass sets it: paused for G14 and running for the
            // others.
            Activity demo = play(overviewFor((String) g[0]), 0, true);
            BaseQuestionViewModel vm = vmOf(demo);
            // Demo view models start with instructions set, and the instructions dialog is the
            // latest dialog recorded.
            assertTrue(vm.instructions);
            Dialog instructions = ShadowDialog.getLatestDialog();
            assertNotNull(g[0] + " instructions dialog", instructions);
            instructions.dismiss();
            idle(500);
            View start = demo.findViewById(R.id.button_start);
            // Gives at most four right answers, idling 3 s after each, and stops as soon as the
            // start button shows.
            for (int i = 0; i < 4 && start.getVisibility() != View.VISIBLE; i++) {
                ((Answerer) g[1]).answer(demo, vm, true);
                idle(3000);
            }
            assertEquals(g[0] + " start button", View.VISIBLE, start.getVisibility());
            // Demo answers leave correctAnswers at zero.
            assertEquals(g[0] + " no score in demo", 0, vm.correctAnswers);
            click(start);
            Activity real = startNext(demo);
            // The start button opens the same activity class again, this time with instructions
            // off.
            assertEquals(demo.getClass(), real.getClass());
            assertFalse(vmOf(real).instructions);
            // Clears the recorded dialogs so the next game's getLatestDialog sees only its own
            // instructions.
            ShadowDialog.reset();
        }
    }

    /** Choose the word's example game takes another try after a wrong answer. */
    @Test
    public void chooseTheWordDemoTakesAnotherTryAfterAWrongAnswer() {
        // A wrong tap followed by a right one in the demo must still bring up the start button.
        Activity demo = play(overviewFor("G16"), 0, true);
        ShadowDialog.getLatestDialog().dismiss();
        idle(500);
        BUBBLE.answer(demo, vmOf(demo), false);
        idle(3000);
        BUBBLE.answer(demo, vmOf(demo), true);
        idle(3000);
        assertEquals(View.VISIBLE, demo.findViewById(R.id.button_start).getVisibility());
    }

    @Test
    public void chooseTheWordFindsTheBlankAfterTagsAndEntities() {
        Activity demo = play(overviewFor("G16"), 0, true);
        ShadowDialog.getLatestDialog().dismiss();
        idle(500);
        ChooseTheWordViewModel vm = (ChooseTheWordViewModel) vmOf(demo);
        // The question gets a bold tag, an &amp; entity and a blank; after the right bubble is
        // tapped, the question reads with the tag dropped, the entity decoded and the blank
        // filled.
        vm.getTheQuestion().put("questionUK", "<b>You</b> &amp; I ____ friends.");
        // showQuestion is called again so the new text is the one used.
        vm.showQuestion(vm.getTheQuestion());
        BUBBLE.answer(demo, vm, true);
        idle(500);
        assertEquals("You & I are friends.", vm.getQuestion().get().toString());
    }

    @Test
    public void singleChoice() {
        Activity syllables = play("G01", 0);
        rightThenWrong("syllables, read", syllables, CHOICE);
        // Each next question's word is the one on screen.
        TextSwitcher word = syllables.findViewById(R.id.question);
        // Two more right answers follow, and after each one the question text must equal the text
        // in the TextSwitcher's current view.
        for (int i = 0; i < 2; i++) {
            CHOICE.answer(syllables, vmOf(syllables), true);
            idle(3000);
            assertEquals(((SingleQuestionViewModel) vmOf(syllables)).question.get().toString(),
                    ((TextView) word.getCurrentView()).getText().toString());
        }
        rightThenWrong("word stress, read and listen", play("G03", 1), CHOICE);
    }

    @Test
    public void swipeCards() {
        rightThenWrong("sounds, listen", play("G05", 1), SWIPE);
        rightThenWrong("match", play("G18", 0), SWIPE);
        rightThenWrong("meaning recognition", play("G27", 0), SWIPE);
        rightThenWrong("sort", play("G20", 0), SWIPE);
        rightThenWrong("form recognition", play("G22", 1), SWIPE);
        rightThenWrong("true or false", play("G23", 0), SWIPE);
    }

    @Test
    public void freeText() {
        rightThenWrong("spelling", play("G08", 0), FREE_TEXT);
        rightThenWrong("dictation", play("G21", 0), FREE_TEXT);
        rightThenWrong("pictures, blurred", play("G09", 1), FREE_TEXT);
    }

    @Test
    public void hangman() {
        rightThenWrong("letter by letter", play("G10", 0), HANGMAN);
    }

    @Test
    public void anagram() {
        rightThenWrong("anagram", play("G11", 0), ANAGRAM);
    }

    @Test
    public void memory() {
        rightThenWrong("memory, fast", play("G12", 1), MEMORY);
    }

    @Test
    public void wordBubbles() {
        rightThenWrong("odd one out", play("G13", 0), BUBBLE);
        rightThenWrong("words in sentences", play("G15", 0), BUBBLE);
        rightThenWrong("choose the word", play("G16", 0), BUBBLE);
    }

    /**
     * Word sets: tapping a falling word outside the set scores, tapping one in the set costs a
     * life; a word left to fall counts the other way round, and the game ends in the summary.
     */
    @Test
    public void wordSets() {
        // Frames run only as the test lets the clock run (by default each frame posted moves
        // the clock on, and the words fall while the game starts).
        ShadowChoreographer.setPaused(true);
        // The host's animator duration scale (a developer setting): words fall five times slower,
        // so none reaches the bottom while the taps are counted.
        ValueAnimator.setDurationScale(5);
        // The game must be the word sets activity for the falling-word checks below to apply.
        Activity game = play("G14", 0);
        assertTrue(game instanceof WordSetsQuestionActivity);
        BaseQuestionViewModel vm = vmOf(game);
        WORD_SETS.answer(game, vm, true);
        // A right tap adds one correct answer and costs no life.
        until(() -> vm.correctAnswers == 1);
        assertEquals("no life lost", vm.totalLives, vm.lives);
        WORD_SETS.answer(game, vm, false);
        // A wrong tap costs one life and leaves the count at one.
        until(() -> vm.lives == vm.totalLives - 1);
        assertEquals("wrong tap not counted", 1, vm.correctAnswers);

        // The lowest falling word reaches the bottom first.
        FallingBubbleWordView[] lowest = {null};
        // Polls until the score or the lives change, recording the lowest falling word on each
        // pass; the word that was lowest at the last pass is taken as the one that fell.
        until(() -> {
            if (vm.correctAnswers != 1 || vm.lives != vm.totalLives - 1) {
                return true;
            }
            // Reset on every pass, since the words move and new ones may appear.
            lowest[0] = null;
            for (View v : find(game.findViewById(R.id.answers), v -> v instanceof FallingBubbleWordView && listener(v) != null)) {
                if (lowest[0] == null || v.getTranslationY() > lowest[0].getTranslationY()) {
                    lowest[0] = (FallingBubbleWordView) v;
                }
            }
            return false;
        });
        // If the fallen word is in the set, correctAnswers becomes 2 and lives stay at totalLives
        // - 1; if not, correctAnswers stays at 1 and lives drop to totalLives - 2.
        boolean inSet = lowest[0].getAnswer().isCorrect(false);
        assertEquals("a word in the set scores when it falls", inSet ? 2 : 1, vm.correctAnswers);
        assertEquals("a word outside it costs a life", vm.totalLives - (inSet ? 1 : 2), vm.lives);

        // The animator scale is static, so it is set back to normal speed before the game ends.
        ValueAnimator.setDurationScale(1);
        continueToSummary(game);
    }

    @Test
    public void orderTheWords() {
        rightThenWrong("order the words", play("G17", 0), ORDER);
    }

    @Test
    public void pairs() {
        Activity game = play("G19", 0);
        BaseQuestionViewModel vm = vmOf(game);
        PAIRS.answer(game, vm, true);
        idle(3000);
        // A matching pair adds one correct answer.
        assertEquals("a pair found", 1, vm.correctAnswers);
        PAIRS.answer(game, vm, false);
        idle(3000);
        // A mismatched pair adds nothing and costs one life.
        assertEquals("no pair", 1, vm.correctAnswers);
        assertEquals("a life lost", vm.totalLives - 1, vm.lives);
    }

    @Test
    public void substitution() {
        rightThenWrong("substitution", play("G26", 0), SUBSTITUTION);
    }

    @Test
    public void location() {
        rightThenWrong("location", play("G28", 0), LOCATION);
    }

    @Test
    public void outOfLivesAndOutOfTimeEndInTheSummary() throws Exception {
        Activity game = play("G01", 0);
        BaseQuestionViewModel vm = vmOf(game);
        // Gives wrong answers until no lives are left; the game must then go on to the summary.
        while (vm.lives > 0) {
            CHOICE.answer(game, vm, false);
            idle(3000);
        }
        continueToSummary(game);

        Activity timed = play("G18", 0);
        // startTime is set 200 s in the past by reflection, so the timed game is out of time when
        // continueToSummary runs.
        java.lang.reflect.Field start = BaseQuestionViewModel.class.getDeclaredField("startTime");
        start.setAccessible(true);
        start.setLong(vmOf(timed), System.currentTimeMillis() - 200000);
        continueToSummary(timed);
    }
}
