/*
 * Fills the injected fields of a RegisterViewModel with Dagger's MembersInjector contract. It
 * holds one Provider per dependency, and injectMembers takes a value from each and stores it on
 * the instance: the app context through ViewModel_MembersInjector, then the three social logins,
 * DataRepo and NetworkUtil through the static setters below. Until injectMembers has run, those
 * fields are null, so nothing that reads them may run before injection.
 */
package com.caltenor.personalbest.modules.register;

import android.content.Context;

import com.caltenor.personalbest.ViewModel_MembersInjector;
import com.caltenor.personalbest.modules.register.social.FacebookLogin;
import com.caltenor.personalbest.modules.register.social.GoogleLogin;
import com.caltenor.personalbest.modules.register.social.TwitterLogin;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<FacebookLogin> facebookLoginProvider;

  private final Provider<TwitterLogin> twitterLoginProvider;

  private final Provider<GoogleLogin> googleLoginProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public RegisterViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<TwitterLogin> twitterLoginProvider,
      Provider<GoogleLogin> googleLoginProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.twitterLoginProvider = twitterLoginProvider;
    this.googleLoginProvider = googleLoginProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RegisterViewModel> create(
      Provider<Context> appContextProvider,
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<TwitterLogin> twitterLoginProvider,
      Provider<GoogleLogin> googleLoginProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new RegisterViewModel_MembersInjector(
        appContextProvider, facebookLoginProvider, twitterLoginProvider, googleLoginProvider,
        dataRepoProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // appContext is declared on the ViewModel base class, so its setter lives in that class's
    // injector. SocialLoginViewModel.checkNetwork reads it for its error text, so it must be set
    // before any click.
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Each call asks the Provider again; whether the instance is new or shared depends on how that
    // binding is provided, not on this class.
    injectFacebookLogin(instance, facebookLoginProvider.get());
    injectTwitterLogin(instance, twitterLoginProvider.get());
    injectGoogleLogin(instance, googleLoginProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  /**
   * These setters write the package-private fields of SocialLoginViewModel directly, which is why
   * this class sits in the same package as the view models.
   */
  public static void injectFacebookLogin(RegisterViewModel instance, FacebookLogin facebookLogin) {
    instance.facebookLogin = facebookLogin;
  }

  public static void injectTwitterLogin(RegisterViewModel instance, TwitterLogin twitterLogin) {
    instance.twitterLogin = twitterLogin;
  }

  public static void injectGoogleLogin(RegisterViewModel instance, GoogleLogin googleLogin) {
    instance.googleLogin = googleLogin;
  }

  public static void injectDataRepo(RegisterViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectNetworkUtil(RegisterViewModel instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
