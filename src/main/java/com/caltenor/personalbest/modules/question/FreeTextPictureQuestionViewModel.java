/*
 * Drives a free-text question that shows a picture, optionally blurred, and checks the typed
 * answer against the question's answers. setUpGame runs per game mode and showQuestion per
 * question; showQuestion resets the answer and the blur, builds the prompt text and points
 * questionDrawablePath at a local image file. Each hint click lowers blurLevel by one step.
 * checkAnswer turns the steps removed into a point deduction, then plays a sound and has the view
 * run its answer animation.
 */
package com.caltenor.personalbest.modules.question;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.microsoft.appcenter.crashes.Crashes;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.extensions.StringExtensionsKt;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.injection.RichmondDataError;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.model.Resource;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;
import com.caltenor.personalbest.utils.ContentManager;

import java.util.List;

import javax.inject.Inject;

public class FreeTextPictureQuestionViewModel extends BaseQuestionViewModel {

    /**
     * Blur level each question starts at when blurring is on, and also the baseline for counting
     * hints used, so changing it changes both.
     */
    private static final Integer DEFAULT_BLUR_LEVEL = 3;
    /**
     * Points lost per blur step removed; starting from 3, at most three steps can be removed, so a
     * question costs at most 60 points.
     */
    private static final Integer POINT_DEDUCTION_PER_HINT = 20;

    @Inject
    ContentManager contentManager;

    private final FreeTextPictureQuestionView freeTextPictureQuestionView;
    public ObservableField<String> userAnswer = new ObservableField<>("");
    public ObservableField<String> questionDrawablePath = new ObservableField<>();
    public ObservableField<CharSequence> questionText = new ObservableField<>();
    public ObservableField<Integer> blurLevel = new ObservableField<>(0);
    public ObservableField<Boolean> blurEnabled = new ObservableField<>(false);
    /**
     * checkAnswer reads this copy, while the other methods read the inherited instructions field.
     */
    private boolean showInstructions;

    public FreeTextPictureQuestionViewModel(
            @NonNull FreeTextPictureQuestionView freeTextPictureQuestionView,
            @NonNull ActivityComponent activityComponent,
            @Nullable ViewModel.State state,
            @NonNull String gameObjectId,
            @Nullable String gameModeId,
            boolean showInstructions) {
        super(freeTextPictureQuestionView, activityComponent, state, gameObjectId, gameModeId, showInstructions);
        this.showInstructions = showInstructions;
        this.freeTextPictureQuestionView = freeTextPictureQuestionView;
        // Fills contentManager and the base-class fields through the activity component;
        // showQuestion needs contentManager set.
        activityComponent.inject(this);
    }

    @Override
    protected void setUpGame(Game game, GameMode gameMode) {
        // Blurring, and with it the hint button, is on only for the BLURRED question type.
        blurEnabled.set(gameMode.getQuestionType().equals(GameMode.QuestionType.BLURRED));
        //if hint is available show the button
        if (blurEnabled.get()) {
            freeTextPictureQuestionView.showHintButton();
        }

        if (!instructions) {
            freeTextPictureQuestionView.hideBackNavigation();
        }
    }

    @Override
    public void handleCorrect() {
        super.handleCorrect();
        // Shows the hint button again after each answer while blurring is on.
        if (blurEnabled.get()) {
            freeTextPictureQuestionView.showHintButton();
        }
    }

    @Override
    public void handleIncorrect() {
        super.handleIncorrect();
        if (blurEnabled.get()) {
            freeTextPictureQuestionView.showHintButton();
        }
    }

    @Override
    protected void showQuestion(Question question) {
        userAnswer.set("");
        // Each question starts at level 3 when blurring is on, or 0 otherwise; this also resets
        // the hint count that checkAnswer derives from blurLevel.
        blurLevel.set(blurEnabled.get() ? DEFAULT_BLUR_LEVEL : 0);

        //on API 21 and 22 the html is rendered directly,
        //otherwise the marked part of the question is underlined
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            questionText.set(Html.fromHtml(question.getQuestionHtml(dataRepo.isUsLocale())));
        } else {
            String formatQuestionHtml = question.getQuestionHtml(dataRepo.isUsLocale());
            // getUnderlinedText reads the first two entries of this list, so it must hold at least
            // two.
            List<Integer> questionWordIndexes = StringExtensionsKt.firstAndLast(formatQuestionHtml);
            Spannable spannable = getUnderlinedText(questionWordIndexes, formatQuestionHtml);
            questionText.set(spannable);
        }

        Resource imageResource = question.getContent();
        // A question without an image is reported as a tracked error and ends the game through the
        // view, instead of loading a picture.
        if (imageResource == null) {
            Crashes.trackError(new RichmondDataError("No content for question %s", question));
            freeTextPictureQuestionView.gameError();
        } else {
            String filePath = contentManager.getPathForResource(imageResource);
            questionDrawablePath.set("file://" + filePath);
        }
    }

    /**
     * Replacing each underscore with one space keeps the string's length, so indexes found in the
     * raw text still line up. The span runs from start + 1 up to end + 1, end excluded; with
     * indexes 4 and 9 it underlines characters 5 through 9.
     */
    private Spannable getUnderlinedText(List<Integer> indexes, String question) {
        int startIndex = indexes.get(0);
        int endIndex = indexes.get(1);
        String replace = question.replace("_", " ");
        Spannable spannable = new SpannableString(replace);
        spannable.setSpan(new UnderlineSpan(), startIndex + 1, endIndex + 1, 0);
        return spannable;
    }

    /**
     * Handles the keyboard action key for the answer field; an empty answer is ignored, and true
     * is returned either way so the event counts as handled.
     */
    public boolean onEditorAction(@NonNull TextView v, int actionId, @Nullable KeyEvent event) {
        boolean empty = TextUtils.isEmpty(userAnswer.get());
        if (empty) {
            return true;
        }

        checkAnswer();
        return true;
    }

    /**
     * Each click removes one blur step: 3 goes to 2, and 2 goes to 1. At 1 the button is disabled
     * before the level drops to 0, and at 0 nothing changes. The lower the level when the answer
     * is checked, the larger the deduction.
     */
    public void onHintClick(View view) {
        Integer blurLevel = this.blurLevel.get();
        switch (blurLevel) {
            case 0:
                //no more hints
                return;
            case 1:
                //disable the button
                view.setEnabled(false);
                break;
        }

        blurLevel--;
        this.blurLevel.set(blurLevel);
    }

    @Override
    public void onQuestionCorrect() {
        // During instructions an answer only brings up the start button; in a game the base
        // class's correct handling runs.
        if (instructions) {
            questionView.showStartButton();
        } else {
            handleCorrect();
        }
    }

    @Override
    public void onQuestionIncorrect() {
        if (instructions) {
            questionView.showStartButton();
        } else {
            handleIncorrect();
        }
    }

    private void checkAnswer() {
        String answerInput = userAnswer.get();

        Question question;
        // Outside instructions the index is stepped back by one to read the question being
        // answered, then restored; during instructions it is read as is and then advanced by one.
        if (!showInstructions) {
            currentQuestionIndex--;
        }
        question = getCurrentQuestion();
        currentQuestionIndex++;

        if (question == null) {
            return;
        }

        boolean isCorrect = false;

        // A question with no answers can't be marked correct, and no hint deduction is applied to
        // it.
        if (!question.getAnswerList().isEmpty()) {
            for (int i = 0; i <= question.getAnswerList().size() - 1; i++) {
                // The typed text must equal an answer exactly, with case, spaces and punctuation
                // as stored.
                isCorrect = answerInput.equals(question.getAnswerList().get(i).getAnswerHtml(dataRepo.isUsLocale()));
                if (isCorrect) {
                    break;
                }
            }

            // Hints used are counted as blur steps removed. At level 1, (3 - 1) × 20 = 40 points
            // are deducted.
            if (blurEnabled.get() && blurLevel.get() < DEFAULT_BLUR_LEVEL) {
                addPointDeduction((DEFAULT_BLUR_LEVEL - blurLevel.get()) * POINT_DEDUCTION_PER_HINT);
            }
        }

        playCorrectOrIncorrectNoise(isCorrect);
        freeTextPictureQuestionView.showAnswerAnimation(isCorrect);
    }

    /**
     * Contract the hosting view implements; showAnswerAnimation receives the result of
     * checkAnswer.
     */
    public interface FreeTextPictureQuestionView extends QuestionView {
        void showAnswerAnimation(boolean isCorrect);

        void showHintButton();

        void hideBackNavigation();
    }
}
