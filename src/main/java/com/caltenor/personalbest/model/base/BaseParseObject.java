/*
 * Base for Parse-backed models. It reads locale-specific fields stored under a shared name plus a
 * US or UK suffix, falls back to the UK value, and orders objects by their integer index field.
 */
package com.caltenor.personalbest.model.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.parse.ParseObject;

public class BaseParseObject extends ParseObject implements Comparable<BaseParseObject> {
    public static final String US_SUFFIX = "US";
    public static final String UK_SUFFIX = "UK";
    public static final String KEY_INDEX = "index";

    protected String getLocalisedString(boolean forUS, String fieldName) {
        String val;
        // The US value is used only when asked for and non-empty; for field "title" with titleUS
        // set to "", titleUK is returned.
        if (forUS && !TextUtils.isEmpty(getString(fieldName + US_SUFFIX))) {
            val = getString(fieldName + US_SUFFIX);
        } else {
            val = getString(fieldName + UK_SUFFIX);
        }
        return val;
    }

    protected boolean getLocalisedBoolean(boolean forUS, String fieldName) {
        boolean val;
        // Unlike the string version, a US value that is present is used even when it is false.
        if (forUS && get(fieldName + US_SUFFIX)!=null) {
            val = getBoolean(fieldName + US_SUFFIX);
        } else {
            val = getBoolean(fieldName + UK_SUFFIX);
        }
        return val;
    }

    @Override
    public int compareTo(@NonNull BaseParseObject rhs) {
        return this.getIndex()-rhs.getIndex();
    }

    public int getIndex() {
        return this.getInt(KEY_INDEX);
    }

    protected String emptyStringForNull(String s) {
        return s==null?"":s;
    }
}
