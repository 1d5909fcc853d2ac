/*
 * Realm record keyed by topic that holds a progress and an accuracy figure, with accessors that
 * read and write those public fields directly.
 */
package com.caltenor.personalbest.model.sql;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TopicProgress extends RealmObject {

    /**
     * Primary key: Realm keeps at most one TopicProgress per topic.
     */
    @PrimaryKey
    public String topic;
    public float progress;
    public float accuracy;

    // Accessors the app calls under the names Realm generates for them.
    public void realmSet$topic(String value) {
        this.topic = value;
    }

    public float realmGet$progress() {
        return progress;
    }

    public void realmSet$progress(float value) {
        this.progress = value;
    }

    public float realmGet$accuracy() {
        return accuracy;
    }

    public void realmSet$accuracy(float value) {
        this.accuracy = value;
    }
}
