/*
 * Builds process-wide services when the app starts. It sets a static context, configures the
 * default Realm database and starts App Center analytics and crash reporting. It then sets up
 * Parse with its model subclasses and social logins, and builds the Dagger component. The order
 * matters: Parse subclasses are registered before Parse starts, and Twitter and Facebook helpers
 * start after it. Other code reaches the component through `getAppComponent` or the static
 * helpers, which cast the application context to this class.
 */
package com.caltenor.personalbest;

import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.multidex.MultiDexApplication;

import com.facebook.internal.ServerProtocol;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.ParseFacebookUtils;
import com.parse.ParseTwitterUtils;
import com.caltenor.personalbest.injection.AppComponent;
import com.caltenor.personalbest.injection.AppModule;
import com.caltenor.personalbest.injection.DaggerAppComponent;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.model.Information;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.model.Resource;
import com.caltenor.personalbest.model.Topic;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.model.UserDay;
import com.caltenor.personalbest.model.UserGameAttempt;
import com.caltenor.personalbest.model.UserGameProgress;
import com.caltenor.personalbest.model.Zip;
import com.caltenor.personalbest.modules.unit.PreviousBadgeStats;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RichmondApplication extends MultiDexApplication {

    /**
     * Starts empty and lives as long as the process, so entries are shared by every screen that
     * reaches this application object.
     */
    public List<PreviousBadgeStats> data = new ArrayList<>();

    /**
     * Null until `onCreate` runs; the static `getContext` returns whatever is stored here.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that code run during the later setup steps can already use `getContext`.
        RichmondApplication.context = this;
        // Initialize Realm
        Realm.init(this);
        // `Realm.init` must come before building a configuration. Setting it as the default makes
        // every plain `Realm.getDefaultInstance()` open the file named here.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("richmond.realm")
                .build();
        Realm.setDefaultConfiguration(config);

        AppCenter.start(this, BuildConfig.APPCENTER_SECRET, Analytics.class, Crashes.class);

        initialiseParse();
        initialiseDagger();
    }

    private void initialiseParse() {
        try {
            // Updates the device security provider through Google Play services. Both failure
            // types are caught and dropped, so startup goes on even without the update.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException ignored) {
        } catch (GooglePlayServicesNotAvailableException ignored) {
        }

        // Register Parse subclasses
        ParseObject.registerSubclass(User.class);
        // Subclasses must be registered before `Parse.initialize`, or queries would return plain
        // `ParseObject` instances instead of these model types.
        ParseObject.registerSubclass(Level.class);
        ParseObject.registerSubclass(Unit.class);
        ParseObject.registerSubclass(Topic.class);
        ParseObject.registerSubclass(GameType.class);
        ParseObject.registerSubclass(Game.class);
        ParseObject.registerSubclass(GameMode.class);
        ParseObject.registerSubclass(Question.class);
        ParseObject.registerSubclass(Answer.class);
        ParseObject.registerSubclass(Zip.class);
        ParseObject.registerSubclass(Resource.class);
        ParseObject.registerSubclass(UserGameAttempt.class);
        ParseObject.registerSubclass(UserGameProgress.class);
        ParseObject.registerSubclass(UserDay.class);
        ParseObject.registerSubclass(Information.class);
        Parse.enableLocalDatastore(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(BuildConfig.PARSE_APP_ID)
                .server(System.getProperty("parse.server", BuildConfig.PARSE_SERVER_URL))
                .clientKey("")
                .enableLocalDataStore()
                .build());

        // Saved in the background and not awaited, so `onCreate` does not block on the network.
        ParseInstallation.getCurrentInstallation().saveInBackground();

        // These helpers need Parse to be set up already, which is why they follow
        // `Parse.initialize`.
        ParseTwitterUtils.initialize(BuildConfig.TWITTER_CONSUMER_KEY, BuildConfig.TWITTER_CONSUMER_SECRET);
        ParseFacebookUtils.initialize(this);
        // Logs the default Facebook Graph API version at error level.
        Log.e("Facebook Graph Api v", ServerProtocol.getDefaultAPIVersion());

        // The cached user may hold only partial data. The fetch fills it asynchronously, so code
        // reading fields right after startup may still see old values.
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            currentUser.fetchIfNeededInBackground();
        }
    }

    /**
     * Null until `initialiseDagger` runs as the last step of `onCreate`.
     */
    protected AppComponent appComponent;

    /**
     * Protected so a test subclass can override it and supply its own component.
     */
    @VisibleForTesting
    protected void initialiseDagger() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Works from any context by going through its application context.
     */
    public static AppComponent getAppComponent(Context context) {
        return get(context).appComponent;
    }

    /**
     * Throws `ClassCastException` if the application context is not this class.
     */
    public static RichmondApplication get(Context context) {
        return (RichmondApplication) context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
