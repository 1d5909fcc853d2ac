/*
 * Runs the word-ordering question screen. It packs the game, the game mode and an instructions
 * flag into an Intent, reads them back to build an OrderTheWordsViewModel, and binds the layout to
 * that view model. The view model drives the screen through the OrderTheWordsView callbacks, which
 * forward to the BubbleWordsView in the layout. Taps on word bubbles go back to the view model
 * through answered. Feedback for the whole sentence comes from showAllCorrect and
 * showAllIncorrect, which play a sound, run an animation, then hand control back through the
 * supplied callback.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityOrderTheWordsBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class OrderTheWordsQuestionActivity extends BaseQuestionActivity<OrderTheWordsViewModel> implements OrderTheWordsViewModel.OrderTheWordsView {

	private ActivityOrderTheWordsBinding binding;

	/**
	 * Only object ids travel in the Intent. The extra keys must match the ones read in
	 * createViewModel, or the view model gets null ids and a false instructions flag.
	 */
	public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {

		Intent intent = new Intent(context, OrderTheWordsQuestionActivity.class);

		intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);

		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_order_the_words);
		// The binding needs questionViewModel, so that field must already hold the instance built
		// in createViewModel when this line runs.
		binding.setViewModel(questionViewModel);

		// A single colour is given, so every word bubble is light blue.
		binding.answers.setColors(new int[]{ContextCompat.getColor(this, R.color.lightBlue)});
		binding.answers.setClickListener(new BubbleWordsView.AnswerClickListener() {
			@Override
			public void onAnswerClick(@NotNull Answer answer) {
				questionViewModel.answered(answer);
			}
		});

		// In instructions mode the title gets a back arrow that simply finishes the activity.
		if (questionViewModel.instructions) {
			binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		}
	}

	@Nullable
	@Override
	protected ViewModel createViewModel(@Nullable ViewModel.State state) {

		String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
		String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
		// A missing flag defaults to false, so the screen then opens as a normal question rather
		// than instructions.
		boolean isInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

		questionViewModel = new OrderTheWordsViewModel(this, activityComponent, state, gameId, gameModeId, isInstructions);

		return questionViewModel;
	}

	@Override
	public void showAnswers(@NotNull List<? extends Answer> answerList) {
		// The answers are copied into a new list before they are handed to the bubble view,
		// together with the instructions flag.
		binding.answers.setAnswers(new ArrayList<Answer>(answerList), questionViewModel.instructions);
	}

	@Override
	public void resetAnswers() {
		binding.answers.resetAnswers();
	}

	@Override
	public void showAnswerHint(@NotNull Answer answer) {
		binding.answers.showAnswerHint(answer);
	}

	@Override
	public void showAllCorrect(@NotNull final Function0<Unit> callback) {
		// The sound starts before the animation, and the view model's callback runs only once the
		// bubble animation reports completion.
		questionViewModel.playCorrectOrIncorrectNoise(true);
		binding.answers.showAllCorrect(new BubbleWordsView.AnimationCallback() {
			@Override
			public void onComplete() {
				callback.invoke();
			}
		});
	}

	@Override
	public void showAllIncorrect(@NotNull final Function0<Unit> callback) {
		questionViewModel.playCorrectOrIncorrectNoise(false);
		binding.answers.showAllIncorrect(new BubbleWordsView.AnimationCallback() {
			@Override
			public void onComplete() {
				callback.invoke();
			}
		});
	}

	@Override
	public void showAnswerAnimation(@NotNull Answer answer, boolean correct, @NotNull Function0<Unit> callback) {
		// Ignore - use showAllCorrect / showAllIncorrect methods
	}

	@Override
	public void showInstructions(Game game, GameMode gameMode) {
		showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
	}

	@Override
	public void highlightAnswer(@NotNull Answer answer) {
		// Highlighting reuses the hint display, so it looks exactly like showAnswerHint.
		binding.answers.showAnswerHint(answer);
	}

	@Override
	protected ConstraintSet getInstructionsConstraintSet() {
		ConstraintSet constraintSet = new ConstraintSet();
		// Starting from a clone of the current layout keeps every other constraint. Only the
		// bottoms of the reset and hint buttons are re-anchored so that they sit above the start
		// button.
		constraintSet.clone(binding.constraintLayout);
		constraintSet.connect(R.id.button_reset, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
		constraintSet.connect(R.id.button_hint, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
		// applyDimension converts 8 dp to pixels for the current density, so 8 × 2.0 gives 16 px,
		// and the int cast drops any fraction.
		constraintSet.setMargin(R.id.button_reset, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				8,
				getResources().getDisplayMetrics()));
		constraintSet.setMargin(R.id.button_hint, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				8,
				getResources().getDisplayMetrics()));

		return constraintSet;
	}

	@Override
	public void hideBackNavigation() {
		binding.title.hideLeftAction();
	}
}
