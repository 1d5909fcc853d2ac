/*
 * Exposes a unit's title, and an unlock message built from that title, as bindable properties for
 * data binding.
 */
package com.caltenor.personalbest.modules.unit

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.caltenor.personalbest.model.Unit

class ReviewUnitUnlockedViewModel(private val unit: Unit) : BaseObservable() {

    @Bindable
    fun getTitle() = unit.title

    @Bindable
    fun getMessage() = "You have unlocked ${unit.title}!"
}
