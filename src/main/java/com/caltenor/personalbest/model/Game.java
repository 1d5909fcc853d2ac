/*
 * Wraps a Parse "Game" record, reading its topic, game type and question list, and querying a
 * user's recent attempts at it. The game type and topic are refreshed from the local datastore
 * before they are returned. If that refresh fails, the error goes to App Center Crashes and the
 * object is still returned, possibly without fetched data. The attempt query sorts newest first,
 * keeps at most five, and returns an empty list on error.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Collections;
import java.util.List;

@ParseClassName("Game")
public class Game extends BaseParseObject {

    public static final String PIN_NAME = "game";
    public static final String KEY_TOPIC = "topic";
    public static final String KEY_QUESTIONS = "questionsArr";
    public static final String KEY_GAME_TYPE = "gameType";
    public static final String KEY_GAME_ID = "gameId";
    public static final String KEY_IS_EXAMPLE = "isExample";

    public GameType getGameType() {
        GameType gameType = (GameType) getParseObject(KEY_GAME_TYPE);

        try {
            gameType.fetchFromLocalDatastore();
        } catch (ParseException e) {
            Crashes.trackError(e);
        }

        return gameType;

    }

    public Topic getTopic() {
        Topic topic = (Topic) getParseObject(KEY_TOPIC);
        try {
            // The topic pointer may be absent, so the fetch is skipped and null is returned
            // unchanged.
            if (topic != null) {
                topic.fetchFromLocalDatastore();
            }
        } catch (ParseException e) {
            Crashes.trackError(e);
        }
        return topic;
    }

    public List<Question> getQuestionsList() {
        return getList(KEY_QUESTIONS);
    }

    /**
     * Looks up the last 5 attempts at the game for the specified user.
     *
     * @param user the user to lookup
     * @return list of user game attempts
     */
    public List<UserGameAttempt> getRecentAttempts(User user) {
        ParseQuery<UserGameAttempt> query = ParseQuery.getQuery(UserGameAttempt.class);

        try {
            // Unlike the other lookups in these models, this query names no pin and no local
            // datastore. It matches attempts by pointer equality on both this game and the user.
            return query.whereEqualTo(UserGameAttempt.KEY_GAME, this)
                    .whereEqualTo(UserGameAttempt.KEY_USER, user)
                    .orderByDescending(UserGameAttempt.KEY_DATE)
                    .setLimit(5)
                    .find();
        } catch (ParseException e) {
            Crashes.trackError(e);
            // Callers get the same empty list for a failed query as for a user with no attempts.
            return Collections.emptyList();
        }
    }
}
