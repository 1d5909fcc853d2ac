/*
 * Wraps a Parse "UserGameAttempt" record for one play: user, game, time, points, accuracy, locale
 * and an optional remaining time. logAttempt builds a new record, queues it for a server save and
 * pins it under "progress". Game.getRecentAttempts later queries these records by user and game.
 * getGame refreshes the linked game from the local datastore.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Date;

@ParseClassName("UserGameAttempt")
public class UserGameAttempt extends BaseParseObject {

    public static final String KEY_USER = "user";
    public static final String KEY_GAME = "game";
    public static final String KEY_DATE = "date";
    public static final String KEY_POINTS = "points";
    public static final String KEY_ACCURACY = "accuracy";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_TIME_REMAINING = "timeRemaining";

    public UserGameAttempt() {
    }

    public String getLocale() {
        return getString(KEY_LOCALE);
    }

    public int getPoints() {
        return getInt(KEY_POINTS);
    }

    public float getAccuracy() {
        // Stored as a double and narrowed to float.
        return (float) getDouble(KEY_ACCURACY);
    }

    public Float getTimeRemaining() {
        // Returns null when the key is absent, which is the case when logAttempt received a
        // timeLeft of -1.
        if (has(KEY_TIME_REMAINING)) {
            return (float) getDouble(KEY_TIME_REMAINING);
        }
        return null;
    }

    public Date getDate() {
        return getDate(UserGameAttempt.KEY_DATE);
    }


    public static UserGameAttempt logAttempt(User user, Game game, int pointsEarned, float accuracy, float timeLeft) {

        UserGameAttempt userGameAttempt = BaseParseObject.create(UserGameAttempt.class);
        userGameAttempt.put(UserGameAttempt.KEY_USER, user);
        userGameAttempt.put(UserGameAttempt.KEY_GAME, game);
        // Device time at logging, which getRecentAttempts sorts on.
        userGameAttempt.put(UserGameAttempt.KEY_DATE, new Date());
        userGameAttempt.put(UserGameAttempt.KEY_POINTS, pointsEarned);
        userGameAttempt.put(UserGameAttempt.KEY_ACCURACY, accuracy);
        // The user's locale is copied at logging time, so a later locale change does not alter
        // past attempts.
        userGameAttempt.put(UserGameAttempt.KEY_LOCALE, user.getLocale());

        // A time of -1 is not stored
        if (timeLeft != -1.0f) {
            userGameAttempt.put(UserGameAttempt.KEY_TIME_REMAINING, timeLeft);
        }

        // Neither the save nor the pin blocks. The method returns the object before either one has
        // completed.
        userGameAttempt.saveEventually();
        userGameAttempt.pinInBackground("progress");

        return userGameAttempt;
    }

    public Game getGame() {
        Game game = (Game) getParseObject(KEY_GAME);
        try {
            // A fetch failure is only reported, so the game may be returned without its data.
            game.fetchFromLocalDatastore();
        } catch (ParseException e) {
            Crashes.trackError(e);
        }
        return game;

    }
}
