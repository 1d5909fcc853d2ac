/*
 * Binds GoogleLogin to GoogleLoginImplementation, combining the ViewModelActivity from
 * ActivityModule with the GoogleLoginApplication given to this module's constructor.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.GoogleLogin;
import com.caltenor.personalbest.modules.register.social.GoogleLoginImplementation;

import dagger.Provides;

@dagger.Module(includes = {ActivityModule.class})
public class GoogleModule {

    // Stays null when the no-argument constructor is used, and is then passed to every
    // GoogleLoginImplementation as null.
    private GoogleLoginImplementation.GoogleLoginApplication googleLoginApplication;

    public GoogleModule() {}

    public GoogleModule(GoogleLoginImplementation.GoogleLoginApplication googleLoginApplication) {
        this.googleLoginApplication = googleLoginApplication;
    }

    @Provides
    GoogleLogin provideGoogleLogin(ViewModelActivity activity) {
        return new GoogleLoginImplementation(activity, googleLoginApplication);
    }

}
