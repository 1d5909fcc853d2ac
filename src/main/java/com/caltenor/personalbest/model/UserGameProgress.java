package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the user's progress towards a given game. This will track how many points have been
 * earned and which questions have been viewed.
 */
@ParseClassName("UserGameProgress")
public class UserGameProgress extends BaseParseObject {

    public static final String KEY_VIEWED_QUESTIONS = "viewedQuestions";
    public static final String KEY_HIGHEST_POINTS = "highestPoints";
    public static final String KEY_TOTAL_POINTS = "totalPoints";
    public static final String KEY_GAME = "game";
    public static final String KEY_USER = "user";
    public static final String KEY_LOCALE = "locale";

    public UserGameProgress() {
    }

    public int getPoints() {
        return getInt(KEY_TOTAL_POINTS);
    }

    public int getHighestPoints() {
        return getInt(KEY_HIGHEST_POINTS);
    }

    public List<String> getViewedQuestions() {
        return getList(KEY_VIEWED_QUESTIONS);
    }

    /**
     * Find or create instance for the specified user and game. This is then updated with the
     * specific questions ids which have been seen and the additional points gained.
     *
     * @param user the player
     * @param game the game played
     * @param pointsEarned points gained in this attempt
     * @param questionIds ids of the questions seen
     */
    public static UserGameProgress updateProgress(User user, Game game, int pointsEarned, List<String> questionIds) {
        // There is one record per user, locale and game, found or created before the update.
        UserGameProgress gameProgress = getOrCreateGameProgress(user, game);

        gameProgress.updateProgress(pointsEarned, questionIds);

        return gameProgress;
    }

    private void updateProgress(int pointsEarned, List<String> questionIds) {

        // Update total points
        increment(UserGameProgress.KEY_TOTAL_POINTS, pointsEarned);

        // The best score is replaced only by a strictly higher one. With a total of 120 and a best
        // of 80, earning 90 gives a total of 210 and a best of 90, and earning 80 leaves the best
        // at 80.
        if (getInt(UserGameProgress.KEY_HIGHEST_POINTS) < pointsEarned) {
            put(UserGameProgress.KEY_HIGHEST_POINTS, pointsEarned);
        }

        List<String> viewedQuestionIds = getList(UserGameProgress.KEY_VIEWED_QUESTIONS);

        // Covers pinned records stored without the list, since only newly created records are
        // seeded.
        if (viewedQuestionIds == null) {
            viewedQuestionIds = new ArrayList<>();
        }

        // Keeps first-seen order and skips ids already present, so an id repeated in questionIds
        // is stored once.
        for (String id : questionIds) {
            if (!viewedQuestionIds.contains(id)) {
                viewedQuestionIds.add(id);
            }
        }

        put(UserGameProgress.KEY_VIEWED_QUESTIONS, viewedQuestionIds);

        // Queued for the server and pinned under "progress", so the next getOrCreateGameProgress
        // finds this record locally.
        saveEventually();
        pinInBackground("progress");

    }

    /**
     * Finds the user's progress for the game in the local progress pin, or creates a new
     * unsaved one.
     *
     * @param game the game the progress belongs to
     */
    private static UserGameProgress getOrCreateGameProgress(User user, Game game) {
        UserGameProgress gameProgress;

        ParseQuery<UserGameProgress> pinQuery = ParseQuery.getQuery(UserGameProgress.class);

        // Locale is part of the key, so switching locale starts separate progress for the same
        // game.
        pinQuery.whereEqualTo(UserGameProgress.KEY_USER, user)
                .whereEqualTo(UserGameProgress.KEY_LOCALE, user.getLocale())
                .whereEqualTo(UserGameProgress.KEY_GAME, game)
                .fromPin("progress");

        try {
            gameProgress = pinQuery.getFirst();
        } catch (ParseException e) {
            // Only "not found" creates a record. Any other error is logged, and null is returned.
            if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                gameProgress = new UserGameProgress();
                gameProgress.put(UserGameProgress.KEY_USER, user);
                gameProgress.put(UserGameProgress.KEY_LOCALE, user.getLocale());
                gameProgress.put(UserGameProgress.KEY_GAME, game);

                // Seed new question list to avoid having to instantiate at point of use
                gameProgress.put(UserGameProgress.KEY_VIEWED_QUESTIONS, new ArrayList<>(10));
            } else {
                gameProgress = null;
                Crashes.trackError(e);
            }

        }

        return gameProgress;
    }

    public Game getGame() {
        Game game = (Game) getParseObject(UserGameProgress.KEY_GAME);
        try {
            game.fetchFromLocalDatastore();
        } catch (ParseException e) {
            Crashes.trackError(e);
        }
        return game;
    }
}
