/*
 * Loads one game and its game modes for the overview screen and exposes them as observable fields
 * for data binding. onStart reads the game from the repository on an IO thread and builds one
 * GameModeViewModel per mode. Then, on the main thread, it fills the title, type and rubric
 * fields, picks the first mode and publishes the mode list, which the gameModes binding adapter
 * turns into sized tiles. Tapping a tile makes its mode the active one through setGameMode; the
 * start listener hands the game, active mode and instructions choice back to the view, and onStop
 * cancels a load still running.
 */
package com.caltenor.personalbest.modules.game;

import android.content.SharedPreferences;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ViewOverviewGamemodeBinding;
import com.caltenor.personalbest.databinding.ViewOverviewGamemodeBlurredBinding;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.views.GameTypeViewModel;
import com.caltenor.personalbest.views.QuestionTypeViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OverviewViewModel extends ViewModel {
    private final OverviewView overviewView;
    private final String gameId;
    /**
     * Opened in the constructor; read in onStart for the per-game-type default of the instructions
     * checkbox.
     */
    private SharedPreferences gamePreferences;

    /**
     * Implemented by the hosting screen, which receives the launch request when start is tapped.
     */
    interface OverviewView {
        void launchGame(GameType gameType, Game game, GameMode gameMode, boolean instructions);
    }

    @Inject
    DataRepo dataRepo;

    /**
     * Null until the load in onStart has run; assigned on the IO thread and read afterwards on the
     * main thread.
     */
    private Game game;
    private List<GameModeViewModel> gameModeViewModels;
    public ObservableField<CharSequence> title = new ObservableField<>();
    public ObservableField<CharSequence> gameTypeRubric = new ObservableField<>();
    public ObservableField<CharSequence> gameModeTitle = new ObservableField<>();
    public ObservableField<CharSequence> gameTypeTitle = new ObservableField<>();
    public ObservableField<CharSequence> gameModePoints = new ObservableField<>();
    public ObservableField<Integer> gameTypeIcon = new ObservableField<>();
    public ObservableField<Integer> pointsVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<List<GameModeViewModel>> gameModes = new ObservableField<>();
    /**
     * Starts true and is replaced by the stored preference once loading succeeds.
     */
    public ObservableField<Boolean> instructionsChecked = new ObservableField<>(true);
    /**
     * Set only by setGameMode, so it stays null until loading succeeds.
     */
    private GameMode activeGameMode;
    private Disposable loadDisposable;

    public static final String PREFS_GAME_MODES = "game_modes";

    public OverviewViewModel(OverviewView overviewView, ActivityComponent activityComponent,
                             State savedInstanceState, String gameId) {
        super(activityComponent, savedInstanceState);
        // Fills dataRepo, which onStart needs, before any loading starts.
        activityComponent.inject(this);
        this.overviewView = overviewView;
        this.gameId = gameId;
        // Mode 0 is Context.MODE_PRIVATE.
        gamePreferences = appContext.getSharedPreferences(PREFS_GAME_MODES,0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Cleared by both the success and the error callbacks, so the busy indicator ends either
        // way.
        inProgress.set(true);
        loadDisposable = Single.create(new SingleOnSubscribe<List<GameMode>>() {
            @Override
            public void subscribe(SingleEmitter<List<GameMode>> emitter) throws Exception {

                // Runs on the IO scheduler, so the repository read and view model construction
                // stay off the main thread.
                game = dataRepo.getGame(gameId);
                gameModeViewModels = new ArrayList<>();
                List<GameMode> gameModes = game.getGameType().getGameModes();
                for (GameMode gameMode : gameModes) {
                    GameModeViewModel viewModel = new GameModeViewModel(gameMode);
                    gameModeViewModels.add(viewModel);
                }

                emitter.onSuccess(gameModes);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GameMode>>() {
                    @Override
                    public void accept(List<GameMode> gameModes) throws Exception {

                        // Runs on the main thread because it sets fields that bound views observe.
                        title.set(Html.fromHtml(game.getTopic().getTitleHtml(dataRepo.isUsLocale())));
                        gameTypeTitle.set(game.getGameType().getTitle(dataRepo.isUsLocale()));
                        gameTypeIcon.set(GameTypeViewModel.Factory.forType(game.getGameType()).getGameIconPale());
                        gameTypeRubric.set(Html.fromHtml(game.getGameType().getRubricHtml(dataRepo.isUsLocale())));

                        // The key uses getTitle(false) instead of the locale flag, so the stored
                        // choice is the same whichever locale is active; a missing key gives true.
                        instructionsChecked.set(gamePreferences.getBoolean(game.getGameType().getTitle(false),true));

                        // The first mode is the default selection. This runs before the list is
                        // published, so each tile's active flag is already set when it binds.
                        setGameMode(gameModes.get(0));

                        OverviewViewModel.this.gameModes.set(gameModeViewModels);
                        inProgress.set(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the busy flag is cleared; the title and mode fields keep
                        // their earlier values.
                        inProgress.set(false);
                    }
                });
    }

    @Override
    public void onStop() {
        // Disposing keeps the callbacks from touching fields or views after the screen stops. The
        // field is cleared so a later onStop without a new load skips this step.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onStop();
    }

    private void setGameMode(GameMode gameMode) {
        for (GameModeViewModel gameModeViewModel : gameModeViewModels) {
            // Identity comparison: tiles wrapping this same GameMode instance become active, and
            // all others become inactive.
            gameModeViewModel.active.set(gameMode == gameModeViewModel.gameMode);
        }

        activeGameMode = gameMode;
        gameModeTitle.set(gameMode.getTitle());
        // A mode with 50 bonus points shows "+50 bonus points".
        gameModePoints.set(String.format("+%d bonus points", gameMode.getBonusPoints()));
    }

    /**
     * Wraps one GameMode for a tile. It holds the mode's question-type view model and active flag,
     * and selects its mode when clicked.
     */
    public class GameModeViewModel implements View.OnClickListener {

        public final QuestionTypeViewModel questionTypeViewModel;
        final GameMode gameMode;
        public ObservableField<Boolean> active = new ObservableField<>(false);

        public GameModeViewModel(GameMode gameMode) {

            this.gameMode = gameMode;
            questionTypeViewModel = QuestionTypeViewModel.Factory.forQuestionType(gameMode.getQuestionType());
        }

        @Override
        public void onClick(View v) {
            OverviewViewModel.this.setGameMode(gameMode);
        }
    }

    public View.OnClickListener startOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Reads game and activeGameMode, which are set only after loading succeeds.
            overviewView.launchGame(game.getGameType(), game, activeGameMode, instructionsChecked.get());
        }
    };

    @BindingAdapter("gameModes")
    public static void setGameModes(LinearLayout layout, List<GameModeViewModel> gameModeViewModels) {
        // Clears old tiles first, so each new list rebuilds the row instead of appending to it.
        layout.removeAllViews();

        if (gameModeViewModels == null) {
            return;
        }

        final float horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, layout.getResources().getDisplayMetrics());
        final float interItemMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, layout.getResources().getDisplayMetrics());
        final float maxItemSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, layout.getResources().getDisplayMetrics());

        // Tiles share the width left after the outer margins and the margins between tiles, capped
        // at 120dp. With three modes on a 360dp-wide row, margins are 2×8 + 2×20 = 56dp, leaving
        // 304dp, so each tile is 101dp.
        float usedMargins = (gameModeViewModels.size() - 1f) * interItemMargin + 2f * horizontalMargin;
        float availableSpace = layout.getWidth() - usedMargins;
        int itemSize = (int) Math.min(maxItemSize, availableSpace/gameModeViewModels.size());

        final LayoutInflater layoutInflater = LayoutInflater.from(layout.getContext());
        for (GameModeViewModel gameModeViewModel : gameModeViewModels) {
            // Blurred question types get their own tile layout; both branches size and bind the
            // tile the same way.
            if (gameModeViewModel.gameMode.getQuestionType() == GameMode.QuestionType.BLURRED) {
                ViewOverviewGamemodeBlurredBinding modeBinding = ViewOverviewGamemodeBlurredBinding.inflate(layoutInflater, layout, true);
                // Inflating with attach set to true into the LinearLayout gives the root
                // LinearLayout.LayoutParams, which this cast relies on.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) modeBinding.getRoot().getLayoutParams();
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                modeBinding.setViewModel(gameModeViewModel);
            } else {
                ViewOverviewGamemodeBinding modeBinding = ViewOverviewGamemodeBinding.inflate(layoutInflater, layout, true);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) modeBinding.getRoot().getLayoutParams();
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                modeBinding.setViewModel(gameModeViewModel);
            }
        }
    }

    @BindingAdapter("blurAnimation")
    public static void setBlurAnimation(ImageView imageView, boolean blurred) {

        if (blurred) {
            // Fades from opaque to transparent over one second and back, repeating without end
            // while blurred.
            AlphaAnimation mAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            mAlphaAnimation.setDuration(1000);
            mAlphaAnimation.setRepeatCount(Animation.INFINITE);
            mAlphaAnimation.setRepeatMode(Animation.REVERSE);
            imageView.startAnimation(mAlphaAnimation);
        } else {
            // Cancels any running animation, so the image stops pulsing once it is no longer
            // blurred.
            Animation animationCache = imageView.getAnimation();

            if (animationCache != null) {
                animationCache.cancel();
            }
        }
    }

}
