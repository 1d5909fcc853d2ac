/*
 * Wraps a Parse "Unit" record: its title, a locale-specific description, a review flag, and its
 * topics. Topics are read from the local topic pin and ordered by index. Query failures go to App
 * Center Crashes and produce an empty list.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Collections;
import java.util.List;

@ParseClassName("Unit")
public class Unit extends BaseParseObject {

    public static final String PIN_NAME = "unit";
    public static final String KEY_TITLE = "title";
    public static final String KEY_REVIEW = "review";
    public static final String KEY_DESCRIPTION_PREFIX = "description";
    public static final String KEY_LEVEL = "level";
    public static final String KEY_REVIEW_UNIT = "reviewUnit";

    public Unit() {
    }

    public String getTitle() {
        return getString(KEY_TITLE);
    }

    public boolean isReview() {
        try {
            // If reading the flag throws IllegalStateException, the result comes from the
            // reviewUnit pointer instead. It is true only when no pointer is set.
            return getBoolean(KEY_REVIEW);
        } catch (IllegalStateException e) {

            // Fall back to the review unit pointer when the flag is unavailable
            return getParseObject(KEY_REVIEW_UNIT) == null;
        }
    }

    public String getDescription(boolean usLocale) {
        return getLocalisedString(usLocale, KEY_DESCRIPTION_PREFIX);
    }

    public List<Topic> getTopics() {
        ParseQuery<Topic> query = ParseQuery.getQuery(Topic.class);
        // Only topics pinned under Topic.PIN_NAME and pointing at this unit are returned, ordered
        // by their "index" field.
        query.whereEqualTo(Topic.KEY_UNIT, this)
                .fromPin(Topic.PIN_NAME)
                .orderByAscending("index");

        try {
            return query.find();
        } catch (ParseException e) {
            Crashes.trackError(e);
            return Collections.emptyList();
        }
    }

}
