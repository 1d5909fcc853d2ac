/*
 * On each start it picks one screen: register when no one is logged in, level select when no level
 * is synced, and otherwise the remembered tab. After showing the tab it starts a content update
 * when the daily check is due and the network is up. The view receives all of these as calls on
 * MainView. setTab stores the tab, so the next onStart shows it again.
 */
package com.caltenor.personalbest.modules.main;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.NetworkUtil;

import java.util.Date;

import javax.inject.Inject;

/**
 * Routes the start of the app (register screen, level select or the tabs), keeps the selected tab
 * and runs the daily content check.
 */
public class MainViewModel extends ViewModel {

    public interface MainView {
        void showLoginActivity();

        void showLevelSelectActivity();

        void showUpdateInProgress(boolean visible);

        void startUpdate(boolean levels);

        void showTab(int id);
    }

    @Inject
    DataRepo dataRepo;

    @Inject
    ContentManager contentManager;

    @Inject
    NetworkUtil networkUtil;

    private final MainView view;
    private final SharedPreferences preferences;
    /**
     * Starts at tab 1, which is shown on the first onStart for a logged-in user with a synced
     * level.
     */
    private int tab = 1;

    public MainViewModel(MainView view, @NonNull ActivityComponent activityComponent,
                         @Nullable State state, SharedPreferences preferences) {
        super(activityComponent, state);
        // Injection runs here, before onStart can use dataRepo, contentManager and networkUtil.
        activityComponent.inject(this);
        this.view = view;
        this.preferences = preferences;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!dataRepo.isLoggedIn()) {
            view.showLoginActivity();
            return;
        }
        if (dataRepo.getSyncedLevel() == null) {
            view.showLevelSelectActivity();
            return;
        }
        view.showTab(tab);
        // The daily check updates the level's resources as well as the user's data.
        if (contentManager.isCheckNeeded() && networkUtil.isNetworkConnected()) {
            // When the network is down nothing is stored here, and the next onStart asks
            // isCheckNeeded again.
            contentManager.setLastCheckTimestamp(new Date());
            view.showUpdateInProgress(true);
            view.startUpdate(true);
        }
    }

    public void setTab(int tab) {
        this.tab = tab;
        view.showTab(tab);
    }

    public void contentUpdateComplete() {
        view.showUpdateInProgress(false);
    }
}
