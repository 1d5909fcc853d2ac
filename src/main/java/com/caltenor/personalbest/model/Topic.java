/*
 * Wraps a Parse "Topic" record: its parent Unit pointer, a title chosen by locale with UK as the
 * fallback, and its games loaded from the local game pin. Games come back with their questions and
 * those questions' answers included, ordered by gameId.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Collections;
import java.util.List;

@ParseClassName("Topic")
public class Topic extends BaseParseObject {

    public static final String PIN_NAME = "topic";
    public static final String KEY_UNIT = "unit";
    public static final String KEY_TITLE_UK = "titleUK";
    public static final String KEY_TITLE_US = "titleUS";

    public Topic() {
    }

    public Unit getUnit() {
        ParseObject parseObject = getParseObject(KEY_UNIT);
        // Casts only when the pointer is set, so a topic with no unit gives null.
        if (parseObject != null) {
            return (Unit) parseObject;
        } else {
            return null;
        }
    }

    public String getTitleHtml(boolean usLocale) {
        // The US title is used only when it is requested and stored; otherwise the UK title is
        // used, which may be null before emptyStringForNull.
        String title = usLocale && get(KEY_TITLE_US) != null ? getString(KEY_TITLE_US) : getString(KEY_TITLE_UK);
        return emptyStringForNull(title);
    }

    public List<Game> getGames() {

        ParseQuery<Game> query = ParseQuery.getQuery(Game.class);

        try {
            // Including the questions and their answersArr loads those nested objects with each
            // game. A failed query returns an empty list.
            return query.fromPin(Game.PIN_NAME)
                    .whereEqualTo(Game.KEY_TOPIC, this)
                    .include(Game.KEY_QUESTIONS)
                    .include(Game.KEY_QUESTIONS + ".answersArr")
                    .orderByAscending(Game.KEY_GAME_ID)
                    .find();
        } catch (ParseException e) {
            Crashes.trackError(e);
            return Collections.emptyList();
        }
    }
}
