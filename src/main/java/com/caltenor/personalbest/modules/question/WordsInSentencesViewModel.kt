/*
 * Runs an odd-one-out round in which each shown question also plays its audio, and a click handler
 * replays it. Outside instructions mode, setup hides the back navigation.
 */
package com.caltenor.personalbest.modules.question

import android.view.View
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.Question

class WordsInSentencesViewModel(
    val wordsInSentencesView: WordsInSentencesView,
    activityComponent: ActivityComponent,
    savedViewModelState: ViewModel.State?,
    gameId: String,
    gameModeId: String,
    instructions: Boolean
) : OddOneOutViewModel(
    wordsInSentencesView,
    activityComponent,
    savedViewModelState,
    gameId,
    gameModeId,
    instructions
) {

    init {
        activityComponent.inject(this)
    }

    /**
     * Replaces the base setup without calling it, so hiding back navigation is all that happens
     * here.
     */
    override fun setUpGame(game: Game, gameMode: GameMode) {
        if (!instructions)
            wordsInSentencesView.hideBackNavigation()
    }

    override fun showQuestion(question: Question) {
        super.showQuestion(question)
        // Audio starts only after the base display of the question has run.
        playAudioForQuestion(question)
    }

    fun onPlayClick(view: View) {
        // Replays the current question's audio; the clicked view is not used.
        playAudioForQuestion(theQuestion)
    }

    interface WordsInSentencesView : OddOneOutView
}
