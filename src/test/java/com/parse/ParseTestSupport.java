package com.parse;

/**
 * Robolectric keeps statics between tests, and each test's application initialises Parse again:
 * this resets Parse (whose reset is package-private) after a test.
 */
public final class ParseTestSupport {

    private ParseTestSupport() {
    }

    public static void reset() {
        try {
            ParseUser.logOut();
        } finally {
            Parse.destroy();
        }
    }
}
