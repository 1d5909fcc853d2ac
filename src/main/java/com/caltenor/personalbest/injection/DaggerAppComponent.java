/*
 * Wires the application's object graph: the constructor chains module factories into providers,
 * and the component then returns the objects they build and fills fields of views, fragments,
 * services, an adapter and a push receiver on request. Every provider is wrapped in DoubleCheck,
 * so each dependency is built at most once per component, on its first get(), and then reused.
 * Providers that depend on others receive those as Provider objects, so initialize must assign
 * each dependency before anything that uses it. Callers get an instance through builder(), must
 * set an AppModule, and may leave the DataModule to a default.
 */
package com.caltenor.personalbest.injection;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.modules.info.InfoFragment;
import com.caltenor.personalbest.modules.info.InfoFragment_MembersInjector;
import com.caltenor.personalbest.modules.info.InfoListFragment;
import com.caltenor.personalbest.modules.info.InfoListFragment_MembersInjector;
import com.caltenor.personalbest.modules.levels.DownloadDialog;
import com.caltenor.personalbest.modules.levels.DownloadDialog_MembersInjector;
import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.modules.levels.LevelAdapter;
import com.caltenor.personalbest.modules.levels.LevelAdapter_MembersInjector;
import com.caltenor.personalbest.modules.main.ContentUpdateService;
import com.caltenor.personalbest.modules.main.ContentUpdateService_MembersInjector;
import com.caltenor.personalbest.notifications.ParsePushReceiver;
import com.caltenor.personalbest.notifications.ParsePushReceiver_MembersInjector;
import com.caltenor.personalbest.utils.AssetHelper;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.utils.TipHelper;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.BubbleWordsView_MembersInjector;
import com.caltenor.personalbest.views.FallingBubbleWordsView;
import com.caltenor.personalbest.views.FallingBubbleWordsView_MembersInjector;
import com.caltenor.personalbest.views.InstructionsViewModel;
import com.caltenor.personalbest.views.InstructionsViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.valleno.components.analytics.Analytics;
import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<DataRepo> provideDataRepoProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<AssetHelper> provideAssetHelperProvider;

  private Provider<DownloadHelper> provideDownloadHelperProvider;

  private Provider<ContentManager> provideContentManagerProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<ProgressHelper> provideProgressHelperProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<AudioHelper> provideAudioHelperProvider;

  private Provider<TipHelper> provideTipHelperProvider;

  /**
   * Private, so the only way in is Builder.build(), which ensures both modules are non-null before
   * initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment, so a
   * field that was still null when passed would stay null inside the factory and fail on the first
   * get(). For example, provideContentManagerProvider is built only after the DataRepo,
   * AssetHelper, SharedPreferences, DownloadManager and DownloadHelper providers it takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value the factory returns, so DataRepo below and the
    // appContext() accessor share one Context.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));

    // The only binding taken from dataModule rather than appModule; it needs the app context
    // provider assigned just above.
    this.provideDataRepoProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataRepoFactory.create(builder.dataModule, provideAppContextProvider));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));

    this.provideDownloadManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDownloadManagerFactory.create(builder.appModule));

    // AssetHelper and ContentManager get the same cached SharedPreferences and DownloadManager
    // providers, so they share those instances.
    this.provideAssetHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideAssetHelperFactory.create(
                builder.appModule,
                provideSharedPreferencesProvider,
                provideDownloadManagerProvider));

    this.provideDownloadHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideDownloadHelperFactory.create(
                builder.appModule, provideSharedPreferencesProvider));

    // Nothing is built yet; the five dependencies are resolved when ContentManager is first
    // requested, each from its own cache.
    this.provideContentManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideContentManagerFactory.create(
                builder.appModule,
                provideDataRepoProvider,
                provideAssetHelperProvider,
                provideSharedPreferencesProvider,
                provideDownloadManagerProvider,
                provideDownloadHelperProvider));

    this.provideNetworkUtilProvider =
        DoubleCheck.provider(AppModule_ProvideNetworkUtilFactory.create(builder.appModule));

    // Receives the same DataRepo provider as the content manager and the injected views, so all of
    // them see one DataRepo.
    this.provideProgressHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideProgressHelperFactory.create(builder.appModule, provideDataRepoProvider));

    // Tracker feeds AnalyticsTracker, which feeds Analytics; the first analytics() call builds all
    // three in that order.
    this.provideTrackerProvider =
        DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.appModule));

    this.provideAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAnalyticsTrackerFactory.create(builder.appModule, provideTrackerProvider));

    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAnalyticsFactory.create(
                builder.appModule, provideAnalyticsTrackerProvider));

    // AudioHelper needs ContentManager, so the first audioHelper() call also builds ContentManager
    // and its dependencies if they do not exist yet.
    this.provideAudioHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideAudioHelperFactory.create(
                builder.appModule, provideContentManagerProvider));

    this.provideTipHelperProvider =
        DoubleCheck.provider(AppModule_ProvideTipHelperFactory.create(builder.appModule));
  }

  /**
   * Each accessor returns the cached instance, and whichever call comes first triggers
   * construction of that object and its dependencies.
   */
  @Override
  public Context appContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public DataRepo dataRepo() {
    return provideDataRepoProvider.get();
  }

  @Override
  public ContentManager contentManager() {
    return provideContentManagerProvider.get();
  }

  @Override
  public NetworkUtil networkUtil() {
    return provideNetworkUtilProvider.get();
  }

  @Override
  public DownloadHelper downloadHelper() {
    return provideDownloadHelperProvider.get();
  }

  @Override
  public ProgressHelper progressHelper() {
    return provideProgressHelperProvider.get();
  }

  @Override
  public Analytics analytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public AudioHelper audioHelper() {
    return provideAudioHelperProvider.get();
  }

  @Override
  public TipHelper tipHelper() {
    return provideTipHelperProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper that sets fields through the matching
   * MembersInjector; the object passed in is neither created nor kept.
   */
  @Override
  public void inject(ContentUpdateService service) {
    injectContentUpdateService(service);
  }

  @Override
  public void inject(BubbleWordsView service) {
    injectBubbleWordsView(service);
  }

  @Override
  public void inject(FallingBubbleWordsView service) {
    injectFallingBubbleWordsView(service);
  }

  @Override
  public void inject(InstructionsViewModel instructionViewModel) {
    injectInstructionsViewModel(instructionViewModel);
  }

  @Override
  public void inject(InfoListFragment infoListFragment) {
    injectInfoListFragment(infoListFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(DownloadDialog downloadDialog) {
    injectDownloadDialog(downloadDialog);
  }

  @Override
  public void inject(LevelAdapter levelAdapter) {
    injectLevelAdapter(levelAdapter);
  }

  @Override
  public void inject(ParsePushReceiver parsePushReceiver) {
    injectParsePushReceiver(parsePushReceiver);
  }

  /**
   * Sets three cached singletons on the service; returning the instance lets the call be used as
   * an expression.
   */
  private ContentUpdateService injectContentUpdateService(ContentUpdateService instance) {
    ContentUpdateService_MembersInjector.injectContentManager(
        instance, provideContentManagerProvider.get());
    ContentUpdateService_MembersInjector.injectDownloadHelper(
        instance, provideDownloadHelperProvider.get());
    ContentUpdateService_MembersInjector.injectSharedPreferences(
        instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private BubbleWordsView injectBubbleWordsView(BubbleWordsView instance) {
    BubbleWordsView_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  private FallingBubbleWordsView injectFallingBubbleWordsView(FallingBubbleWordsView instance) {
    FallingBubbleWordsView_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  /**
   * The injector method is named injectDateRepo; it receives the same DataRepo as the other
   * targets.
   */
  private InstructionsViewModel injectInstructionsViewModel(InstructionsViewModel instance) {
    InstructionsViewModel_MembersInjector.injectDateRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  private InfoListFragment injectInfoListFragment(InfoListFragment instance) {
    InfoListFragment_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  private InfoFragment injectInfoFragment(InfoFragment instance) {
    InfoFragment_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  private DownloadDialog injectDownloadDialog(DownloadDialog instance) {
    DownloadDialog_MembersInjector.injectDownloadHelper(
        instance, provideDownloadHelperProvider.get());
    return instance;
  }

  /**
   * The only target here that receives both DataRepo and ContentManager.
   */
  private LevelAdapter injectLevelAdapter(LevelAdapter instance) {
    LevelAdapter_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    LevelAdapter_MembersInjector.injectContentManager(instance, provideContentManagerProvider.get());
    return instance;
  }

  private ParsePushReceiver injectParsePushReceiver(ParsePushReceiver instance) {
    ParsePushReceiver_MembersInjector.injectDataRepo(instance, provideDataRepoProvider.get());
    return instance;
  }

  /**
   * Both overloads leave the object unchanged, so calling them has no effect.
   */
  @Override
  public void inject(ViewModelActivity activity) {
    // Nothing to inject.
  }

  @Override
  public void inject(ViewModelFragment fragment) {
    // Nothing to inject.
  }

  /**
   * Each build() creates a new component with its own providers and caches, even when it is called
   * twice on the same builder.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule is required, and build() throws IllegalStateException naming its class if
      // appModule() was never called; a missing DataModule is replaced with a new one.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        // The default is stored in the builder, so a later build() on the same builder reuses this
        // DataModule object.
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here with NullPointerException, so the check in build() only catches a
      // setter that was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
