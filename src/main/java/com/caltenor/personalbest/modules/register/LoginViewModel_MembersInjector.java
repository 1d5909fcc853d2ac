/*
 * Fills the injected fields of a LoginViewModel from six providers. injectMembers takes one value
 * from each provider per call and assigns them in a fixed order. The app context goes first
 * through the shared ViewModel_MembersInjector helper, then the data repository, the Facebook,
 * Twitter and Google login helpers, and finally the network helper. create is a static factory
 * taking the same arguments as the constructor. Each static inject method performs one field
 * assignment, so a caller can set a single dependency without an injector.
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

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<FacebookLogin> facebookLoginProvider;

  private final Provider<TwitterLogin> twitterLoginProvider;

  private final Provider<GoogleLogin> googleLoginProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Stores the providers only; nothing is fetched from them until injectMembers runs.
   */
  public LoginViewModel_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<TwitterLogin> twitterLoginProvider,
      Provider<GoogleLogin> googleLoginProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.twitterLoginProvider = twitterLoginProvider;
    this.googleLoginProvider = googleLoginProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<Context> appContextProvider,
      Provider<DataRepo> dataRepoProvider,
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<TwitterLogin> twitterLoginProvider,
      Provider<GoogleLogin> googleLoginProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new LoginViewModel_MembersInjector(
        appContextProvider, dataRepoProvider, facebookLoginProvider, twitterLoginProvider,
        googleLoginProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    ViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDataRepo(instance, dataRepoProvider.get());
    injectFacebookLogin(instance, facebookLoginProvider.get());
    injectTwitterLogin(instance, twitterLoginProvider.get());
    injectGoogleLogin(instance, googleLoginProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  /**
   * A direct field write: each call overwrites the earlier value, and nothing here checks for
   * null.
   */
  public static void injectDataRepo(LoginViewModel instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  public static void injectFacebookLogin(LoginViewModel instance, FacebookLogin facebookLogin) {
    instance.facebookLogin = facebookLogin;
  }

  public static void injectTwitterLogin(LoginViewModel instance, TwitterLogin twitterLogin) {
    instance.twitterLogin = twitterLogin;
  }

  public static void injectGoogleLogin(LoginViewModel instance, GoogleLogin googleLogin) {
    instance.googleLogin = googleLogin;
  }

  public static void injectNetworkUtil(LoginViewModel instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
