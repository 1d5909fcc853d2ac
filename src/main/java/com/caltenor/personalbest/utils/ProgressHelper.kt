/*
 * Downloads a user's game progress from Parse, rebuilds a local Realm database from it, and
 * derives unit, topic and game statistics and badge flags from the stored rows. fetchProgress
 * reads the pinned games and queries the user's recent days, progress records and latest attempts,
 * re-pins them, then wipes Realm and writes one ProgressEntry per game through populateDatabase.
 * After that it calls updateBadgeStats and updateTopicProgress (which in turn drives
 * updateGameProgress), all in one transaction. saveGameAttempt records a new attempt remotely and
 * then folds it into the local entry through saveProgress. getUnitStats and totalProgressStats
 * only read the ProgressEntry and BadgeStats rows that these writers maintain.
 */
package com.caltenor.personalbest.utils

import android.util.Log

import androidx.annotation.ColorRes
import androidx.annotation.WorkerThread

import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.caltenor.personalbest.R
import com.caltenor.personalbest.model.Game
import com.caltenor.personalbest.model.Topic
import com.caltenor.personalbest.model.TotalProgressStats
import com.caltenor.personalbest.model.Unit
import com.caltenor.personalbest.model.UnitStats
import com.caltenor.personalbest.model.User
import com.caltenor.personalbest.model.UserDay
import com.caltenor.personalbest.model.UserGameAttempt
import com.caltenor.personalbest.model.UserGameProgress
import com.caltenor.personalbest.model.sql.BadgeStats
import com.caltenor.personalbest.model.sql.GameProgress
import com.caltenor.personalbest.model.sql.ProgressEntry
import com.caltenor.personalbest.model.sql.TopicProgress

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort

import java.util.Calendar
import java.util.LinkedHashSet

/**
 * dataRepo supplies the current user whose level decides which units get badge and topic stats,
 * and it receives the downloaded flag; progressCallback is the other piece of state read during a
 * sync.
 */
class ProgressHelper(private val dataRepo: DataRepo) {

    /**
     * Emits a single true once the whole sync has committed; an exception from any Parse or Realm
     * call inside map is emitted as an error instead. Games come from the local "game" pin, at
     * most 1000.
     */
    fun fetchProgress(): Observable<Boolean> {
        return RxParse.findObservable(ParseQuery.getQuery(Game::class.java).setLimit(1000)
                .fromPin("game"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()) //background thread
                .map { result ->
                    val currentUser = ParseUser.getCurrentUser() as User
                    Log.d(TAG, "Syncing Progress")

                    //set upper level progress
                    progressCallback?.onProgressChanged(10)
                    val days = getDays(currentUser)
                    val gameProgress = getGameProgressList(currentUser, result)
                    Log.d(TAG, "Fetched user days and progress")

                    //fetch user attempts per game
                    val attemptsMap = mutableMapOf<String, List<UserGameAttempt>>()
                    val allAttempts = mutableListOf<UserGameAttempt>()
                    //set game progress size
                    var gpSize = 10.0
                    // The 10–50 band is split evenly across games, e.g. 8 games give 5 each, so
                    // reports go 15, 20 … 50; the max guard keeps the divisor at least 1.
                    val increment = 40 / Math.max(result.size.toDouble(), 1.0)
                    for (game in result) {
                        // One blocking query per game, run one after another on the io thread.
                        val attempts = getAttempts(currentUser, game)
                        attemptsMap[game.objectId] = attempts
                        allAttempts.addAll(attempts)

                        gpSize += increment
                        progressCallback?.onProgressChanged(gpSize.toInt())
                        Log.d(TAG, "Get game attempts: " + game.objectId)
                    }
                    //first half of progress done
                    progressCallback?.onProgressChanged(50)

                    Log.d(TAG, "Pinning Progress")
                    // Unpinning first means the progress pin holds only this sync's days and game
                    // progress records afterwards.
                    ParseObject.unpinAll(PIN_PROGRESS)
                    ParseObject.pinAll(PIN_PROGRESS, days)
                    ParseObject.pinAll(PIN_PROGRESS, gameProgress)
                    progressCallback?.onProgressChanged(55)

                    Log.d(TAG, "Saving Progress entries")
                    // Everything up to the commit runs in one transaction, so a failure cancels
                    // the deleteAll too and the previous local data stays.
                    val realm = Realm.getDefaultInstance()
                    realm.beginTransaction()
                    try {
                    //delete all realm instances from previous user
                    realm.deleteAll()
                    Log.d(TAG, " realm deleted all")

                    //start of database progress
                    progressCallback?.onProgressChanged(60)
                    var gp = 60.0
                    // The 60–80 band is split across games, e.g. 4 games give 5 each: 65, 70, 75,
                    // 80.
                    val sizzle = 20 / result.size.toDouble()
                    for (game in result) {
                        populateDatabase(realm, game, gameProgress, attemptsMap[game.objectId])
                        gp += sizzle
                        progressCallback?.onProgressChanged(gp.toInt())
                        Log.d(TAG, " save game: " + game.objectId)
                    }
                    progressCallback?.onProgressChanged(80)

                    Log.d(TAG, "start update badge stats")
                    // Badge and topic stats are built only for units of the current user's level;
                    // units outside it get no BadgeStats or TopicProgress rows.
                    val user = dataRepo.currentUser
                    if (user != null) {
                        if (user.level?.units != null) {
                            val units = user.level!!.units
                            for (unit in units) {
                                // Must run after every populateDatabase call, because badge flags
                                // are aggregated over all entries of the unit.
                                this@ProgressHelper.updateBadgeStats(unit.objectId, realm)
                                for (topic in unit.topics) {
                                    this@ProgressHelper.updateTopicProgress(topic, realm)
                                }
                            }
                        }
                    }
                    Log.d(TAG, "commit transaction")
                    realm.commitTransaction()
                    } catch (e: Throwable) {
                        // Cancels only when a transaction is still open; rethrowing turns the
                        // failure into an Observable error.
                        if (realm.isInTransaction) realm.cancelTransaction()
                        throw e
                    } finally {
                        realm.close()
                    }
                    Log.d(TAG, "Progress done")
                    progressCallback?.onProgressChanged(90)

                    val currentInstallation = ParseInstallation.getCurrentInstallation()
                    // The user save is started in the background and not awaited, so the sync can
                    // report 100 before it finishes.
                    currentUser.currentInstallationId = currentInstallation.installationId
                    currentUser.saveInBackground()
                    // Set only after a successful commit, since any earlier failure rethrows out
                    // of map.
                    dataRepo.isProgressDownloaded = true
                    progressCallback?.onProgressChanged(100)
                    true
                }
                .subscribeOn(Schedulers.io())
    }

    @WorkerThread
    private fun getAttempts(user: ParseUser?, game: Game): List<UserGameAttempt> {
        // Returns at most the 7 newest attempts for this user, locale and game, newest first;
        // populateDatabase relies on that order, treating the first as most recent and the last as
        // oldest.
        return ParseQuery.getQuery(UserGameAttempt::class.java)
                .whereEqualTo("user", user)
                .whereEqualTo("locale", (user as User).locale)
                .whereEqualTo("game", game)
                .orderByDescending("date")
                .setLimit(7)
                .find()
    }

    @WorkerThread
    private fun getGameProgressList(user: ParseUser?, games: List<Game>): List<UserGameProgress> {
        // One query fetches the progress records for every game at once; populateDatabase then
        // matches them by game id.
        return ParseQuery.getQuery(UserGameProgress::class.java).whereEqualTo("user", user)
                .whereEqualTo("locale", (user as User).locale)
                .whereContainedIn("game", games).setLimit(1000).find()
    }

    //get game progress score for specific game from realm
    @WorkerThread
    fun getGameProgress(game: Game, realm: Realm): Float {
        // Returns the share of the game's questions that were viewed, reading the entry written by
        // populateDatabase or saveProgress; a game without a topic or without an entry gives 0.
        val topic = game.topic
        if (topic != null) {
            val unit = topic.unit
            val entry = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .equalTo("topic", topic.objectId)
                    .equalTo("game", game.objectId)
                    .findFirst()

            if (entry != null) {
                val qCount = getQuestionCount(game)
                // Example: 6 viewed of 12 questions gives 0.5; a game with no countable questions
                // gives 0.
                return if (qCount > 0) entry.noOfViewedQuestions.toFloat() / qCount else 0f
            }
        }
        return 0f
    }

    @WorkerThread
    private fun getDays(user: ParseUser?): List<UserDay> {
        // The 7 most recently created day records for the user in the current locale.
        return ParseQuery.getQuery(UserDay::class.java)
                .whereEqualTo("user", user)
                .whereEqualTo("locale", (user as User).locale)
                .orderByDescending("createdAt")
                .setLimit(7).find()
    }

    @WorkerThread
    private fun populateDatabase(realm: Realm, game: Game, progressList: List<UserGameProgress>, attempts: List<UserGameAttempt>?) {
        // Games without a topic get no ProgressEntry, so they never count in any stats.
        if (game.topic == null) {
            return
        }
        // May block on the network if the unit has not been fetched yet.
        val unit = game.topic.unit.fetchIfNeeded() as Unit
        val type = game.gameType
        var entry = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unit.objectId)
                .equalTo("topic", game.topic.objectId)
                .equalTo("game", game.objectId)
                .findFirst()

        if (entry == null) {
            // The primary key is the game id, so there is at most one entry per game.
            entry = realm.createObject(ProgressEntry::class.java, game.objectId)
        }

        // With no matching progress record, viewed questions and points keep the values of the new
        // row.
        val p = progressList.firstOrNull { it.game.objectId == game.objectId }
        if (p != null) {
            entry!!.noOfViewedQuestions = p.viewedQuestions?.size ?: 0
            entry.bestPoints = p.highestPoints
            entry.points = p.points
        }

        if (attempts != null) {
            // First in the list is the newest, given the descending date order from getAttempts.
            val mostRecent = attempts.firstOrNull()
            if (mostRecent != null) {
                entry!!.lastAttemptAccuracy = mostRecent.accuracy
                entry.lastAttemptDate = mostRecent.date
                entry.lastAttemptSpeed = mostRecent.timeRemaining?: 0f
                entry.lastAttemptPoints = mostRecent.points
            }
        }

        if (attempts != null) {
            // The oldest of the at most 7 fetched attempts, so this is the earliest of those, not
            // necessarily the user's first ever.
            val firstAttempt = attempts.lastOrNull()
            if (firstAttempt != null) entry!!.firstAttemptDate = firstAttempt.date
        }

        // Highest accuracy among the fetched attempts, e.g. 0.6, 0.9, 0.8 gives 0.9.
        val bestAttempt = attempts?.sortedByDescending { it.accuracy }?.firstOrNull()
        if (bestAttempt != null) entry!!.bestAccuracy = bestAttempt.accuracy

        // If any step throws, for example the !! on a null game type, the remaining fields stay
        // unset, the error is only logged, and the entry is still written below.
        try {
            entry!!.unit = unit.objectId
            // At most 7, because getAttempts limits the query.
            entry.noOfAttempts = attempts?.size ?: 0
            entry.topic = game.topic.objectId
            entry.gameType = type!!.objectId
            entry.isReviewUnit = unit.isReview
            entry.noOfQuestions = getQuestionCount(game)
        } catch (ex: Exception) {
            Log.d("Saving error", ex.message ?: "")
        }

        realm.insertOrUpdate(entry!!)
    }

    /**
     * Applies one new attempt to the existing local entry inside its own transaction; when no
     * entry exists for the game nothing is stored locally.
     */
    @WorkerThread
    private fun saveProgress(game: Game, points: Int, accuracy: Float, speed: Float,
                             noOfViewedQuestions: Int) {
        if (game.topic == null) {
            return
        }
        val unit = game.topic.unit
        val realm = Realm.getDefaultInstance()

        val entry = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unit.objectId)
                .equalTo("topic", game.topic.objectId)
                .equalTo("game", game.objectId)
                .findFirst()

        if (entry == null) {
            realm.close()
            return
        }

        realm.beginTransaction()
        entry.noOfViewedQuestions = noOfViewedQuestions
        entry.lastAttemptAccuracy = accuracy
        entry.lastAttemptSpeed = speed
        // Best accuracy and best points keep their maxima, while points add up, e.g. 40 stored
        // plus 15 new gives 55 points.
        entry.bestAccuracy = Math.max(entry.bestAccuracy.toDouble(), accuracy.toDouble()).toFloat()
        entry.points = entry.points + points
        entry.lastAttemptPoints = points
        entry.bestPoints = Math.max(entry.bestPoints, points)
        entry.noOfAttempts = entry.noOfAttempts + 1
        // The date is truncated to local midnight today, so attempts on the same day share one
        // date.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)

        entry.lastAttemptDate = c.time
        realm.insertOrUpdate(entry)

        // Badges and topic progress are recomputed in the same transaction, so they reflect the
        // updated entry when committed.
        updateBadgeStats(unit.objectId, realm)
        updateTopicProgress(game.topic, realm)
        realm.commitTransaction()
        realm.close()
    }

    //return the number of questions (or answers) in the game
    private fun getQuestionCount(game: Game): Int {
        var qCount = 0
        val gameType = game.gameType ?: return 0
        val qList = game.questionsList
        if (qList != null) {
            if (gameType.shouldCountQuestions()) {
                // Question Count
                qCount = qList.size
            } else {
                // Answers Count
                for (question in qList) {
                    qCount += question.answerList.size
                }
            }
        }
        return qCount
    }

    /**
     * Runs on the subscriber's thread with its own Realm instance, closed in finally. Progress is
     * viewed over total questions across the unit, e.g. 30 of 60 gives 0.5.
     */
    fun getUnitStats(unit: Unit): Single<UnitStats> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            try {
            val totalEntry = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .findAll()

            val sumQuestions = totalEntry.sum("noOfQuestions").toFloat()
            val sumViewQuestions = totalEntry.sum("noOfViewedQuestions").toFloat()
            val sumPoints = totalEntry.sum("points").toFloat()
            val sumSpeed = totalEntry.sum("lastAttemptSpeed").toFloat()

            // Zero accuracies add nothing to the sum, and the divisor counts only entries above 0,
            // e.g. 0.8, 0.6 and 0 give 1.4 / 2 = 0.7.
            val sumAccuracy = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .greaterThanOrEqualTo("lastAttemptAccuracy", 0f)
                    .sum("lastAttemptAccuracy").toFloat()

            val totalGameUnitEntry = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .distinct("game")
            val count = totalGameUnitEntry.size

            val viewedGameUnitEntry = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .greaterThan("noOfViewedQuestions", 0)
                    .distinct("game")
            val countGame = viewedGameUnitEntry.size

            val speedGames = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .greaterThan("lastAttemptSpeed", 0f)
                    .findAll().size

            val accuracyGames = realm.where(ProgressEntry::class.java)
                    .equalTo("unit", unit.objectId)
                    .greaterThan("lastAttemptAccuracy", 0f)
                    .findAll().size

            //calculate stats
            val progress = if (sumQuestions > 0f) sumViewQuestions / sumQuestions else 0f
            // Max with 1 keeps the divisor nonzero when no entry qualifies, giving an average of
            // 0.
            val averageAccuracy = sumAccuracy / Math.max(1, accuracyGames)
            val averageSpeed = sumSpeed / Math.max(speedGames, 1)
            val unLocked: Boolean
            // Units that are not review units are always unlocked.
            if (unit.isReview) {
                unLocked = isReviewUnitUnLocked(realm, unit)
            } else {
                unLocked = true
            }
            // True when every distinct game in the unit has at least one viewed question; a unit
            // with no entries gives 0 >= 0, so true.
            val viewedAllGames = countGame >= count
            val trophy = trophyColor(realm, unit.objectId)
            emitter.onSuccess(
                    UnitStats(unit, progress, averageAccuracy, sumPoints.toInt(), averageSpeed,
                            unLocked, trophy, viewedAllGames))
            } finally {
                realm.close()
            }
        }
    }

    /**
     * Recomputes the five badge flags of one unit from its ProgressEntry rows; it creates objects,
     * so the caller must have an open transaction and commit it.
     */
    private fun updateBadgeStats(unitId: String, realm: Realm) {
        //get stats for current unit.
        var badgeStats = realm.where(BadgeStats::class.java)
                .equalTo("unit", unitId)
                .findFirst()
        if (badgeStats == null) {
            badgeStats = realm.createObject(BadgeStats::class.java, unitId)
        }

        //TotalProgress stats
        val unitStats = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .findAll()
        val noOfQuestions = unitStats.sum("noOfQuestions").toFloat()
        val noOfViewedQuestions = unitStats.sum("noOfViewedQuestions").toFloat()

        val uniqueGameTypes = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .distinct("gameType")
        val totalGameTypes = uniqueGameTypes.size

        //BadgeImprover stats
        val attempts = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .greaterThan("noOfAttempts", 1)
                .greaterThan("bestPoints", 0)
                .findAll()

        // Counts entries with more than one attempt and positive best points whose last attempt
        // matched the best; 3 or more sets the improver flag.
        var improvedScoreCount = 0
        for (entry in attempts) {
            if (entry.lastAttemptPoints == entry.bestPoints) {
                improvedScoreCount++
            }
        }

        //BadgeReviewer stats
        val unViewedGameUnitEntry = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .distinct("game")
                .size - realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .greaterThan("noOfViewedQuestions", 0)
                .distinct("game")
                .size

        //BadgeAdventurer stats
        val viewedGameTypes = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .greaterThan("noOfViewedQuestions", 0)
                .distinct("gameType")
                .size

        ///BadgeStarPerformer stats
        val attemptStats = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .findAllSorted("lastAttemptDate")

        var perfectScoreCount = 0
        // The sort is ascending by date, so takeLast picks the 3 most recent entries; all 3 must
        // have accuracy of at least 1 to set the star performer flag.
        for (entry in attemptStats.takeLast(BADGE_PERFORMER_COUNT)) {
            if (entry.lastAttemptAccuracy >= 1f) {
                perfectScoreCount++
            }
        }

        //badge adventurer
        badgeStats!!.adventurer = 1 <= totalGameTypes && viewedGameTypes >= totalGameTypes
        //badge improver
        badgeStats.improver = improvedScoreCount >= BADGE_IMPROVER_COUNT
        //badge explorer
        badgeStats.explorer = noOfQuestions.toLong() in 1..noOfViewedQuestions.toLong()
        //badge Star performer
        badgeStats.starPerformer = perfectScoreCount >= BADGE_PERFORMER_COUNT
        //badge reviewer
        badgeStats.reviewer = handleReviewerBadgeJourneys(unitId, realm, unViewedGameUnitEntry)
        realm.insertOrUpdate(badgeStats)
    }

    //handle unlocking badge reviewer
    private fun handleReviewerBadgeJourneys(currentUnitId: String, realm: Realm,
                                            unViewedGameUnitEntry: Int): Boolean {
        // Uses a single ReviewerBadgeJourneys row. When none exists, an empty one is created and
        // false is returned without recording this unit, so after the deleteAll in fetchProgress
        // the first unit processed never unlocks the badge.
        val badgeViewJourneys = realm.where(ReviewerBadgeJourneys::class.java).findFirst()
        val isUnlocked: Boolean
        if (badgeViewJourneys != null) {
            //update the existing journeys
            badgeViewJourneys.addNewJourney(currentUnitId, unViewedGameUnitEntry)
            isUnlocked = badgeViewJourneys.handleUpdate(currentUnitId)
            // Set after handleUpdate, so during that call the field still holds the unit id from
            // the previous call.
            badgeViewJourneys.previousSeenUnitId = currentUnitId
            realm.insertOrUpdate(badgeViewJourneys)
        } else {
            realm.insertOrUpdate(realm.createObject(ReviewerBadgeJourneys::class.java))
            isUnlocked = false
        }
        return isUnlocked
    }

    @WorkerThread
    private fun isReviewUnitUnLocked(realm: Realm, unit: Unit): Boolean {
        // Finds, in the local datastore, the units whose reviewUnit points at this unit.
        val unitIds = ParseQuery.getQuery(Unit::class.java).whereEqualTo("reviewUnit", unit).fromLocalDatastore()
                .find().map { it.objectId }

        val query = unitIds.joinToString(prefix = "(", postfix = ") AND noOfViewedQuestions = ?", separator = " OR ") { "unit = ?" }

        // The review unit is unlocked when none of those units' entries has zero viewed questions;
        // units without entries therefore do not block it.
        val entry2 = realm.where(ProgressEntry::class.java)
                .`in`("unit", unitIds.toTypedArray())
                .equalTo("noOfViewedQuestions", 0)
                .findAll()

        return if (entry2.size == 0) true else false
    }

    @WorkerThread
    private fun updateTopicProgress(topic: Topic, realm: Realm) {
        var topicProgress: TopicProgress? = realm.where(TopicProgress::class.java)
                .equalTo("topic", topic.objectId)
                .findFirst()

        if (topicProgress == null) {
            topicProgress = realm.createObject(TopicProgress::class.java, topic.objectId)
        }

        val attempts = realm.where(ProgressEntry::class.java)
                .equalTo("topic", topic.objectId)
                .findAllSorted("lastAttemptAccuracy", Sort.ASCENDING)

        val sumQuestions = attempts.sum("noOfQuestions").toFloat()
        val sumViewed = attempts.sum("noOfViewedQuestions").toFloat()

        // Also refreshes the GameProgress row of every game in the topic, reading the entries
        // already written.
        for (g in topic.games) {
            updateGameProgress(g, realm)
        }

        val progress = sumViewed / sumQuestions
        topicProgress!!.progress = progress
        topicProgress.accuracy = attempts.firstOrNull { it.lastAttemptAccuracy >= 0.5 }?.lastAttemptAccuracy ?: 0f

        realm.insertOrUpdate(topicProgress)
    }

    private fun updateGameProgress(g: Game, realm: Realm) {
        // Keyed by game id; the stored value is getGameProgress's viewed share, from 0 upward.
        var gameProgress: GameProgress? = realm.where(GameProgress::class.java)
                .equalTo("game", g.objectId)
                .findFirst()

        if (gameProgress == null) {
            gameProgress = realm.createObject(GameProgress::class.java, g.objectId)
        }

        val progress = getGameProgress(g, realm)
        gameProgress!!.progress = progress
        realm.insertOrUpdate(gameProgress)
    }

    /**
     * Adding points and logging the attempt happen immediately when this is called, on the
     * caller's thread; the day, progress and local save steps run on io only once the Single is
     * subscribed.
     */
    fun saveGameAttempt(game: Game, points: Int, accuracy: Float, timeRemaining: Float,
                        questionsSeen: List<String>): Single<Boolean> {
        val currentUser = ParseUser.getCurrentUser() as User
        currentUser.addPoints(points)
        UserGameAttempt.logAttempt(currentUser, game, points, accuracy, timeRemaining)

        return UserDay.addPoints(currentUser, points)
                .map { UserGameProgress.updateProgress(currentUser, game, points, questionsSeen) }
                .map { p ->
                    saveProgress(game, points, accuracy, timeRemaining, p.viewedQuestions.size)
                    true
                }.subscribeOn(Schedulers.io())
    }

    /**
     * Each read builds a new Single, which computes on the subscriber's thread because no
     * scheduler is set here.
     */
    val totalProgressStats: Single<TotalProgressStats>
        get() = Single.create { emitter -> emitter.onSuccess(getTotalProgressStatsInt()) }

    @WorkerThread
    private fun getTotalProgressStatsInt(): TotalProgressStats {
        val realm = Realm.getDefaultInstance()

        //Calculate Progress stats
        val entry = realm.where(ProgressEntry::class.java).equalTo("isReviewUnit", false).findAll()

        val allTopics = LinkedHashSet<String>()
        val viewedTopics = LinkedHashSet<String>()
        val allGames = LinkedHashSet<String>()
        val viewedGames = LinkedHashSet<String>()
        val viewedUnits = LinkedHashSet<String>()
        var totalQuestions = 0
        var bronzeTrophies = 0
        var silverTrophies = 0
        var goldTrophies = 0
        var totalViewedQuestions = 0
        var pointsSum = 0
        for (pe in entry) {
            pointsSum += pe.points
            val accuracy = pe.lastAttemptAccuracy
            // Trophies are counted per entry from the last attempt: at least 1 is gold, at least
            // 0.7 silver, at least 0.5 bronze, e.g. 0.75 counts as silver.
            if (accuracy >= 1f) {
                goldTrophies++
            } else if (accuracy >= 0.7f) {
                silverTrophies++
            } else if (accuracy >= 0.5f) {
                bronzeTrophies++
            }
            totalQuestions += pe.noOfQuestions
            totalViewedQuestions += pe.noOfViewedQuestions
            // The sets remove duplicate ids; a topic, game or unit counts as viewed if any of its
            // entries has a viewed question.
            allTopics.add(pe.topic)
            allGames.add(pe.game)
            if (pe.noOfViewedQuestions > 0) {
                viewedTopics.add(pe.topic)
                viewedGames.add(pe.game)
                viewedUnits.add(pe.unit)
            }
        }

        // The unit total comes from the Parse local datastore, while viewed units come from Realm
        // entries.
        val totalUnits = ParseQuery.getQuery(Unit::class.java)
                .whereEqualTo("review", false)
                .fromLocalDatastore()
                .count()

        val badgeCount = realm.where(BadgeStats::class.java).findAll()

        var improver = 0
        var reviewer = 0
        var explorer = 0
        var adventurer = 0
        var starPerformer = 0

        for (stats in badgeCount) {
            if (stats.improver) improver++
            if (stats.reviewer) reviewer++
            if (stats.explorer) explorer++
            if (stats.adventurer) adventurer++
            if (stats.starPerformer) starPerformer++
        }
        // Closed before the Parse queries below, since only plain counters are used after this
        // point.
        realm.close()

        val currentUser = ParseUser.getCurrentUser() as User
        //most points in a single day
        val bestDayQuery = ParseQuery.getQuery(UserDay::class.java)
                .whereEqualTo("locale", currentUser.locale)
                .orderByDescending("points")
                .fromLocalDatastore()
        val noOfPoints = try {
            bestDayQuery.first?.points ?: 0
        } catch (e: ParseException) {
            0
        }

        //points for today
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val todayQuery = ParseQuery.getQuery(UserDay::class.java)
                .whereEqualTo("locale", currentUser.locale)
                .whereGreaterThanOrEqualTo("date", c.time)
                .fromLocalDatastore()
        val noOfToday = try {
            todayQuery.first?.points ?: 0
        } catch (e: ParseException) {
            0
        }

        return TotalProgressStats(bronzeTrophies, silverTrophies, goldTrophies, improver, reviewer,
                explorer, adventurer, starPerformer, pointsSum,
                noOfPoints,
                noOfToday,
                Progress(viewedUnits.size, totalUnits),
                Progress(viewedTopics.size, allTopics.size), Progress(viewedGames.size, allGames.size),
                Progress(totalViewedQuestions, totalQuestions))
    }

    /**
     * Called from the io thread during fetchProgress, so a listener that touches UI must switch
     * threads itself.
     */
    interface ProgressCallback {
        fun onProgressChanged(progress: Int)
    }

    var progressCallback: ProgressCallback? = null
    private var reviewer = false

    @ColorRes
    fun trophyColor(accuracy: Float): Int {
        var color = R.color.trophy_none
        if (accuracy >= 1f) {
            color = R.color.trophy_gold
        } else if (accuracy >= 0.7f) {
            color = R.color.trophy_silver
        } else if (accuracy >= 0.5f) {
            color = R.color.trophy_bronze
        }
        return color
    }

    @ColorRes
    private fun trophyColor(realm: Realm, unitId: String): Int {
        val attemptStats = realm.where(ProgressEntry::class.java)
                .equalTo("unit", unitId)
                .greaterThanOrEqualTo("lastAttemptAccuracy", 0.5f)
                .findAllSorted("lastAttemptAccuracy", Sort.ASCENDING)

        var bestAccuracy = if (attemptStats.firstOrNull() != null) attemptStats.first().lastAttemptAccuracy else 0f
        var color = R.color.trophy_none
        if (bestAccuracy >= 1f) {
            color = R.color.trophy_gold
        } else if (bestAccuracy >= 0.7f) {
            color = R.color.trophy_silver
        } else if (bestAccuracy >= 0.5f) {
            color = R.color.trophy_bronze
        }
        return color
    }

    companion object {
        /**
         * Pin name cleared and refilled on every fetchProgress.
         */
        const val PIN_PROGRESS = "progress"
        private const val TAG = "Richmond.Syncing"
        /**
         * Number of qualifying entries a unit needs for the improver and star performer badges.
         */
        const val BADGE_IMPROVER_COUNT = 3
        const val BADGE_PERFORMER_COUNT = 3
    }
}
/**
 * Helper class for managing Progress for the logged in account
 */
