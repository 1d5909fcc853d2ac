/*
 * Holds the state for the post-game summary screen and talks back to its activity through
 * SummaryView. The constructor injects dependencies and sets the score and bonus texts straight
 * away. onStart loads the game and mode, sets the title, then computes progress, trophy colours
 * and recent attempts on an io thread. That result reaches chartData on the main thread, and
 * inProgress is raised for the duration of the load. The two click listeners forward to
 * SummaryView using the game and mode loaded in onStart.
 */
package com.caltenor.personalbest.modules.game;

import android.view.View;

import androidx.databinding.ObservableField;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.UserGameAttempt;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryViewModel extends ViewModel {

    /**
     * Implemented by the activity; setSummaryTitle is called from onStart, and the other two
     * callbacks are called from the click listeners.
     */
    public interface SummaryView {
        void startGame(Game game, GameMode gameMode);
        void backToUnit();
        void setSummaryTitle(Game game, DataRepo dataRepo);
    }

    /**
     * Filled by activityComponent.inject in the constructor; the field is package-private so the
     * injector class in this package can assign it.
     */
    @Inject
    DataRepo dataRepo;
    @Inject ProgressHelper progressHelper;

    private Game game;
    private final String gameId;
    private final String gameModeId;
    private final SummaryView summaryView;

    /**
     * Read by the layout binding; score and bonuses are set in the constructor, and the other
     * fields once onStart's background load runs.
     */
    public ObservableField<String> score = new ObservableField<>();
    public ObservableField<Float> progress = new ObservableField<>();
    public ObservableField<Integer> progressColor = new ObservableField<>();
    public ObservableField<Integer> awardTint = new ObservableField<>();
    public ObservableField<List<CharSequence>> bonuses = new ObservableField<>();
    public ObservableField<SummaryGraphViewModel> chartData = new ObservableField<>();
    /**
     * Number of chart slots; the activity's x-axis label array has exactly five entries, so
     * raising this needs more labels there.
     */
    public static final int NO_OF_RECENT_ATTEMPTS = 5;

    private List<UserGameAttempt> recentAttempts;
    public GameMode gameMode;

    public SummaryViewModel(SummaryView summaryView, ActivityComponent activityComponent, State savedState, String gameId, String gameModeId, int points, ArrayList<CharSequence> bonusesText) {
        super(activityComponent, savedState);
        this.summaryView = summaryView;
        this.gameId = gameId;
        this.gameModeId = gameModeId;
        // Must run before onStart, which uses dataRepo and progressHelper.
        activityComponent.inject(this);

        score.set(String.valueOf(points));
        bonuses.set(bonusesText);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Cleared when the chart data arrives or loading fails; an error leaves chartData as it
        // was.
        inProgress.set(true);
        // Read on the calling thread before the background work starts; the background work and
        // the click listeners reuse these fields.
        game = dataRepo.getGame(gameId);
        gameMode = dataRepo.getGameMode(gameModeId);
        summaryView.setSummaryTitle(game, dataRepo);

        Single
                .create(new SingleOnSubscribe<SummaryGraphViewModel>() {
                    @Override
                    public void subscribe(SingleEmitter<SummaryGraphViewModel> e) throws Exception {
                        // A Realm instance is confined to the thread that opens it, so it is
                        // opened on the io thread where it is used and closed once the progress is
                        // read.
                        Realm realm = Realm.getDefaultInstance();
                        float gameProgress = progressHelper.getGameProgress(game, realm);
                        realm.close();

                        // These fields are set from the io thread, before the graph result is
                        // handed to the main thread.
                        progress.set(gameProgress);
                        // The trophy picked for this progress value supplies both the progress
                        // colour and the award tint.
                        progressColor.set(Progress.getTrophyForAccuracy(gameProgress).getColor());
                        awardTint.set(Progress.getTrophyForAccuracy(gameProgress).getTint());

                        recentAttempts = game.getRecentAttempts(dataRepo.getCurrentUser());
                        e.onSuccess(new SummaryGraphViewModel(recentAttempts));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<SummaryGraphViewModel, Throwable>() {
                    @Override
                    public void accept(SummaryGraphViewModel summaryGraphViewModel, Throwable throwable) throws Exception {
                        // The BiConsumer gets either a result or a throwable, never both, so a
                        // non-null throwable means there is no chart data.
                        if (throwable != null) {
                            inProgress.set(false);
                            return;
                        }
                        chartData.set(summaryGraphViewModel);
                        inProgress.set(false);
                    }
                });
    }

    /**
     * Uses game and gameMode loaded in onStart, which are null until it runs.
     */
    public final View.OnClickListener restartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            summaryView.startGame(game, gameMode);
        }
    };

    public final View.OnClickListener backToUnitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            summaryView.backToUnit();
        }
    };

}
