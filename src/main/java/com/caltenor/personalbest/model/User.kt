/*
 * Maps a Parse _User record onto typed Kotlin properties, each read and written under a string key
 * from the companion object. The nullable string setters remove the key when given null instead of
 * storing null, so their getters read null again. setLevel and addPoints queue a background save
 * with saveEventually, while the plain property setters only change the in-memory object and need
 * a separate save. The stored installation id is compared with this device's Parse installation to
 * tell when data from another device must be synced.
 */
package com.caltenor.personalbest.model

import com.parse.ParseClassName
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseUser

@ParseClassName("_User")
class User : ParseUser() {

    var firstName: String?
        get() = getString(KEY_FIRST_NAME)
        set(value) {
            if (value == null)
                remove(KEY_FIRST_NAME)
            else
                put(KEY_FIRST_NAME, value)
        }

    var lastName: String?
        get() = getString(KEY_LAST_NAME)
        set(value) {
            if (value == null)
                remove(KEY_LAST_NAME)
            else
                put(KEY_LAST_NAME, value)
        }

    var newsletter: Boolean
        get() = getBoolean(KEY_NEWSLETTER)
        set(value) {
            put(KEY_NEWSLETTER, value)
        }

    var country: String?
        get() = getString(KEY_COUNTRY)
        set(value) {
            if (value == null)
                remove(KEY_COUNTRY)
            else
                put(KEY_COUNTRY, value)
        }

    var pushNotifications: Boolean
        get() = getBoolean(KEY_NOTIFICATIONS)
        set(value) {
            put(KEY_NOTIFICATIONS, value)
        }

    var userEmail: String?
        get() = email
        set(value) {
            email = value
        }

    var currentInstallationId: String?
        get() = getString(KEY_CURRENT_INSTALLTION)
        set(value) {
            if (value == null)
                remove(KEY_CURRENT_INSTALLTION)
            else
                put(KEY_CURRENT_INSTALLTION, value)
        }

    /**
     * True when no id is stored or when it names a different installation, for example after
     * logging in on a second device.
     */
    val isSyncNeeded: Boolean
        get() = currentInstallationId != ParseInstallation.getCurrentInstallation().installationId

    fun setLevel(level: Level, usLocale: Boolean) {
        // Level and locale are written together, so the stored locale follows the last setLevel
        // call; false stores UK.
        put(KEY_LEVEL, level)
        put(KEY_LOCALE, if (usLocale) LOCALE_US else LOCALE_UK)
        saveEventually()
    }

    val level: Level?
        get() {
            val level = getParseObject(KEY_LEVEL)
            if (level is Level) {
                try {
                    // Refreshes the pointer's fields from the local datastore when possible; if
                    // that fails, the unfetched pointer is still returned.
                    level.fetchFromLocalDatastore()
                } catch (e: ParseException) {
                    // error -> no local
                }

                return level
            }

            return null
        }

    fun hasLevel(): Boolean {
        return has(KEY_LEVEL)
    }

    val isUsLocale: Boolean
        get() = LOCALE_US == getString(KEY_LOCALE)

    val locale: String?
        get() = getString(KEY_LOCALE)


    val points: Int
        get() = getInt(KEY_POINTS)

    fun addPoints(newPoints: Int) {
        // Increments the server-side counter when saved rather than overwriting it, so a negative
        // argument subtracts.
        increment(KEY_POINTS, newPoints)
        saveEventually()
    }

    companion object {
        private val KEY_FIRST_NAME = "firstName"
        private val KEY_LAST_NAME = "lastName"
        private val KEY_NEWSLETTER = "newsletter"
        private val KEY_COUNTRY = "country"
        private val KEY_LEVEL = "currentLevel"
        private val KEY_LOCALE = "currentLocale"
        private val KEY_POINTS = "totalPoints"
        private val KEY_NOTIFICATIONS = "pushNotifications"
        private val KEY_CURRENT_INSTALLTION = "currentInstallationId"

        val LOCALE_UK: String = "UK"
        val LOCALE_US: String = "US"
    }
}
