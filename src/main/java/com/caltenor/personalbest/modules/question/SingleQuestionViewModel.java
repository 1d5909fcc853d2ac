/*
 * Drives a multiple-choice question. showQuestion puts the question HTML into an observable field
 * and wraps each answer in an AnswerViewModel, and the answerList binding adapter inflates one
 * answer row per wrapper. Tapping an answer plays a sound and a correct or incorrect animation,
 * then reports the outcome through onQuestionCorrect or onQuestionIncorrect. The visibility of the
 * word and the play button follows the game mode's question type. Both are refreshed in setUpGame
 * once the game mode is known, and outside instructions mode the back arrow is removed there.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ItemAnswerBinding;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;

import java.util.ArrayList;
import java.util.List;

public class SingleQuestionViewModel extends BaseQuestionViewModel {

	public ObservableField<CharSequence> question = new ObservableField<>();
	public ObservableField<List<AnswerViewModel>> answerList = new ObservableField<>();
	private final SingleQuestionView singleQuestionView;

	public SingleQuestionViewModel(SingleQuestionView view,
	                               ActivityComponent activityComponent,
	                               ViewModel.State state,
	                               String gameId,
	                               String gameModeId,
	                               boolean instructions) {
		super(view, activityComponent, state, gameId, gameModeId, instructions);
		activityComponent.inject(this);
		this.singleQuestionView = view;
	}

	@Override
	protected void setUpGame(Game game, GameMode gameMode) {
		// Data binding property ids of the visibility bindables
		notifyPropertyChanged(BR.wordVisibility);
		notifyPropertyChanged(BR.playVisibility);

		if (!instructions) {
			singleQuestionView.hideBackNavigation();
		}
	}

	@Bindable
	public int getWordVisibility() {
		// Before the game mode is loaded, the word is INVISIBLE and keeps its space. Afterwards,
		// READ and READ_AND_LISTEN show it, while LISTEN or any other type removes it with GONE.
		if (gameMode == null) {
			return View.INVISIBLE;
		}

		switch (gameMode.getQuestionType()) {
			case READ:
			case READ_AND_LISTEN:
				return View.VISIBLE;
			case LISTEN:
			default:
				return View.GONE;
		}
	}

	@Bindable
	public int getPlayVisibility() {
		if (gameMode == null) {
			return View.INVISIBLE;
		}

		return isAudioEnabled() ? View.VISIBLE : View.GONE;
	}

	/**
	 * READ_AND_LISTEN and LISTEN have audio, while READ and any type not listed do not.
	 */
	private boolean isAudioEnabled() {
		switch (gameMode.getQuestionType()) {
			case READ:
				return false;
			case READ_AND_LISTEN:
			case LISTEN:
				return true;
		}
		return false;
	}

	@Override
	protected void showQuestion(Question question) {
		// The locale flag from dataRepo picks the US or the other variant of the question HTML.
		this.question.set(question.getQuestionHtml(dataRepo.isUsLocale()));

		List<Answer> answers = question.getAnswerList();
		List<AnswerViewModel> newAnswers = new ArrayList<>(answers.size());
		for (Answer answer : answers) {
			newAnswers.add(new AnswerViewModel(answer));
		}

		this.answerList.set(newAnswers);
		// Only in LISTEN mode does the question audio play by itself, since in that mode the word
		// is hidden.
		if (gameMode.getQuestionType() == GameMode.QuestionType.LISTEN) {
			playAudioForQuestion(question);
		}
	}

	@BindingAdapter("answerList")
	public static void bindAnswersToLayout(LinearLayout layout, List<AnswerViewModel> viewModels) {
		// Clearing first means a rebind replaces the old answer rows instead of adding to them. A
		// null list leaves the layout empty.
		layout.removeAllViews();

		if (viewModels == null) {
			return;
		}

		LayoutInflater inflater = LayoutInflater.from(layout.getContext());
		for (AnswerViewModel vm : viewModels) {
			// Passing true attaches each inflated row to the layout, so the rows appear in list
			// order.
			ItemAnswerBinding binding = ItemAnswerBinding.inflate(inflater, layout, true);
			binding.setViewModel(vm);
		}
	}

	public interface SingleQuestionView extends QuestionView {
		void hideBackNavigation();
	}

	/**
	 * This is an inner class, not a static one, so it can reach dataRepo, appContext and the outer
	 * view model's sound and outcome methods.
	 */
	public class AnswerViewModel implements View.OnClickListener {

		private final Answer answer;

		AnswerViewModel(Answer answer) {
			this.answer = answer;
		}

		public String getTitle() {
			return answer.getAnswerHtml(dataRepo.isUsLocale());
		}

		@Override
		public void onClick(View v) {
			// The view stays activated while the animation runs and is reset in onAnimationEnd.
			v.setActivated(true);
			animateAnswer(v, answer.isCorrect(dataRepo.isUsLocale()));
		}

		/**
		 * Sets up the transform animation for when an answer is selected
		 * The pivot point for the animation is set to the center of the selected view
		 *
		 * @param view : View to animate
		 *
		 * @param correct : Selected answer is correct
		 */
		private void animateAnswer(final View view, final boolean correct) {

			// For a 200 × 80 view the pivot is (100, 40), so the animation transforms the view
			// around its centre.
			float x = view.getWidth() / 2.f;
			float y = view.getHeight() / 2.f;

			view.setPivotX(x);
			view.setPivotY(y);

			playCorrectOrIncorrectNoise(correct);

			Animator animator = AnimatorInflater.loadAnimator(appContext,
					correct ? R.animator.animator_correct : R.animator.animator_incorrect);
			animator.setTarget(view);
			animator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {

				}

				@Override
				public void onAnimationEnd(Animator animator) {
					view.setActivated(false);
					// The outcome is reported only when the animation ends, so the next step waits
					// for the feedback to finish.
					if (correct) {
						onQuestionCorrect();
					}
					else {
						onQuestionIncorrect();
					}
				}

				@Override
				public void onAnimationCancel(Animator animator) {

				}

				@Override
				public void onAnimationRepeat(Animator animator) {

				}
			});
			animator.start();
		}

	}
}
