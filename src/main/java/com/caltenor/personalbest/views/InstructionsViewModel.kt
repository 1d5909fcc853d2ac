/*
 * Exposes a game's pale icon, its locale-dependent title and the mode's instructions as
 * data-binding properties. The game-type view model is chosen once at construction, and every
 * getter recomputes its value on each read.
 */
package com.caltenor.personalbest.views

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.caltenor.personalbest.injection.AppComponent
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.utils.DataRepo
import javax.inject.Inject

class InstructionsViewModel(val game: Game, val gameMode: GameMode, val appComponent: AppComponent): BaseObservable() {

    @Inject lateinit var dateRepo: DataRepo

    val gameTypeViewModel: GameTypeViewModel

    init {
        // Injection runs first because the title getter reads dateRepo.
        appComponent.inject(this)
        this.gameTypeViewModel = GameTypeViewModel.Factory.forType(game.gameType)
    }

    @get:Bindable val gameIcon: Int
        get() = gameTypeViewModel.gameIconPale

    @get:Bindable val title: String
        get() = game.gameType.getTitle(dateRepo.isUsLocale())

    @get:Bindable val rubric: String
        get() = gameMode.instructions

}
