/*
 * Wraps a Parse "Level" record: locale titles, a long title prefixed with the reference, units
 * from the local unit pin, and a download zip per locale with UK as the fallback. getLevelLocales
 * builds one LevelLocale view for each locale whose published flag is true. Each view binds that
 * locale so its title, size, image and id can be read without passing the flag. Lookup failures go
 * to App Center Crashes and return empty or null.
 */
package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ParseClassName("Level")
public class Level extends BaseParseObject {

    public static final String KEY_TITLE_PREFIX = "title";
    public static final String KEY_REFERENCE = "reference";
    public static final String KEY_PUBLISHED_UK = "publishedUK";
    public static final String KEY_PUBLISHED_US = "publishedUS";
    public static final String KEY_LEVEL_ID = "levelId";
    public static final String KEY_COVER_IMAGE = "coverImage";
    public static final String KEY_ZIP_UK = "zipUK";
    public static final String KEY_ZIP_US = "zipUS";

    public String getTitle(boolean usLocale) {
        return getLocalisedString(usLocale, KEY_TITLE_PREFIX);
    }

    public String getLongTitle(boolean usLocale) {
        // With reference "A1" and title "Starter" this gives "A1 Starter". A missing reference
        // prints as "null".
        return String.format("%s %s", getString(KEY_REFERENCE), getTitle(usLocale));
    }

    public List<Unit> getUnits() {
        ParseQuery<Unit> query = ParseQuery.getQuery("Unit");
        // Only units pinned under Unit.PIN_NAME are found, ordered by their "index" field.
        query.fromPin(Unit.PIN_NAME)
                .whereEqualTo(Unit.KEY_LEVEL, this)
                .orderByAscending("index");

        try {
            return query.find();
        } catch (ParseException e) {
            Crashes.trackError(e);
            return Collections.emptyList();
        }
    }

    private Zip getZip(boolean usLocale) {
        // The US zip is used only when US is requested and the key is set. Otherwise the UK zip is
        // used, which may itself be null.
        if (usLocale && get(KEY_ZIP_US) != null) {
            return (Zip) getParseObject(KEY_ZIP_US);
        } else {
            return (Zip) getParseObject(KEY_ZIP_UK);
        }
    }

    public String getUrl(boolean usLocale) {
        Zip zip = getZip(usLocale);
        return zip == null ? null : zip.getUrl();
    }

    public int getLevelId() {
        return getInt(KEY_LEVEL_ID);
    }

    public List<LevelLocale> getLevelLocales() {
        // Capacity 2 because there are at most two locales.
        ArrayList<LevelLocale> locales = new ArrayList<>(2);

        // Checking has first avoids reading an absent key. UK is added before US, so a level
        // published in both gives [UK, US] and one published in neither gives an empty list.
        if (has(KEY_PUBLISHED_UK)) {
            if (getBoolean(KEY_PUBLISHED_UK)) {
                locales.add(new LevelLocale(false));
            }
        }

        if (has(KEY_PUBLISHED_US)) {
            if (getBoolean(KEY_PUBLISHED_US)) {
                locales.add(new LevelLocale(true));
            }
        }

        return locales;
    }

    /**
     * Non-static so each view reads through its enclosing Level; it holds only the locale flag.
     */
    public class LevelLocale {
        final boolean usLocale;

        public LevelLocale(boolean usLocale) {
            this.usLocale = usLocale;
        }

        public String getTitle() {
            return Level.this.getTitle(usLocale);
        }

        public String getLongTitle() {
            return Level.this.getLongTitle(usLocale);
        }

        public String getDownloadSize() {
            // Returns an empty string when this locale has no zip (US falls back to UK). Otherwise
            // a size of 12 gives "12 MB".
            if (getZip(usLocale) == null) {
                return "";
            }

            return String.format("%d MB", getZip(usLocale).getSize());
        }

        public String getImageUrl() {
            // The cover image is shared by both locales; only the URL taken from it depends on the
            // locale.
            Resource coverImage = (Resource) getParseObject(KEY_COVER_IMAGE);
            if (coverImage == null) {
                Crashes.trackError(new Throwable(String.format("cover image missing for level: %s", getObjectId())));
                return null;
            } else {
                return coverImage.getContentUrl(usLocale);
            }
        }

        public int getLevelId() {
            return Level.this.getLevelId();
        }

        public Level getLevel() {
            return Level.this;
        }

        public boolean isUsLocale() {
            return usLocale;
        }

    }
}
