/*
 * Wraps the Parse backend, the Parse local datastore and one private SharedPreferences file behind
 * one repository for sign-in, content lookup and offline syncing. The sign-in methods start Parse
 * background calls and report through SuccessCallback, turning a few exact server messages into
 * friendlier text, while logOut wraps its call in an RxJava Single and empties the Realm database.
 * The content getters read objects pinned under named pins and return null or an empty list when
 * Parse throws, mostly reporting the error to App Center Crashes. syncLevel fills the "unit",
 * "topic", "game" and "game_mode" pins from the server, so those getters find content only after
 * it has run. Preferences hold the synced level id, locale flag, last sync time and a
 * progress-downloaded flag.
 */
package com.caltenor.personalbest.utils

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import com.microsoft.appcenter.crashes.Crashes
import com.parse.FindCallback
import com.parse.LogInCallback
import com.parse.LogOutCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.RequestPasswordResetCallback
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.GameMode
import com.caltenor.personalbest.model.GameType
import com.caltenor.personalbest.model.Information
import com.caltenor.personalbest.model.Level
import com.caltenor.personalbest.model.Resource
import com.caltenor.personalbest.model.Topic
import com.caltenor.personalbest.model.Unit
import com.caltenor.personalbest.model.User
import com.caltenor.personalbest.model.UserDay
import com.caltenor.personalbest.model.UserGameProgress

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.util.Collections

class DataRepo(context: Context) {

    /**
     * Backs isProgressDownloaded, lastSynced, syncedLevelId and syncedUsLocale; every write uses
     * apply(), so a read right after a write sees the new value while the disk write finishes in
     * the background.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // [AUTHENTICATION]
    fun login(email: String, password: String, callback: SuccessCallback) {
        // Success is judged only by e being null. Only the exact text "Invalid username/password."
        // is reworded. Any other error passes on its raw message, or an empty string when the
        // exception has none.
        ParseUser.logInInBackground(email, password, LogInCallback { user, e ->
            if (e == null) {
                callback.onSuccess()
            } else {
                if (e.message == "Invalid username/password.") {
                    callback.onError("Sorry, that username or password is not correct. Please try again.")
                } else {
                    e.printStackTrace()
                    callback.onError(e.message ?: "")
                }
            }
        })
    }

    fun register(firstName: String, lastName: String, email: String, password: String,
                 country: String, newsletter: Boolean, callback: SuccessCallback) {
        // The email is used as the username as well, which is why the server's duplicate-username
        // message is reworded as an already-used email.
        val user = User()
        user.username = email
        user.setPassword(password)
        user.email = email
        user.firstName = firstName
        user.lastName = lastName
        user.newsletter = newsletter
        user.country = country
        user.signUpInBackground { e ->
            if (e == null) {
                callback.onSuccess()
            } else {
                if (e.message == "Account already exists for this username.") {
                    callback.onError("This email address has already been used. Please log in.")
                } else {
                    callback.onError(e.message ?: "")
                }
            }
        }
    }

    fun saveFields(firstName: String, lastName: String, email: String, country: String,
                 newsletter: Boolean, callback: SuccessCallback) {
        // The !! throws NullPointerException when no User is logged in. Username is reset together
        // with email so the two stay equal, as register sets them.
        val user = getCurrentUser()!!
        user.username = email
        user.email = email
        user.firstName = firstName
        user.lastName = lastName
        user.newsletter = newsletter
        user.country = country
        user.saveInBackground { e ->
            if (e == null) {
                callback.onSuccess()
            } else {
                callback.onError(e.message ?: "")
            }
        }
    }

    fun forgotPassword(email: String, callback: SuccessCallback) {
        // The no-user message is matched by prefix, so any text after "No user found with email"
        // still matches; the early return keeps the generic onError below from firing a second
        // time.
        ParseUser.requestPasswordResetInBackground(email, RequestPasswordResetCallback { e ->
            if (e == null) {
                callback.onSuccess()
            } else {
                val e = e.message
                if (e?.startsWith("No user found with email") == true) {
                    callback.onError("This email address is not registered at Personal Best. " +
                            "Please check and try again.")
                    return@RequestPasswordResetCallback
                }
                callback.onError(e ?: "")
            }
        })
    }

    fun logOut(): Single<Boolean> {
        // Nothing runs until the Single is subscribed, and subscribeOn moves the create block onto
        // the io scheduler. On success the whole default Realm is emptied in one transaction
        // before onSuccess, so no local data from the old session is left behind.
        return Single.create<Boolean> { subscriber ->
            ParseUser.logOutInBackground(LogOutCallback { e ->
                if (e != null) {
                    subscriber.onError(e)
                } else {
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    realm.deleteAll()
                    realm.commitTransaction()
                    realm.close()
                    // Cleared together with the Realm data, so the flag never reports progress
                    // that was just deleted.
                    isProgressDownloaded = false
                    subscriber.onSuccess(true)
                }
            })
        }.subscribeOn(Schedulers.io())
    }

    fun isLoggedIn(): Boolean {
        return getCurrentUser() != null
    }
    // [END AUTHENTICATION]

    /**
     * Returns true if progress has already been downloaded.
     */
    var isProgressDownloaded: Boolean
        get() = preferences.getBoolean(PREF_FIELD_PROGRESS, false)
        set(value) = preferences.edit().putBoolean(PREF_FIELD_PROGRESS, value).apply()

    /**
     * Checks if the user has a first name, a last name and an email.
     */
    fun userHasAllRequiredFields(): Boolean {
        // Throws rather than returning false when nobody is logged in. TextUtils.isEmpty treats
        // null and "" the same, so a missing field fails the check.
        val user = getCurrentUser()
                ?: throw IllegalStateException("User not logged in")

        if (TextUtils.isEmpty(user.firstName)) {
            return false
        }

        return if (TextUtils.isEmpty(user.lastName)) {
            false
        } else !TextUtils.isEmpty(user.email)
    }

    /**
     * The safe cast returns null both when nobody is logged in and when the current ParseUser is
     * not a User, and isLoggedIn relies on this.
     */
    fun getCurrentUser(): User? {
        return ParseUser.getCurrentUser() as? User
    }

    // The property form that Kotlin callers use.
    val currentUser: User?
        @JvmName("currentUser") get() = getCurrentUser()

    /**
     * The two queries are ORed so a level published under either flag is returned once. The
     * includes load the cover image content and both zip pointers in the same request.
     */
    fun getLevels(callback: LevelCallback) {
        val queryList = ArrayList<ParseQuery<Level>>(2)
        queryList.add(ParseQuery.getQuery(Level::class.java).whereEqualTo("publishedUS", true))
        queryList.add(ParseQuery.getQuery(Level::class.java).whereEqualTo("publishedUK", true))
        val query = ParseQuery.or(queryList)
                .include("coverImage.content")
                .include("zipUS")
                .include("zipUK")
        query.findInBackground(FindCallback<Level> { levels, e ->
            if (e != null) {
                e.printStackTrace()
                // Only this exact message triggers onTokenExpired; every other error goes to
                // onError with its raw text.
                if (e.message == SESSION_TOKEN_ERROR) {
                    callback.onTokenExpired()
                } else {
                    callback.onError(e.message ?: "")
                }
            } else {
                // The capacity assumes about two locales per level; the list grows if there are
                // more.
                val levelLocales = ArrayList<Level.LevelLocale>(levels.size * 2)
                for (level in levels) {
                    levelLocales.addAll(level.levelLocales)
                }
                // The comparator sorts ascending by levelId: ids 7 and 3 give 7 - 3 = 4, a
                // positive result, so 3 is placed first.
                Collections.sort(levelLocales) { level1, level2 -> level1.levelId - level2.levelId }
                callback.onLevelsRetrieved(levelLocales)
            }
        })
    }

    /**
     * @return a pinned example `Game` for the given [GameType].
     */
    fun getExampleGame(type: GameType): Game? {
        return try {
            // The example game id is the type id plus a fixed suffix, e.g. type id 5 gives
            // "5--EXAMPLE".
            val exampleGameId = "${type.gameTypeId}--EXAMPLE"
            // Reads only the "game" pin, so nothing is found until syncLevel has pinned games.
            // first throws a ParseException when no row matches, and that case returns null
            // through the catch.
            ParseQuery.getQuery(Game::class.java).fromPin("game")
                    .include("gameType")
                    .include("questionsArr")
                    .include("questionsArr.content")
                    .include("questionsArr.answersArr")
                    .include("questionsArr.answersArr.content")
                    .whereEqualTo("gameType", type)
                    .whereEqualTo("gameId", exampleGameId).first
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            null
        }

    }

    /**
     * @return a pinned [UserGameProgress] for the given [Game], or null if no progress exist.
     */
    @WorkerThread
    fun getGameProgress(game: Game): UserGameProgress? {
        try {
            // A missing progress record also goes through the no-match exception from first, so it
            // is reported to Crashes before null is returned.
            return ParseQuery.getQuery(UserGameProgress::class.java).fromPin(PIN_PROGRESS)
                    .include("game")
                    .whereEqualTo("game", game).first
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            return null
        }

    }

    fun getUserDaysOrderedByDay(): List<UserDay> {
        return try {
            // Newest first by date, at most seven records, all from the progress pin; any error
            // gives an empty list.
            ParseQuery.getQuery(UserDay::class.java).orderByDescending("date").fromPin(PIN_PROGRESS)
                    .setLimit(7)
                    .find()
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            emptyList()
        }

    }

    fun getUnit(unitId: String): Observable<Unit> {
        // Cold Observable: the pin lookup runs on subscribe, on the subscriber's thread. When the
        // unit is missing or Parse throws, no item is emitted but the stream still completes, so
        // subscribers never get onError.
        return Observable.create { emitter ->
            try {
                emitter.onNext(ParseQuery.getQuery(Unit::class.java).fromPin("unit").get(unitId))
            } catch (exception: ParseException) {
                Crashes.trackError(exception)
            }

            emitter.onComplete()
        }
    }

    /**
     * @return a pinned game with the given game id.
     */
    @WorkerThread
    fun getGame(gameId: String): Game? {
        return try {
            // Looks up by object id in the "game" pin and loads the question and answer tree in
            // the same read; get throws when the id is not pinned, and that case returns null.
            ParseQuery.getQuery(Game::class.java).fromPin("game")
                    .include("gameType")
                    .include("questionsArr")
                    .include("questionsArr.content")
                    .include("questionsArr.answersArr")
                    .include("questionsArr.answersArr.content")
                    .get(gameId)
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            null
        }

    }

    /**
     * @return level with the given id. The level is not pinned and must be fetched.
     */
    @WorkerThread
    fun getLevel(levelId: String): Level? {
        return try {
            // There is no fromPin here, so this is a synchronous server request, which is why the
            // method is marked @WorkerThread.
            ParseQuery.getQuery(Level::class.java).get(levelId)
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            null
        }

    }

    /**
     * @return a pinned gameMode for the given gameMode id.
     */
    @WorkerThread
    fun getGameMode(gameModeId: String): GameMode? {
        return try {
            // Finds only the modes that syncLevel pinned under "game_mode".
            ParseQuery.getQuery(GameMode::class.java).fromPin("game_mode").get(gameModeId)
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            null
        }

    }

    /**
     * Return all information screens sorted by index.
     */
    fun getAllInformation(): List<Information> {
        return try {
            // Reads what syncInformation pinned. Unlike most getters here, an error is not
            // reported to Crashes; it just gives an empty list.
            ParseQuery.getQuery(Information::class.java).orderByAscending("index").fromPin(Information.PIN_NAME).find()
        } catch (e: ParseException) {
            emptyList()
        }

    }

    /**
     * @return information with the given id.
     */
    fun getInformation(infoId: String): Information? {
        try {
            return ParseQuery.getQuery(Information::class.java).fromPin(Information.PIN_NAME).get(infoId)
        } catch (e: ParseException) {
            Crashes.trackError(e)
            return null
        }

    }

    /**
     * Does nothing when no User is logged in.
     */
    fun setUserLevel(level: Level, usLocale: Boolean) {
        val user = getCurrentUser()
        if (user != null) {
            user.setLevel(level, usLocale)
        }
    }

    /**
     * Rebuilt from three preference keys. It is null unless both the locale flag and the last sync
     * time are stored, while the level id falls back to -1. Example: id 4, usLocale true and
     * lastSync 1000 are stored as three keys and read back as SyncedLevel(4, true, 1000). Setting
     * null removes the two keys and writes -1, so the next read returns null.
     */
    var syncedLevel: SyncedLevel?
        get() {
            val usLocale = syncedUsLocale
            val lastSync = lastSynced
            return if (usLocale != null && lastSync != null) {
                SyncedLevel(syncedLevelId, usLocale, lastSync)
            } else {
                null
            }
        }
        set(value) {
            syncedLevelId = value?.levelId ?: -1
            syncedUsLocale = value?.usLocale
            lastSynced = value?.lastSync
        }

    var lastSynced: Long?
        get() {
            // The contains check tells an unset value apart from a stored one; the -1 default is
            // never returned because the key is known to exist.
            return if (preferences.contains(PREF_FIELD_LAST_SYNCED)) {
                preferences.getLong(PREF_FIELD_LAST_SYNCED, -1)
            } else null
        }
        set(last) {
            if (last != null) {
                preferences.edit().putLong(PREF_FIELD_LAST_SYNCED, last).apply()
            } else {
                preferences.edit().remove(PREF_FIELD_LAST_SYNCED).apply()
            }
        }

    fun isUsLocale(): Boolean {
        val user = getCurrentUser()
        // Throws NullPointerException when no User is logged in.
        return user!!.isUsLocale
    }

    // The property form that Kotlin callers use.
    val isUsLocale: Boolean
        @JvmName("usLocale") get() = isUsLocale()

    fun clearOfflineCache() {
        // Content pins are cleared first, then progress; if the first unpin throws, the progress
        // unpin is skipped and the error only goes to Crashes.
        try {
            clearPinnedParseData()
            clearPinnedUserData()
        } catch (e: ParseException) {
            Crashes.trackError(e)
        }

    }

    /**
     * -1 means no synced level, both as the read default and as the value syncedLevel writes for
     * null.
     */
    private var syncedLevelId: Int
        get() = preferences.getInt(PREF_FIELD_LEVEL, -1)
        set(levelId) = preferences.edit().putInt(PREF_FIELD_LEVEL, levelId).apply()


    /**
     * Returns null while the key is absent, so "never set" stays distinct from a stored false.
     */
    private var syncedUsLocale: Boolean?
        get() = if (preferences.contains(PREF_FIELD_US_LOCALE)) {
            preferences.getBoolean(PREF_FIELD_US_LOCALE, false)
        } else null
        private set(value) {
            if (value != null) {
                preferences.edit().putBoolean(PREF_FIELD_US_LOCALE, value).apply()
            } else {
                preferences.edit().remove(PREF_FIELD_US_LOCALE).apply()
            }
        }


    /**
     * @return a list of all locally cached resources.
     */
    fun getResources(): List<Resource> {
        return try {
            // Reads the whole local datastore rather than one named pin, so resources pinned under
            // any name are returned, up to 5000.
            ParseQuery.getQuery(Resource::class.java).fromLocalDatastore().setLimit(5000).find()
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            emptyList()
        }

    }

    @WorkerThread
    fun syncInformation() {
        try {
            // Server fetch, then pin. Earlier pinned items are not unpinned first, and on failure
            // the existing pin is left as it was.
            val infos = ParseQuery.getQuery(Information::class.java).find()
            ParseObject.pinAll(Information.PIN_NAME, infos)
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
        }

    }

    @WorkerThread
    @Throws(ParseException::class)
    private fun clearPinnedParseData() {
        // Clears only the four content pins that syncLevel fills; user progress under PIN_PROGRESS
        // is kept.
        ParseObject.unpinAll("unit")
        ParseObject.unpinAll("topic")
        ParseObject.unpinAll("game")
        ParseObject.unpinAll("game_mode")
    }

    /**
     * Unpins all currently pinned user data. This includes user progress and user day data.
     */
    @WorkerThread
    @Throws(ParseException::class)
    fun clearPinnedUserData() {
        // The same pin that getGameProgress and getUserDaysOrderedByDay read from.
        ParseObject.unpinAll(PIN_PROGRESS)
    }

    @WorkerThread
    @Throws(ParseException::class)
    private fun syncUnits(level: Level): List<Unit> {
        // reviewUnit is included so the pinned units carry it; at most QUERY_LIMIT (1000) units
        // are returned.
        return ParseQuery.getQuery(Unit::class.java).setLimit(QUERY_LIMIT).include("reviewUnit").whereEqualTo("level", level).find()
    }

    @WorkerThread
    @Throws(ParseException::class)
    private fun syncTopics(units: List<Unit>): List<Topic> {
        return try {
            // unit and unit.reviewUnit are included so these pointers can be read from the "topic"
            // pin without a server request.
            ParseQuery.getQuery(Topic::class.java)
                    .include("unit")
                    .include("unit.reviewUnit")
                    .setLimit(QUERY_LIMIT)
                    .whereContainedIn("unit", units).find()
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            emptyList()
        }

    }

    @WorkerThread
    @Throws(ParseException::class)
    private fun syncGames(topics: List<Topic>): List<Game> {
        try {
            // Example games are synced along with the games of the given topics.
            val queryList = ArrayList<ParseQuery<Game>>(2)
            queryList.add(ParseQuery.getQuery(Game::class.java).whereContainedIn("topic", topics))
            queryList.add(ParseQuery.getQuery(Game::class.java).whereEqualTo("isExample", true))
            // The include paths are the ones getGame and getExampleGame request from the "game"
            // pin. Topic games and example games together are capped at one QUERY_LIMIT of 1000.
            return ParseQuery.or(queryList)
                    .setLimit(QUERY_LIMIT)
                    .include("topic")
                    .include("topic.unit")
                    .include("topic.unit.reviewUnit")
                    .include("gameType")
                    .include("questionsArr")
                    .include("questionsArr.content")
                    .include("questionsArr.answersArr")
                    .include("questionsArr.answersArr.content")
                    .find()
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
        }

        // Reached only after the query error has been caught and reported.
        return emptyList()
    }

    @WorkerThread
    @Throws(ParseException::class)
    private fun syncGameModes(): List<GameMode> {
        return try {
            // Fetches every game mode, not only those used by this level.
            ParseQuery.getQuery(GameMode::class.java).setLimit(QUERY_LIMIT).find()
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            emptyList()
        }

    }

    /**
     * Pins the units, topics and games of the given level, and all game modes, on the device.
     */
    @WorkerThread
    fun syncLevel(level: Level): Boolean {
        try {
            // Clearing first makes a successful sync replace the previous level's content instead
            // of adding to it. The steps must run in this order, because topics are queried by the
            // unit list and games by the topic list.
            clearPinnedParseData()
            val units = syncUnits(level)
            // A pinAll failure also lands in the catch below.
            ParseObject.pinAll("unit", units)
            val topics = syncTopics(units)
            ParseObject.pinAll("topic", topics)
            val games = syncGames(topics)
            ParseObject.pinAll("game", games)
            val gameModes = syncGameModes()
            ParseObject.pinAll("game_mode", gameModes)
        } catch (exception: ParseException) {
            Crashes.trackError(exception)
            // On failure, pins made before the error are removed, so the level's units, topics and
            // games are never left partly pinned. syncUnits passes its query errors on to here;
            // the other sync helpers catch theirs and return empty lists.
            try {
                clearPinnedParseData()
            } catch (e: ParseException) {
                // Ignored.
            }

            return false
        }

        return true
    }

    /**
     * onError receives text meant for display: either a reworded message or the raw Parse message,
     * which may be empty.
     */
    interface BaseCallback {
        fun onError(error: String)
    }

    interface SuccessCallback : BaseCallback {
        fun onSuccess()
    }

    /**
     * Each getLevels request calls exactly one of its three callbacks.
     */
    interface LevelCallback : BaseCallback {
        fun onLevelsRetrieved(levels: ArrayList<Level.LevelLocale>)

        fun onTokenExpired()
    }

    companion object {
        /**
         * Names the private preferences file; renaming it or the keys below would hide the values
         * already saved under the old names.
         */
        private const val PREFS_NAME = "data_repo"

        private const val PREF_FIELD_LEVEL = "current_level"
        private const val PREF_FIELD_US_LOCALE = "us_locale"
        private const val PREF_FIELD_LAST_SYNCED = "last_synced"
        private const val PREF_FIELD_PROGRESS = "progress"
        /**
         * Error message Parse returns for an invalid session token.
         */
        private const val SESSION_TOKEN_ERROR = "invalid session token"

        /**
         * Query limit for Parse data.
         */
        private const val QUERY_LIMIT = 1000

        /**
         * Exposed to Java as a mutable static field. The progress getters and clearPinnedUserData
         * all read it, so it must hold the same value when data is pinned and when it is read.
         */
        @JvmField
        var PIN_PROGRESS = "progress"
    }
}
