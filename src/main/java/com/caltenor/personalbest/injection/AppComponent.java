/*
 * Root singleton graph built from AppModule and DataModule. The provision methods expose shared
 * services so that dependent components such as ActivityComponent can reuse them. The inject
 * methods fill @Inject fields of fragments, views, a push receiver, a service and other objects
 * that Android creates itself. Objects bound @Singleton in its modules live as long as one
 * instance of this component, so building a second instance would produce a second set.
 */
package com.caltenor.personalbest.injection;

import android.content.Context;

import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.modules.info.InfoFragment;
import com.caltenor.personalbest.modules.info.InfoListFragment;
import com.caltenor.personalbest.modules.levels.DownloadDialog;
import com.caltenor.personalbest.modules.levels.DownloadHelper;
import com.caltenor.personalbest.modules.levels.LevelAdapter;
import com.caltenor.personalbest.modules.main.ContentUpdateService;
import com.caltenor.personalbest.notifications.ParsePushReceiver;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.utils.TipHelper;
import com.caltenor.personalbest.views.BubbleWordsView;
import com.caltenor.personalbest.views.FallingBubbleWordsView;
import com.caltenor.personalbest.views.InstructionsViewModel;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import uk.co.valleno.components.analytics.Analytics;

@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {
    // The @AppContext qualifier separates this binding from any unqualified Context. AppModule
    // answers it with the RichmondApplication passed to its constructor.
    @AppContext
    Context appContext();
    DownloadHelper downloadHelper();
    DataRepo dataRepo();
    ContentManager contentManager();
    AudioHelper audioHelper();
    TipHelper tipHelper();
    ProgressHelper progressHelper();
    Analytics analytics();
    NetworkUtil networkUtil();

    // The static argument type decides which fields are set, so an activity subclass passed here
    // only gets fields declared on ViewModelActivity and its supertypes.
    void inject(ViewModelActivity activity);
    void inject(ViewModelFragment fragment);
    void inject(ParsePushReceiver receiver);
    void inject(@NotNull InfoFragment infoFragment);
    void inject(@NotNull InfoListFragment infoListFragment);
    void inject(@NotNull DownloadDialog downloadDialog);
    void inject(LevelAdapter levelAdapter);
    void inject(ContentUpdateService contentUpdateService);
    void inject(BubbleWordsView bubbleWordsView);
    void inject(@NotNull FallingBubbleWordsView fallingBubbleWordsView);
    void inject(@NotNull InstructionsViewModel instructionsViewModel);
}
