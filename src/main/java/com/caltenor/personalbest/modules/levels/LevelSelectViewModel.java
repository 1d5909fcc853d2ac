/*
 * Drives the level selection screen: it loads the level list from DataRepo, decides whether a
 * tapped level can open the main screen directly or needs its assets downloaded first, and passes
 * download results to the View. onStart reloads the list. If DownloadHelper reports a download
 * still running, onStart also shows the download UI again and registers this object as the
 * listener, so a recreated screen still gets the result. All UI work goes through the View
 * interface that the activity supplies.
 */
package com.caltenor.personalbest.modules.levels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.SyncedLevel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LevelSelectViewModel extends ViewModel implements DownloadHelper.Callback {

    public interface View {
        void showLevels(List<Level.LevelLocale> levels);

        void launchMainActivity();

        void launchLoginActivity();

        void showLevelLoadError();

        void confirmLevelDownload(Level.LevelLocale locale);

        void triggerLevelDownload(Level.LevelLocale locale);

        void setDownloadUiVisible(boolean visible);

        void showDownloadError();
    }

    public final View view;

    @Inject
    DataRepo dataRepo;

    @Inject
    DownloadHelper downloadHelper;

    @Inject
    ContentManager contentManager;

    public LevelSelectViewModel(View view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(activityComponent, state);
        this.view = view;
        // Fills the @Inject fields; until this runs, dataRepo, downloadHelper and contentManager
        // are null, so no other method may be used before the constructor returns.
        activityComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadLevels();
        if (downloadHelper.isInProgress()) {
            // resume showing download dialog and set this ViewModel as the download listener
            view.setDownloadUiVisible(true);
            downloadHelper.setListener(this);
        }
    }

    public void loadLevels() {
        final DataRepo.LevelCallback loadCallback = new DataRepo.LevelCallback() {
            @Override
            public void onLevelsRetrieved(@NonNull ArrayList<Level.LevelLocale> result) {
                inProgress.set(false);
                view.showLevels(result);
            }
            @Override
            public void onTokenExpired() {
                // The logout result is discarded; the login screen opens without waiting for it.
                contentManager.logOut().subscribe((success, error) -> { });
                view.launchLoginActivity();
            }
            @Override
            public void onError(String debugMessage) {
                inProgress.set(false);
                view.showLevelLoadError();
            }
        };
        // The flag is raised before the request, so a callback that answers synchronously still
        // leaves it cleared afterwards.
        inProgress.set(true);
        dataRepo.getLevels(loadCallback);
    }

    // User selected level to download
    public void onLevelClick(Level.LevelLocale levelLocale) {
        SyncedLevel syncedLevel = dataRepo.getSyncedLevel();
        // The download is skipped only if all four checks pass and the user has a level. For
        // example, a cached synced level with id 5 and US locale, clicked as id 5 with a non-US
        // locale, fails the locale check and asks for a download.
        if (contentManager.isCachePopulated()
                && syncedLevel != null &&
                syncedLevel.getUsLocale() == levelLocale.isUsLocale() &&
                syncedLevel.getLevelId() == levelLocale.getLevelId()) {
            if (dataRepo.getCurrentUser().hasLevel()) {
                // assets exist already
                view.launchMainActivity();
                return;
            }
        }
        // must download assets
        view.confirmLevelDownload(levelLocale);
    }

    // User confirmed download
    public void onLevelDownloadConfirm(Level.LevelLocale levelLocale) {
        // show the download UI and listen for the result
        view.setDownloadUiVisible(true);
        // The listener is attached before the download is triggered, so a quick result is not
        // missed.
        downloadHelper.setListener(this);
        view.triggerLevelDownload(levelLocale);
    }

    @Override
    public void onDownloadComplete() {
        view.setDownloadUiVisible(false);
        view.launchMainActivity();
    }

    @Override
    public void onDownloadFail() {
        view.setDownloadUiVisible(false);
        view.showDownloadError();
    }
}
