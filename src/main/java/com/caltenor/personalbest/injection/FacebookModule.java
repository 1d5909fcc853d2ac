/*
 * Binds FacebookLogin to FacebookLoginImplementation, built around the ViewModelActivity supplied
 * through ActivityModule. The binding is unscoped, so each request builds a new object.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.FacebookLogin;
import com.caltenor.personalbest.modules.register.social.FacebookLoginImplementation;

import dagger.Provides;

@dagger.Module(includes = {ActivityModule.class})
public class FacebookModule {

    @Provides
    FacebookLogin provideFacebookLogin(ViewModelActivity activity) {
        return new FacebookLoginImplementation(activity);
    }

}
