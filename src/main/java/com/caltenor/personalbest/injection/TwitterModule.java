/*
 * Binds TwitterLogin to TwitterLoginImplementation, built around the ViewModelActivity from
 * ActivityModule. The binding is unscoped, so each request builds a new object.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.modules.register.social.TwitterLogin;
import com.caltenor.personalbest.modules.register.social.TwitterLoginImplementation;

import dagger.Provides;

@dagger.Module(includes = {ActivityModule.class})
public class TwitterModule {

    @Provides
    TwitterLogin provideTwitterLogin(ViewModelActivity activity) {
        return new TwitterLoginImplementation(activity);
    }

}
