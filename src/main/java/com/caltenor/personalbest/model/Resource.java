/*
 * Wraps a Parse "Resource" record whose content URL is stored per locale and read through
 * getLocalisedString with the contentUrl prefix.
 */
package com.caltenor.personalbest.model;

import com.parse.ParseClassName;
import com.caltenor.personalbest.model.base.BaseParseObject;

@ParseClassName("Resource")
public class Resource extends BaseParseObject {

    public static final String PIN_NAME = "resource";
    public static final String KEY_CONTENT_URL_PREFIX = "contentUrl";
    public static final String KEY_CONTENT = "content";

    public String getContentUrl(boolean usLocale) {
        return getLocalisedString(usLocale, KEY_CONTENT_URL_PREFIX);
    }

}
