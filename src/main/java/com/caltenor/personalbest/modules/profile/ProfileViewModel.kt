/*
 * ProfileViewModel copies the current user from DataRepo into observable fields when it is built,
 * lets the bound view edit them, and writes them back onto the repo's user object when saveChanges
 * is called. The push and marketing clicks flip their flags, while the level and country clicks
 * hand navigation to ProfileView. Logout raises inProgress while ContentManager logs out on the
 * main thread, and opens login only on success.
 */
package com.caltenor.personalbest.modules.profile

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caltenor.personalbest.ViewModel
import com.caltenor.personalbest.injection.ActivityComponent
import com.caltenor.personalbest.model.User
import com.caltenor.personalbest.utils.ContentManager
import com.caltenor.personalbest.utils.DataRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ProfileViewModel(activityComponent: ActivityComponent, savedInstanceState: State?, private val profileView: ProfileView):
    ViewModel(activityComponent, savedInstanceState) {

    @Inject
    lateinit var contentManager: ContentManager

    @Inject
    lateinit var dataRepo: DataRepo

    var firstName = ObservableField<String>()
    var lastName = ObservableField<String>()
    var email = ObservableField<String>()
    var country = ObservableField<String>()
    var push = ObservableBoolean()
    var marketing = ObservableBoolean()
    var level = ObservableField<String>()

    lateinit var user: User

    init {
        // Injection has to run first, because dataRepo is lateinit and reading it before injection
        // throws.
        activityComponent.inject(this)
        // Throws if no user is logged in, so this screen needs an existing current user.
        user = dataRepo.currentUser!!

        firstName.set(user.firstName)
        lastName.set(user.lastName)
        email.set(user.email)
        country.set(user.country)
        push.set(user.pushNotifications)
        marketing.set(user.newsletter)
        // If the user has no level, the field is set to null.
        level.set(user.level?.getLongTitle(dataRepo.isUsLocale))
    }

    fun onLogoutClick(view: View) {
        inProgress.set(true)
        contentManager.logOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { success, _ ->
                inProgress.set(false)

                if (success) {
                    profileView.showLoginActivity()
                }
            }
    }

    fun onLevelClick(view: View) {
        profileView.showLevelSelectActivity()
    }

    fun onCountryClick(view: View) {
        profileView.showCountrySelector()
    }

    fun onPushClick(view: View) {
        push.set(!push.get())
    }

    fun onMarketingClick(view: View) {
        marketing.set(!marketing.get())
    }

    fun saveChanges() {
        // Leaves without saving when no user is logged in, so getEditedUser's non-null assertion
        // holds.
        if (dataRepo.currentUser == null) return

        getEditedUser().saveEventually()
    }

    fun refreshLevel() {
        // Reads the user captured at construction, so it shows only level changes made on that
        // same object.
        level.set(user.level?.getLongTitle(dataRepo.isUsLocale))
    }

    private fun getEditedUser(): User {
        // Changes the repo's current user in place rather than a copy, so the edits are visible to
        // others before saveEventually runs.
        dataRepo.currentUser!!.let {
            it.firstName = firstName.get()
            it.lastName = lastName.get()
            it.country = country.get()
            it.userEmail = email.get()
            it.pushNotifications = push.get()
            it.newsletter = marketing.get()
            return it
        }
    }

    interface ProfileView {
        fun showLoginActivity()
        fun showLevelSelectActivity()
        fun showCountrySelector()
    }
}
