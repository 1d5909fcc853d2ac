/*
 * Wraps a Parse "GameType" record that is identified by the numeric gameTypeId, which the int
 * constants name. Title and rubric are read per locale, and the rubric passes through
 * emptyStringForNull. getGameModes loads from the local datastore the modes that point at this
 * type, ordered by bonus points, and returns an empty list on failure. shouldCountQuestions and
 * getSwipeColor both branch on the id.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Collections;
import java.util.List;

@ParseClassName("GameType")
public class GameType extends BaseParseObject {

    public static final String KEY_GAME_TYPE_ID = "gameTypeId";
    public static final int GAME_TYPE_SYLLABLES = 1;
    public static final int GAME_TYPE_WORD_STRESS = 3;
    public static final int GAME_TYPE_SOUNDS = 5;
    public static final int GAME_TYPE_SPELLING = 8;
    public static final int GAME_TYPE_PICTURES = 9;
    public static final int GAME_TYPE_LETTER_BY_LETTER = 10;
    public static final int GAME_TYPE_ANAGRAM = 11;
    public static final int GAME_TYPE_MEMORY = 12;
    public static final int GAME_TYPE_ODD_ONE_OUT = 13;
    public static final int GAME_TYPE_WORD_SETS = 14;
    public static final int GAME_TYPE_WORDS_IN_SENTENCES = 15;
    public static final int GAME_TYPE_CHOOSE_THE_WORD = 16;
    public static final int GAME_TYPE_ORDER_THE_WORDS = 17;
    public static final int GAME_TYPE_MATCH = 18;
    public static final int GAME_TYPE_PAIRS = 19;
    public static final int GAME_TYPE_SORT = 20;
    public static final int GAME_TYPE_DICTATION = 21;
    public static final int GAME_TYPE_FORM_RECOGNITION = 22;
    public static final int GAME_TYPE_TRUE_OR_FALSE = 23;
    public static final int GAME_TYPE_SUBSTITUTION = 26;
    public static final int GAME_TYPE_MEANING_RECOGNITION = 27;
    public static final int GAME_TYPE_LOCATION = 28;
    private static final String KEY_TITLE_PREFIX = "title";
    public static final String KEY_RUBRIC_PREFIX = "rubric";

    public int getGameTypeId() {
        return getInt(KEY_GAME_TYPE_ID);
    }

    public String getTitle(boolean usLocale) {
        return getLocalisedString(usLocale, KEY_TITLE_PREFIX);
    }

    public String getRubricHtml(boolean usLocale) {
        return emptyStringForNull(getLocalisedString(usLocale, KEY_RUBRIC_PREFIX));
    }

    public List<GameMode> getGameModes() {
        ParseQuery<GameMode> query = ParseQuery.getQuery(GameMode.class);
        // Reads only the local datastore, so a mode that was never stored locally is not returned.
        query.fromLocalDatastore()
                .whereEqualTo(GameMode.KEY_GAME_TYPE, this)
                .orderByAscending(GameMode.KEY_BONUS_POINTS);
        try {
            // A failed query returns an empty list, the same as a type that has no modes.
            return query.find();
        } catch (ParseException e) {
            Crashes.trackError(e);
            return Collections.emptyList();
        }
    }

    public boolean shouldCountQuestions() {
        final int gameTypeId = getGameTypeId();

        // Returns false for exactly five ids: 5, 12, 18, 20 and 27. It returns true for every
        // other id, including ids that no constant names. For example, spelling (8) gives true and
        // memory (12) gives false.
        return !(gameTypeId == GAME_TYPE_SOUNDS
                || gameTypeId == GAME_TYPE_MEMORY
                || gameTypeId == GAME_TYPE_MATCH
                || gameTypeId == GAME_TYPE_SORT
                || gameTypeId == GAME_TYPE_MEANING_RECOGNITION);

    }

    public int getSwipeColor () {
        int gameTypeId = getGameTypeId();

        // Only form recognition (22) and sounds (5) yield orange; match and every other id yield
        // blue. The value is a colour resource id, not a resolved colour.
        switch(gameTypeId) {
            case GAME_TYPE_FORM_RECOGNITION:
                return R.color.swipeOrange;

            case GAME_TYPE_MATCH:
                return R.color.swipeBlue;

            case GAME_TYPE_SOUNDS:
                return R.color.swipeOrange;

            default:
                return R.color.swipeBlue;

        }
    }
}
