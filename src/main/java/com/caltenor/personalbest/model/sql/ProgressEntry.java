/*
 * Realm record of progress on one game, keyed by the game string, holding best and latest attempt
 * figures with counts and dates.
 */
package com.caltenor.personalbest.model.sql;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ProgressEntry extends RealmObject {

    @PrimaryKey
    public String game;
    public String topic;
    public String unit;
    public String gameType;
    public int points;
    public float bestAccuracy;
    public int bestPoints;
    public int noOfViewedQuestions;
    public int noOfQuestions;
    public int noOfAttempts;

    public float lastAttemptAccuracy;
    public int lastAttemptPoints;
    public float lastAttemptSpeed;
    public Date firstAttemptDate;
    public Date lastAttemptDate;
    public boolean isReviewUnit;

    public ProgressEntry() {
        super();
        // Accuracy starts at -1 rather than the default 0, so a new entry can be told apart from
        // one whose last attempt scored zero.
        this.lastAttemptAccuracy = -1;
        this.lastAttemptSpeed = 0;
    }
}
