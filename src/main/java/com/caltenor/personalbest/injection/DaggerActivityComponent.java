/*
 * Wires app-wide helpers and per-activity objects into screen view models and a few activities.
 * Callers get a Builder, hand it a required AppComponent and ActivityModule, and may also hand it
 * Facebook, Twitter and Google modules. build() checks the required parts, fills in default social
 * modules and passes the builder to the private constructor, which copies every reference into
 * this component. Each public inject overload forwards to a private helper that sets the target's
 * fields through the MembersInjector classes. Shared helpers come from appComponent and are
 * null-checked each time. Social login objects and the HTML tag handler come from the modules,
 * using the activity held by activityModule.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.modules.game.OverviewViewModel;
import com.caltenor.personalbest.modules.game.OverviewViewModel_MembersInjector;
import com.caltenor.personalbest.modules.game.SummaryViewModel;
import com.caltenor.personalbest.modules.game.SummaryViewModel_MembersInjector;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.levels.LevelSelectViewModel;
import com.caltenor.personalbest.modules.levels.LevelSelectViewModel_MembersInjector;
import com.caltenor.personalbest.modules.main.MainViewModel;
import com.caltenor.personalbest.modules.main.MainViewModel_MembersInjector;
import com.caltenor.personalbest.modules.profile.ProfileViewModel;
import com.caltenor.personalbest.modules.profile.ProfileViewModel_MembersInjector;
import com.caltenor.personalbest.modules.progress.ProgressViewModel;
import com.caltenor.personalbest.modules.progress.ProgressViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.AnagramQuestionActivity;
import com.caltenor.personalbest.modules.question.AnagramQuestionActivity_MembersInjector;
import com.caltenor.personalbest.modules.question.AnagramViewModel;
import com.caltenor.personalbest.modules.question.AnswerViewModel;
import com.caltenor.personalbest.modules.question.AnswerViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.ChooseTheWordViewModel;
import com.caltenor.personalbest.modules.question.FormRecognitionViewModel;
import com.caltenor.personalbest.modules.question.FormRecognitionViewModel_QuestionViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionViewModel;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionViewModel_MembersInjector;
import com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel;
import com.caltenor.personalbest.modules.question.HangmanQuestionViewModel;
import com.caltenor.personalbest.modules.question.LocationQuestionViewModel;
import com.caltenor.personalbest.modules.question.OddOneOutViewModel;
import com.caltenor.personalbest.modules.question.OrderTheWordsViewModel;
import com.caltenor.personalbest.modules.question.PairsQuestionActivity;
import com.caltenor.personalbest.modules.question.PairsQuestionActivity_MembersInjector;
import com.caltenor.personalbest.modules.question.SingleQuestionViewModel;
import com.caltenor.personalbest.modules.question.SortQuestionViewModel;
import com.caltenor.personalbest.modules.question.SubstitutionViewModel;
import com.caltenor.personalbest.modules.question.SwipeQuestionViewModel;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel_MembersInjector;
import com.caltenor.personalbest.modules.register.LoginViewModel;
import com.caltenor.personalbest.modules.register.LoginViewModel_MembersInjector;
import com.caltenor.personalbest.modules.register.NewAccountViewModel;
import com.caltenor.personalbest.modules.register.NewAccountViewModel_MembersInjector;
import com.caltenor.personalbest.modules.register.RegisterViewModel;
import com.caltenor.personalbest.modules.register.RegisterViewModel_MembersInjector;
import com.caltenor.personalbest.modules.register.social.FacebookLogin;
import com.caltenor.personalbest.modules.register.social.GoogleLogin;
import com.caltenor.personalbest.modules.register.social.TwitterLogin;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;
import com.caltenor.personalbest.modules.unit.UnitListViewModel_MembersInjector;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of app-wide objects: app context, data repository, progress, audio, tip and download
   * helpers, content manager and network utility. Nothing is cached here. Every injection asks
   * appComponent again, so what each target receives depends on what appComponent returns at that
   * moment.
   */
  private AppComponent appComponent;

  /**
   * Never null once built, because Builder.build() puts in a default FacebookModule when none was
   * set. Used only by getFacebookLogin().
   */
  private FacebookModule facebookModule;

  /**
   * Required by build(). It supplies the activity passed to all three social login providers and
   * the HTML tag handler given to FormRecognitionViewModel.QuestionViewModel.
   */
  private ActivityModule activityModule;

  /**
   * Never null once built; build() defaults it when unset. Read only by getTwitterLogin().
   */
  private TwitterModule twitterModule;

  /**
   * Never null once built; build() defaults it when unset. Read only by getGoogleLogin().
   */
  private GoogleModule googleModule;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already rejected a
   * missing AppComponent or ActivityModule.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so separate components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks facebookModule for a login object on every call, passing the activity taken from
   * activityModule. It is called once per RegisterViewModel or LoginViewModel injection. Whether
   * those targets share one FacebookLogin depends on what the module's provide method returns. The
   * result is not null-checked here.
   */
  private FacebookLogin getFacebookLogin() {
    return FacebookModule_ProvideFacebookLoginFactory.proxyProvideFacebookLogin(facebookModule, ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule));
  }

  /**
   * Same shape as getFacebookLogin() but uses twitterModule. It is called once per register or
   * login view model injection, with the activity from activityModule.
   */
  private TwitterLogin getTwitterLogin() {
    return TwitterModule_ProvideTwitterLoginFactory.proxyProvideTwitterLogin(twitterModule, ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule));
  }

  /**
   * Same shape as getFacebookLogin() but uses googleModule. It pairs the module with the activity
   * from activityModule and is called for each register or login view model injection.
   */
  private GoogleLogin getGoogleLogin() {
    return GoogleModule_ProvideGoogleLoginFactory.proxyProvideGoogleLogin(googleModule, ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule));
  }

  /**
   * Copies the five references the builder holds after build() has validated and defaulted them.
   * Because these are copies of references, calling Builder setters after build() does not change
   * this component.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.facebookModule = builder.facebookModule;
    this.activityModule = builder.activityModule;
    this.twitterModule = builder.twitterModule;
    this.googleModule = builder.googleModule;
  }

  /**
   * Only the app context is set. Java picks the overload from the argument's static type, so a
   * subclass passed as a plain ViewModel gets only appContext and misses its own fields.
   */
  @Override
  public void inject(ViewModel viewModel) {
    injectViewModel(viewModel);
  }

  /**
   * Sets the four fields every question view model shares: app context, data repository, progress
   * helper and audio helper.
   */
  @Override
  public void inject(BaseQuestionViewModel baseQuestionViewModel) {
    injectBaseQuestionViewModel(baseQuestionViewModel);
  }

  /**
   * Summary view models get the data repository and progress helper on top of the app context, but
   * no audio helper.
   */
  @Override
  public void inject(SummaryViewModel summaryViewModel) {
    injectSummaryViewModel(summaryViewModel);
  }

  @Override
  public void inject(ProgressViewModel progressViewModel) {
    injectProgressViewModel(progressViewModel);
  }

  /**
   * Location, free-text, hangman, single, swipe, sort, memory, odd-one-out, choose-the-word,
   * substitution, order-the-words and anagram view models all receive exactly the
   * BaseQuestionViewModel field set, through the base class injector.
   */
  @Override
  public void inject(LocationQuestionViewModel locationQuestionViewModel) {
    injectLocationQuestionViewModel(locationQuestionViewModel);
  }

  /**
   * The picture variant also gets the content manager, in addition to the base question fields.
   */
  @Override
  public void inject(FreeTextPictureQuestionViewModel freeTextPictureQuestionViewModel) {
    injectFreeTextPictureQuestionViewModel(freeTextPictureQuestionViewModel);
  }

  @Override
  public void inject(FreeTextQuestionViewModel freeTextQuestionViewModel) {
    injectFreeTextQuestionViewModel(freeTextQuestionViewModel);
  }

  @Override
  public void inject(NewAccountViewModel newAccountViewModel) {
    injectNewAccountViewModel(newAccountViewModel);
  }

  @Override
  public void inject(HangmanQuestionViewModel hangmanQuestionViewModel) {
    injectHangmanQuestionViewModel(hangmanQuestionViewModel);
  }

  @Override
  public void inject(SingleQuestionViewModel singleQuestionViewModel) {
    injectSingleQuestionViewModel(singleQuestionViewModel);
  }

  @Override
  public void inject(OverviewViewModel overviewViewModel) {
    injectOverviewViewModel(overviewViewModel);
  }

  @Override
  public void inject(UnitSummaryViewModel unitSummaryViewModel) {
    injectUnitSummaryViewModel(unitSummaryViewModel);
  }

  @Override
  public void inject(ProfileViewModel profileViewModel) {
    injectProfileViewModel(profileViewModel);
  }

  /**
   * The register screen gets social login objects built from the Facebook, Twitter and Google
   * modules, so the activity module must hold the activity that hosts it.
   */
  @Override
  public void inject(RegisterViewModel registerViewModel) {
    injectRegisterViewModel(registerViewModel);
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(UnitListViewModel unitListViewModel) {
    injectUnitListViewModel(unitListViewModel);
  }

  @Override
  public void inject(LevelSelectViewModel levelSelectViewModel) {
    injectLevelSelectViewModel(levelSelectViewModel);
  }

  @Override
  public void inject(SwipeQuestionViewModel swipeQuestionViewModel) {
    injectSwipeQuestionViewModel(swipeQuestionViewModel);
  }

  /**
   * Answer view models are not given an app context. They receive only the data repository and the
   * audio helper.
   */
  @Override
  public void inject(AnswerViewModel answerViewModel) {
    injectAnswerViewModel(answerViewModel);
  }

  @Override
  public void inject(SortQuestionViewModel sortQuestionViewModel) {
    injectSortQuestionViewModel(sortQuestionViewModel);
  }

  /**
   * Takes the nested QuestionViewModel type. It gets the answer fields plus an HTML tag handler
   * from activityModule.
   */
  @Override
  public void inject(FormRecognitionViewModel.QuestionViewModel questionViewModel) {
    injectQuestionViewModel(questionViewModel);
  }

  @Override
  public void inject(FreeTextMemoryViewModel freeTextMemoryViewModel) {
    injectFreeTextMemoryViewModel(freeTextMemoryViewModel);
  }

  @Override
  public void inject(OddOneOutViewModel oddOneOutViewModel) {
    injectOddOneOutViewModel(oddOneOutViewModel);
  }

  @Override
  public void inject(ChooseTheWordViewModel chooseTheWordViewModel) {
    injectChooseTheWordViewModel(chooseTheWordViewModel);
  }

  @Override
  public void inject(SubstitutionViewModel substitutionViewModel) {
    injectSubstitutionViewModel(substitutionViewModel);
  }

  @Override
  public void inject(OrderTheWordsViewModel orderTheWordsViewModel) {
    injectOrderTheWordsViewModel(orderTheWordsViewModel);
  }

  /**
   * This activity receives only the data repository; it is not given an app context or any other
   * helper.
   */
  @Override
  public void inject(PairsQuestionActivity activity) {
    injectPairsQuestionActivity(activity);
  }

  @Override
  public void inject(AnagramViewModel anagramViewModel) {
    injectAnagramViewModel(anagramViewModel);
  }

  @Override
  public void inject(AnagramQuestionActivity activity) {
    injectAnagramQuestionActivity(activity);
  }

  /**
   * Empty body: calling this sets nothing on the activity and has no effect on this component.
   */
  @Override
  public void inject(LevelSelectActivity levelSelectActivity) {
  }

  /**
   * Sets the single field declared on ViewModel. Preconditions.checkNotNull throws a
   * NullPointerException carrying the given message if appComponent returns null, so injection
   * fails loudly instead of leaving a null field. Returning the instance lets callers chain,
   * though the inject overloads here ignore it.
   */
  private ViewModel injectViewModel(ViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The app context declared on ViewModel is set first, then the three fields declared on
   * BaseQuestionViewModel. If any of the four lookups returns null, the exception stops injection
   * part way and fields already set stay set.
   */
  private BaseQuestionViewModel injectBaseQuestionViewModel(BaseQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses SummaryViewModel's own injector for the data repository and progress helper, so those
   * fields belong to SummaryViewModel rather than the question base class.
   */
  private SummaryViewModel injectSummaryViewModel(SummaryViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    SummaryViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    SummaryViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same field set as the summary screen: app context, data repository and progress helper, each
   * checked for null.
   */
  private ProgressViewModel injectProgressViewModel(ProgressViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    ProgressViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    ProgressViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Goes through BaseQuestionViewModel_MembersInjector for everything past the app context. The
   * fields it fills are the ones declared on the base class, so the result matches
   * injectBaseQuestionViewModel.
   */
  private LocationQuestionViewModel injectLocationQuestionViewModel(LocationQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The four base question fields come first, then the content manager through this class's own
   * injector. A null content manager throws only after the base fields are already set.
   */
  private FreeTextPictureQuestionViewModel injectFreeTextPictureQuestionViewModel(FreeTextPictureQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    FreeTextPictureQuestionViewModel_MembersInjector.injectContentManager(instance, Preconditions.checkNotNull(appComponent.contentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same as the base question set: app context, data repository, progress helper and audio helper,
   * each null-checked.
   */
  private FreeTextQuestionViewModel injectFreeTextQuestionViewModel(FreeTextQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the network utility to the data repository. The new account screen gets no social login
   * objects, unlike the register and login screens.
   */
  private NewAccountViewModel injectNewAccountViewModel(NewAccountViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    NewAccountViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    NewAccountViewModel_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(appComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, taken from appComponent in the fixed order app context,
   * repository, progress, audio.
   */
  private HangmanQuestionViewModel injectHangmanQuestionViewModel(HangmanQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only; no extra helpers beyond the four shared ones.
   */
  private SingleQuestionViewModel injectSingleQuestionViewModel(SingleQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The narrowest view model here: only the app context and data repository.
   */
  private OverviewViewModel injectOverviewViewModel(OverviewViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    OverviewViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unit summary also gets the tip helper, after the data repository and progress helper.
   */
  private UnitSummaryViewModel injectUnitSummaryViewModel(UnitSummaryViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    UnitSummaryViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    UnitSummaryViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    UnitSummaryViewModel_MembersInjector.injectTipHelper(instance, Preconditions.checkNotNull(appComponent.tipHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The content manager is set before the data repository. That order only matters for which field
   * is already set if the later null check throws.
   */
  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    ProfileViewModel_MembersInjector.injectContentManager(instance, Preconditions.checkNotNull(appComponent.contentManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The app context, the three social logins, the data repository and the network utility are set
   * in that order. The login objects come from the modules rather than appComponent, so no null
   * check is applied to them here.
   */
  private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    RegisterViewModel_MembersInjector.injectFacebookLogin(instance, getFacebookLogin());
    RegisterViewModel_MembersInjector.injectTwitterLogin(instance, getTwitterLogin());
    RegisterViewModel_MembersInjector.injectGoogleLogin(instance, getGoogleLogin());
    RegisterViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    RegisterViewModel_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(appComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Main screen gets the data repository, content manager and network utility on top of the app
   * context, each looked up afresh from appComponent.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    MainViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    MainViewModel_MembersInjector.injectContentManager(instance, Preconditions.checkNotNull(appComponent.contentManager(), "Cannot return null from a non-@Nullable component method"));
    MainViewModel_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(appComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same dependencies as registration, but the data repository is set before the social logins.
   * Each of the three get methods asks its module again, so a register and a login view model each
   * trigger their own provider calls.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    LoginViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    LoginViewModel_MembersInjector.injectFacebookLogin(instance, getFacebookLogin());
    LoginViewModel_MembersInjector.injectTwitterLogin(instance, getTwitterLogin());
    LoginViewModel_MembersInjector.injectGoogleLogin(instance, getGoogleLogin());
    LoginViewModel_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(appComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unit list gets the data repository and progress helper, like the summary and progress screens.
   */
  private UnitListViewModel injectUnitListViewModel(UnitListViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    UnitListViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    UnitListViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Level select is the only target given the download helper, along with the data repository and
   * content manager.
   */
  private LevelSelectViewModel injectLevelSelectViewModel(LevelSelectViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    LevelSelectViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    LevelSelectViewModel_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNull(appComponent.downloadHelper(), "Cannot return null from a non-@Nullable component method"));
    LevelSelectViewModel_MembersInjector.injectContentManager(instance, Preconditions.checkNotNull(appComponent.contentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, through the base class injector.
   */
  private SwipeQuestionViewModel injectSwipeQuestionViewModel(SwipeQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Starts with no ViewModel_MembersInjector call, so the app context field, if the type has one,
   * stays unset. Only the data repository and audio helper are filled.
   */
  private AnswerViewModel injectAnswerViewModel(AnswerViewModel instance) {
    AnswerViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    AnswerViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only; each value comes from appComponent at call time.
   */
  private SortQuestionViewModel injectSortQuestionViewModel(SortQuestionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The two AnswerViewModel fields come first, then the tag handler, which is built from
   * activityModule rather than appComponent and is not null-checked.
   */
  private FormRecognitionViewModel.QuestionViewModel injectQuestionViewModel(FormRecognitionViewModel.QuestionViewModel instance) {
    AnswerViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    AnswerViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    FormRecognitionViewModel_QuestionViewModel_MembersInjector.injectTagHandler(instance, ActivityModule_ProvideHtmlTagHandlerFactory.proxyProvideHtmlTagHandler(activityModule));
    return instance;
  }

  /**
   * Base question field set only: app context, repository, progress helper, audio helper.
   */
  private FreeTextMemoryViewModel injectFreeTextMemoryViewModel(FreeTextMemoryViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, via the shared base injector.
   */
  private OddOneOutViewModel injectOddOneOutViewModel(OddOneOutViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, via the shared base injector.
   */
  private ChooseTheWordViewModel injectChooseTheWordViewModel(ChooseTheWordViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, via the shared base injector.
   */
  private SubstitutionViewModel injectSubstitutionViewModel(SubstitutionViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, via the shared base injector.
   */
  private OrderTheWordsViewModel injectOrderTheWordsViewModel(OrderTheWordsViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity injection bypasses the view model injectors and sets just the data repository on the
   * activity.
   */
  private PairsQuestionActivity injectPairsQuestionActivity(PairsQuestionActivity instance) {
    PairsQuestionActivity_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base question field set only, via the shared base injector.
   */
  private AnagramViewModel injectAnagramViewModel(AnagramViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.progressHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseQuestionViewModel_MembersInjector.injectAudioHelper(instance, Preconditions.checkNotNull(appComponent.audioHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the data repository, mirroring the pairs question activity.
   */
  private AnagramQuestionActivity injectAnagramQuestionActivity(AnagramQuestionActivity instance) {
    AnagramQuestionActivity_MembersInjector.injectDataRepo(instance, Preconditions.checkNotNull(appComponent.dataRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the parts a component needs. Setters may be called in any order and more than once;
   * the last value wins. AppComponent and ActivityModule are required; the three social modules
   * are optional.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private FacebookModule facebookModule;

    private ActivityModule activityModule;

    private TwitterModule twitterModule;

    private GoogleModule googleModule;

    /**
     * Private, so builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * The checks run in a fixed order: activityModule, then the social defaults, then
     * appComponent. If both required parts are missing, the exception names ActivityModule. If
     * only appComponent is missing, the defaults have already been written into this builder
     * before the throw, so a retry after setting appComponent reuses those default modules.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are built only for social modules left unset. A module passed in earlier is kept
      // as given.
      if (facebookModule == null) {
        this.facebookModule = new FacebookModule();
      }
      if (twitterModule == null) {
        this.twitterModule = new TwitterModule();
      }
      if (googleModule == null) {
        this.googleModule = new GoogleModule();
      }
      // Checked after the defaults are filled. An IllegalStateException here names AppComponent by
      // its canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads this builder's fields, so what it captures is the state after
      // defaults were applied.
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument throws a NullPointerException at once, so null cannot be used to clear a
     * module that was set. A missing module is reported by build() instead.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() puts in a new FacebookModule.
     */
    public Builder facebookModule(FacebookModule facebookModule) {
      this.facebookModule = Preconditions.checkNotNull(facebookModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() defaults to a new TwitterModule.
     */
    public Builder twitterModule(TwitterModule twitterModule) {
      this.twitterModule = Preconditions.checkNotNull(twitterModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() defaults to a new GoogleModule.
     */
    public Builder googleModule(GoogleModule googleModule) {
      this.googleModule = Preconditions.checkNotNull(googleModule);
      return this;
    }

    /**
     * Required. Without it build() throws, because every injection helper reads shared objects
     * from it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
