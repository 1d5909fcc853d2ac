/*
 * Wraps one answer for display and uses the game mode's question type to decide whether its text
 * shows, whether a play button appears and whether audio plays on its own. READ shows text without
 * audio and READ_AND_LISTEN shows text with a play button. LISTEN hides the text, shows the play
 * button and turns on auto play. Fields are injected in the constructor before any getter can use
 * them.
 */
package com.caltenor.personalbest.modules.question;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;

import javax.inject.Inject;

public class AnswerViewModel extends BaseObservable {

    @Inject
    protected DataRepo dataRepo;

    @Inject
    AudioHelper audioHelper;

    private final Answer answer;

    private final GameMode gameMode;

    private final int color;

    AnswerViewModel(final Answer answer_,
                           final GameMode gameMode_,
                           ActivityComponent component_,
                           final int color_) {
        super();
        component_.inject(this);
        this.answer = answer_;
        this.gameMode = gameMode_;
        this.color = color_;
    }

    public int getColor() {
        return this.color;
    }

    @Bindable
    public CharSequence getTitle() {
        // Returns an empty title when text is hidden, so LISTEN answers show no text.
        return shouldShowText() ? answer.getAnswerHtml(dataRepo.isUsLocale()) : "";
    }

    void playAudio() {
        audioHelper.playAudioForResource(answer.getContent());
    }

    public void onPlayClick(final View v) {
        audioHelper.playAudioForResource(answer.getContent());
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout when audio is off.
     */
    public int getPlayButtonVisibility() {
        return isAudioEnabled() ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Any question type not listed here also counts as audio-enabled.
     */
    boolean isAudioEnabled() {
        switch (gameMode.getQuestionType()) {
            case READ:
                return false;
            case READ_AND_LISTEN:
            case LISTEN:
                return true;
            default:
                return true;
        }
    }

    boolean isAutoAudioEnabled() {
        switch (gameMode.getQuestionType()) {
            case LISTEN:
                return true;
            default:
                return false;
        }
    }

    boolean shouldShowText() {
        return gameMode.getQuestionType() != GameMode.QuestionType.LISTEN;
    }
}
