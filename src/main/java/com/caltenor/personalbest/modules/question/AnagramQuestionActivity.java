/*
 * Screen for anagram questions. It packs the game and game mode ids into an Intent, reads them
 * back to build an AnagramViewModel, and binds that model to the anagram layout. The view model
 * drives the screen through the AnagramView methods here, which forward to the letters view and
 * the title bar. Letter taps on the letters view go back to the view model's answered method. The
 * binding is created in onCreate, so these callbacks assume onCreate has run.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityAnagramBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.views.AnagramLettersView;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.TitleView;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class AnagramQuestionActivity extends BaseQuestionActivity<AnagramViewModel> implements AnagramViewModel.AnagramView {

    @Inject
    DataRepo dataRepo;
    private ActivityAnagramBinding binding;

    /**
     * Stores only object ids, not the objects themselves. createViewModel reads them back under
     * the same extra keys, so the keys in both methods must stay identical.
     */
    public static Intent createIntent(final Context context, final Game game, final GameMode gameMode, final boolean instructions) {
        Intent intent = new Intent(context, AnagramQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills dataRepo, which showQuestion needs to choose the locale for the question
        // text.
        this.activityComponent.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anagram);
        binding.setViewModel(this.questionViewModel);

        /* when instructions are shown, add a back action to the title */
        if (((AnagramViewModel) this.questionViewModel).instructions) {
            // The back action is added only in instruction mode; hideBackNavigation can remove it
            // later.
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(final View v) {
                    finish();
                }
            });
        }
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable final ViewModel.State state) {
        // Missing extras give null ids and false for instructions, and these go to the view model
        // unchanged.
        final String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        final String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        final boolean show = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        this.questionViewModel = new AnagramViewModel(this, this.activityComponent, state, gameId, gameModeId, show);
        return this.questionViewModel;
    }

    @Override
    public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    @Override
    protected ConstraintSet getInstructionsConstraintSet() {
        // Starts from a copy of the layout's current constraints, so only the hint and reset
        // buttons change.
        ConstraintSet answerLayout = new ConstraintSet();
        answerLayout.clone(binding.constraintLayout);
        answerLayout.connect(R.id.button_hint, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
        answerLayout.connect(R.id.button_reset, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);

        // Converts 8dp to pixels for the screen density, e.g. 16 at a density of 2.0; the int cast
        // drops any fraction.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        answerLayout.setMargin(R.id.button_hint, ConstraintSet.BOTTOM, margin);
        answerLayout.setMargin(R.id.button_reset, ConstraintSet.BOTTOM, margin);
        return answerLayout;
    }

    @Override
    public void showLetterAnimation(int letterPosition, boolean incorrect, @NotNull Function0<Unit> callback) {
        binding.letters.showLetterCorrect(letterPosition, incorrect, new BubbleWordsView.AnimationCallback() {
            @Override
            public void onComplete() {
                callback.invoke();
            }
        });
    }

    @Override
    public void showQuestion(@NotNull Question question) {
        // Takes the question text for the user's locale as the string of letters to show.
        final String word = question.getQuestionHtml(dataRepo.isUsLocale());
        binding.letters.setLettersString(word);
        binding.letters.setClickListener(new AnagramLettersView.LetterClickListener() {
            @Override
            public void onLetterClick(final char letter, final int position) {
                ((AnagramViewModel) questionViewModel).answered(letter, position);
            }
        });
    }

    @Override
    public void resetLetters() {
        binding.letters.resetLetters();
    }

    @Override
    public void setLetterClicked(final int index) {
        binding.letters.setLetterClicked(index);
    }

    @Override
    public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }
}
