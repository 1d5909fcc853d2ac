package com.caltenor.personalbest.model.sql;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Since game is the primary key, each game id has one row.
 */
public class GameProgress extends RealmObject {
    @PrimaryKey
    public String game;
    public float progress;

    // Accessor the app calls under the name Realm generates for it.
    public float realmGet$progress() {
        return progress;
    }
}
