// Stand-in for SimpleChromeCustomTabs (com.novoda.simplechromecustomtabs), not served by any
// registry here: the app only calls initialize, which keeps the application context that pages
// would be opened with.
package com.novoda.simplechromecustomtabs;

import android.content.Context;

public final class SimpleChromeCustomTabs {

    private static Context applicationContext;

    private SimpleChromeCustomTabs() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }
}
