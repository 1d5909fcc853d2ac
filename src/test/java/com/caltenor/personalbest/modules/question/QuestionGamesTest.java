package com.caltenor.personalbest.modules.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;

import org.junit.Test;

import java.util.List;

/** Jobs 12-29: each question game kind counts right and wrong answers. */
public class QuestionGamesTest extends GameTest {

    static final Answerer CHOICE = (game, vm, right) -> {
        for (View row : find(root(game), v -> listener(v) != null
                && listener(v).getClass().getSimpleName().equals("AnswerViewModel"))) {
            if (((Answer) field(listener(row), "answer")).isCorrect(false) == right) {
                click(row);
                return;
            }
        }
        fail("no answer row with correctness " + right);
    };

    static final Answerer SWIPE = (game, vm, right) -> {
        View card = game.findViewById(R.id.answerContainer);
        Answer answer = (Answer) field(field(card, "swipeGestureListener"), "val$answer");
        int w = card.getWidth();
        assertTrue("laid out", w > 0);
        boolean toRight = answer.isCorrect(false) == right;
        long t = SystemClock.uptimeMillis();
        float y = card.getHeight() / 2f, x0 = w / 2f, x1 = toRight ? w - 1 : 1;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 5; i++) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
    };

    static final Answerer FREE_TEXT = (game, vm, right) -> {
        EditText input = game.findViewById(R.id.answer);
        input.setText(right ? vm.getTheQuestion().getAnswerList().get(0).getAnswerHtml(false).toString() : "zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    };

    static final Answerer HANGMAN = (game, vm, right) -> {
        String word = ((HangmanQuestionViewModel) vm).hangmanWord.get();
        View keyboard = game.findViewById(R.id.keyboard);
        Object letterClick = field(keyboard, "letterClick");
        int wrong = 0;
        for (char c : (right ? word : "qxzjvkwy").toCharArray()) {
            if (!right && word.indexOf(c) >= 0) {
                continue;
            }
            for (View key : find(keyboard, v -> listener(v) == letterClick)) {
                if (((TextView) key).getText().toString().equals(String.valueOf(c)) && !key.isActivated()) {
                    click(key);
                    idle(1200);
                }
            }
            if (!right && ++wrong == 7) {
                break;
            }
        }
    };

    static final Answerer ANAGRAM = (game, vm, right) -> {
        View letters = game.findViewById(R.id.letters);
        String answer = (String) field(vm, "answer");
        List<View> keys = find(letters, v -> v.getTag(R.id.tag_letter) != null);
        assertEquals("one key per letter", answer.length(), keys.size());
        if (right) {
            for (char c : answer.toCharArray()) {
                click(find(letters, v -> listener(v) != null && (Character) v.getTag(R.id.tag_letter) == c).get(0));
            }
        } else {
            StringBuilder jumbled = new StringBuilder();
            for (View k : keys) {
                jumbled.append((char) (Character) k.getTag(R.id.tag_letter));
            }
            assertNotEquals("shown jumbled", answer, jumbled.toString());
            for (View k : keys) {
                click(k);
            }
        }
    };

    static final Answerer MEMORY = (game, vm, right) -> {
        EditText input = game.findViewById(R.id.input);
        until(() -> input.getVisibility() == View.VISIBLE);
        String text = "zzz";
        if (right) {
            @SuppressWarnings("unchecked") List<Answer> answers = (List<Answer>) field(vm, "answers");
            @SuppressWarnings("unchecked") List<String> done = (List<String>) field(vm, "answered");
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
        for (View bubble : find(game.findViewById(R.id.answers), v -> answerOf(v) != null && listener(v) != null)) {
            if (answerOf(bubble).isCorrect(false) == right) {
                click(bubble);
                return;
            }
        }
        fail("no bubble with correctness " + right);
    };

    @Test
    public void singleChoice() {
        rightThenWrong("syllables, read", play("G01", 0), CHOICE);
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

    @Test
    public void outOfLivesAndOutOfTimeEndInTheSummary() throws Exception {
        Activity game = play("G01", 0);
        BaseQuestionViewModel vm = vmOf(game);
        while (vm.lives > 0) {
            CHOICE.answer(game, vm, false);
            idle(3000);
        }
        idle(1500);
        continueToSummary(game);

        Activity timed = play("G18", 0);
        java.lang.reflect.Field start = BaseQuestionViewModel.class.getDeclaredField("startTime");
        start.setAccessible(true);
        start.setLong(vmOf(timed), System.currentTimeMillis() - 200000);
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        continueToSummary(timed);
    }
}
