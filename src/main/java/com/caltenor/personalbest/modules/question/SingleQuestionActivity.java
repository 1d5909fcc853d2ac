/*
 * Runs the single-question screen. It packs the game, the game mode and an instructions flag into
 * an Intent, reads them back to build a SingleQuestionViewModel, and binds the layout to that view
 * model. The view model supplies the question text and the answer list through data binding. It
 * calls back through SingleQuestionView to show instructions or to remove the back arrow.
 */
package com.caltenor.personalbest.modules.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityQuestionBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.TitleView;

public class SingleQuestionActivity extends BaseQuestionActivity<SingleQuestionViewModel> implements
        SingleQuestionViewModel.SingleQuestionView {

	private ActivityQuestionBinding binding;

	/**
	 * The extra keys must match the ones read back in createViewModel.
	 */
	public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {

		Intent intent = new Intent(context, SingleQuestionActivity.class);

		intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
		intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
		// questionViewModel must already be set by createViewModel when this binding is made.
		binding.setViewModel(questionViewModel);

		// Only in instructions mode does the title get a back arrow, and that arrow finishes the
		// activity.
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
		boolean isInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);

		questionViewModel = new SingleQuestionViewModel(this, getActivityComponent(), state, gameId, gameModeId, isInstructions);

		return questionViewModel;
	}

	@Override
	public void showInstructions(Game game, GameMode gameMode) {
		showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
	}

	@Override
	public void hideBackNavigation() {
		binding.title.hideLeftAction();
	}

	/**
	 * No constraint changes are supplied for this screen's instructions layout.
	 */
	@Override
	protected ConstraintSet getInstructionsConstraintSet() {
		return null;
	}
}
