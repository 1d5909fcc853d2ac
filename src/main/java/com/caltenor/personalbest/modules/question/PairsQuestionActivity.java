/*
 * Runs the pairs question screen, where words are matched two at a time. It packs the game, the
 * game mode and an instructions flag into an Intent, reads them back to build a PairsViewModel,
 * and binds the layout to it. A tap on a bubble reports the pair id and the answer id to the view
 * model's answered method. The view model replies through PairsView callbacks that select, animate
 * or list answers in the BubbleWordsView. The skip button is disabled and hidden, and a DataRepo
 * field is filled by injection in onCreate.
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
import com.caltenor.personalbest.databinding.ActivityPairsBinding;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.TitleView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class PairsQuestionActivity extends BaseQuestionActivity<PairsViewModel> implements PairsViewModel.PairsView {

	private ActivityPairsBinding binding;
	/**
	 * Filled by activityComponent.inject in onCreate, through
	 * PairsQuestionActivity_MembersInjector.
	 */
	@Inject DataRepo dataRepo;

	public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {

		Intent intent = new Intent(context, PairsQuestionActivity.class);

		intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);

		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection runs after super.onCreate, so dataRepo stays null until this line has run.
		activityComponent.inject(this);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_pairs);
		binding.setViewModel(questionViewModel);

		// Paired mode with two colours, yellow first and then light blue, lets the bubble view
		// tell the two sides of a pair apart.
		binding.answers.setPairedAnswers(true);
		binding.answers.setColors(new int[]{ContextCompat.getColor(this, R.color.yellow),
				ContextCompat.getColor(this, R.color.lightBlue)});
		binding.answers.setPairClickListener(new BubbleWordsView.PairAnswerClickListener() {
			@Override
			public void onAnswerClick(@NotNull Answer answer, @NotNull String pairId) {
				// The bubble view supplies the pair id, and only the answer's object id is passed
				// along with it.
				questionViewModel.answered(pairId, answer.getObjectId());
			}
		});

		if (questionViewModel.instructions) {
			binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		}

		// No skip allowed in pairs activity
		binding.skip.setText("");
		binding.skip.setEnabled(false);
		// INVISIBLE rather than GONE keeps the button's space in the layout, so the views around
		// it keep their positions.
		binding.skip.setVisibility(View.INVISIBLE);
	}

	@Nullable
	@Override
	protected ViewModel createViewModel(@Nullable ViewModel.State state) {

		String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
		String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
		boolean instructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

		questionViewModel = new PairsViewModel(this, activityComponent, state, gameId, gameModeId, instructions);
		return questionViewModel;
	}

	@Override
	public void showAnswerAnimation(@NotNull String firstId,
	                                @NotNull String firstAnswer,
	                                @NotNull String secondId,
	                                @NotNull String secondAnswer,
	                                boolean correct,
	                                @NotNull final Function0<Unit> callback) {
		// The ids and answers go in as parallel two-element arrays, with index 0 for the first
		// selection and index 1 for the second. The view model's callback runs only after the pair
		// animation completes.
		binding.answers.handleAnswerPair(new String[]{firstId, secondId},
				new String[]{firstAnswer, secondAnswer},
				correct,
				new BubbleWordsView.AnimationCallback() {
					@Override
					public void onComplete() {
						callback.invoke();
					}
				});
	}

	@Override
	public void showAnswerSelected(@NotNull String firstId, @NotNull String secondId) {
		binding.answers.showAnswerSelected(firstId, secondId);
	}


	@Override
	public void showAnswers(@NotNull List<? extends Answer> answerList) {
		binding.answers.setAnswers(answerList, questionViewModel.instructions);
	}

	@Override
	public void showInstructions(Game game, GameMode gameMode) {
		showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
	}

	@Override
	protected ConstraintSet getInstructionsConstraintSet() {
		ConstraintSet constraintSet = new ConstraintSet();
		// Cloning keeps the current constraints, and the bottom of the answers area is then pinned
		// above the start button. The 8 dp margin is converted to pixels for the display density,
		// giving 16 px at density 2.0.
		constraintSet.clone(binding.constraintLayout);
		constraintSet.connect(R.id.answers, ConstraintSet.BOTTOM, R.id.button_start, ConstraintSet.TOP);
		constraintSet.setMargin(R.id.answers, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				8,
				getResources().getDisplayMetrics()));

		return constraintSet;
	}

	@Override
	public void hideBackNavigation() {
		binding.title.hideLeftAction();
	}
}
