package com.caltenor.personalbest.model.sql;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Since topic is the primary key, each topic has one row.
 */
public class TopicProgress extends RealmObject {

    @PrimaryKey
    public String topic;
    public float progress;
    public float accuracy;
}
