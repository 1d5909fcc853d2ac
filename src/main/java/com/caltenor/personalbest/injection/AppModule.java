/*
 * Builds the app-wide singletons from the application object: preferences, the system download
 * manager, download and asset helpers, content and audio managers, tips, progress and the
 * analytics chain. Dependencies flow from Tracker to AnalyticsTracker to Analytics. DataRepo,
 * which is not bound in this module, feeds ContentManager and ProgressHelper, and ContentManager
 * in turn feeds AudioHelper. Every binding is @Singleton, so each is built at most once per
 * AppComponent.
 */
package com.caltenor.personalbest.injection;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondAnalyticsTracker;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.utils.AssetHelper;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.utils.TipHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.valleno.components.analytics.Analytics;
import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

@Module
public class AppModule {

    /**
     * Each service below receives this application object, not an activity, as its context.
     */
    private final RichmondApplication appContext;

    /**
     * Name of the private preferences file behind the single SharedPreferences binding.
     * DownloadHelper, AssetHelper and ContentManager all receive that binding.
     */
    public final static String PREFS_FILE = "preferences";

    @Provides
    @Singleton
    @AppContext
    Context provideAppContext() {
        return appContext;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return appContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    DownloadManager provideDownloadManager() {
        // The system service is cast to DownloadManager. If the lookup returned null, the
        // factory's null check would throw at injection time.
        return (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides
    @Singleton
    DownloadHelper provideDownloadHelper(SharedPreferences preferences) {
        return new DownloadHelper(appContext, preferences);
    }

    @Provides
    @Singleton
    NetworkUtil provideNetworkUtil() {
        return new NetworkUtil(appContext);
    }

    @Provides
    @Singleton
    AssetHelper provideAssetHelper(SharedPreferences preferences, DownloadManager downloadManager) {
        return new AssetHelper(appContext, preferences);
    }

    @Provides
    @Singleton
    Tracker provideTracker() {
        // The tracking ID comes from the analytics_id string resource, and the singleton binding
        // means only one Tracker is created.
        Tracker tracker = GoogleAnalytics.getInstance(appContext).newTracker(appContext.getString(R.string.analytics_id));
        // Lets the library record activity screen views automatically instead of each screen
        // reporting them.
        tracker.enableAutoActivityTracking(true);

        return tracker;
    }

    @Provides
    @Singleton
    AudioHelper provideAudioHelper(ContentManager contentManager) {
        return new AudioHelper(appContext, contentManager);
    }

    @Provides
    @Singleton
    ContentManager provideContentManager(DataRepo dataRepo,
                                         AssetHelper assetHelper,
                                         SharedPreferences preferences,
                                         DownloadManager downloadManager,
                                         DownloadHelper downloadHelper) {
        // The constructor receives downloadHelper before downloadManager, the reverse of this
        // method's parameter order; keep that in mind when editing either side.
        return new ContentManager(appContext, dataRepo, assetHelper, preferences, downloadHelper, downloadManager);
    }

    @Provides
    @Singleton
    AnalyticsTracker provideAnalyticsTracker(Tracker tracker) {
        // Wraps the Google Analytics tracker in the app's AnalyticsTracker implementation, which
        // the Analytics binding below depends on.
        return new RichmondAnalyticsTracker(tracker);
    }

    @Provides
    @Singleton
    Analytics provideAnalytics(AnalyticsTracker tracker) {
        return new Analytics(appContext, tracker);
    }

    @Provides
    @Singleton
    TipHelper provideTipHelper() {
        return new TipHelper();
    }

    @Provides
    @Singleton
    ProgressHelper provideProgressHelper(DataRepo dataRepo) {
        return new ProgressHelper(dataRepo);
    }

    /**
     * Takes the running application; every provider above reads this field, so a null here would
     * fail on the first provision.
     */
    public AppModule(RichmondApplication appContext) {
        this.appContext = appContext;
    }
}
