package com.caltenor.personalbest.analytics;

import static org.junit.Assert.assertNotNull;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.RichmondApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's analytics (Google Analytics' tracker, wrapped for Analytics) is built. */
public class AnalyticsTest extends AppTest {

    @Test
    public void analyticsIsBuiltFromTheAppsStart() {
        assertNotNull(RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication()).analytics());
    }
}
