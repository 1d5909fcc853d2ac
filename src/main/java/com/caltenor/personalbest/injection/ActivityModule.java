/*
 * Binds the hosting ViewModelActivity into the activity graph and builds a fresh HtmlTagHandler
 * around that activity on every request.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.utils.HtmlTagHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Every HtmlTagHandler created by this module references this activity.
     */
    private final ViewModelActivity activity;

    public ActivityModule(ViewModelActivity activity) {
        this.activity = activity;
    }

    @Provides
    ViewModelActivity provideActivity() {
        return activity;
    }

    @Provides
    HtmlTagHandler provideHtmlTagHandler() {
        return new HtmlTagHandler(activity);
    }
}
