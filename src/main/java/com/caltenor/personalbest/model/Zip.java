/*
 * Reads a Parse "Zip" record's timestamp, download URL and size in megabytes. Level picks one zip
 * per locale, and LevelLocale formats the size as "N MB".
 */
package com.caltenor.personalbest.model;

import com.parse.ParseClassName;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.Date;

@ParseClassName("Zip")
public class Zip extends BaseParseObject {

    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_URL = "url";
    public static final String KEY_SIZE = "sizeMB";

    public Date getTimestamp() {
        return getDate(KEY_TIMESTAMP);
    }

    public String getUrl() {
        return getString(KEY_URL);
    }

    public int getSize() {
        return getInt(KEY_SIZE);
    }
}
