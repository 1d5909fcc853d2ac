/*
 * Loads one unit and its stats off the main thread, then builds nested view models for
 * data-binding layouts: the unit, its topics, and up to three games per topic. It also tells the
 * view which badges were earned since the last visit. onStart fetches the unit once per instance,
 * reusing it afterwards, then chains the stats request; the subscriber runs on the main thread and
 * queries the Realm this object opened for badge, topic and game progress. onDestroy must run
 * after the last load, so the subscription is disposed and that Realm closed. The badge baseline
 * comes from saved state or from the application's per-unit data list, and that list is refreshed
 * with the current stats after each load.
 */
package com.caltenor.personalbest.modules.unit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.Topic;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.model.UnitStats;
import com.caltenor.personalbest.model.sql.BadgeStats;
import com.caltenor.personalbest.model.sql.GameProgress;
import com.caltenor.personalbest.model.sql.TopicProgress;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.utils.TipHelper;
import com.caltenor.personalbest.views.BadgeViewModel;
import com.caltenor.personalbest.views.GameTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Handles interaction with the unit summary views.
 */

public class UnitSummaryViewModel extends ViewModel implements UnitSummaryAdapter.UnitSummaryInteractionListener {

    /**
     * Set by activityComponent.inject in the constructor, so all three are null until then; the
     * inner view models also read them.
     */
    @Inject
    DataRepo dataRepo;
    @Inject
    ProgressHelper progressHelper;
    @Inject
    TipHelper tipHelper;

    /**
     * Empty until the first successful load; UnitSummaryState checks it to choose which badge
     * stats to save.
     */
    public ObservableField<UnitViewModel> unitViewModel = new ObservableField<>();
    public ObservableField<CharSequence> title = new ObservableField<>();
    /**
     * Stays GONE if loading fails, since only the success path sets VISIBLE.
     */
    public ObservableInt recyclerVisibility = new ObservableInt(View.GONE);

    private final String unitId;
    /**
     * Cached by the first load, so later onStart calls wrap it with Observable.just instead of
     * calling dataRepo.getUnit again.
     */
    private Unit unit;

    /**
     * Badge flags to compare against the current ones; while null, no newly earned badges are
     * reported.
     */
    private BadgeStats previousBadgeStats;

    /**
     * Realm instances are confined to the thread that opened them, and every query here runs in
     * the main-thread subscriber or in inner view models built there.
     */
    private Realm realm;

    /**
     * Holds only the latest load; each onStart overwrites it without disposing the previous one.
     */
    private Disposable loadDisposable;

    UnitSummaryView unitSummaryView;

    public UnitSummaryViewModel(@NonNull ActivityComponent activityComponent, @Nullable State savedInstanceState, UnitSummaryView unitSummaryView, String unitId) {
        super(activityComponent, savedInstanceState);
        activityComponent.inject(this);
        this.unitSummaryView = unitSummaryView;
        this.unitId = unitId;
        if (savedInstanceState instanceof UnitSummaryState) {
            previousBadgeStats = ((UnitSummaryState) savedInstanceState).badgeStats;
        } else {
            previousBadgeStats = null;
        }
        realm = Realm.getDefaultInstance();
    }

    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Disposing first stops a pending subscriber from querying the Realm after it is closed.
        realm.close();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load the unit if not already loaded.
        inProgress.set(true);
        // First start: unit is null, so the repository is queried. After a stop and restart: the
        // stored unit is re-emitted and only the stats are recomputed.
        Observable<Unit> unitObservable = this.unit == null ? dataRepo.getUnit(unitId) : Observable.just(unit);
        loadDisposable = unitObservable.flatMap(new Function<Unit, ObservableSource<UnitStats>>() {
            @Override
            public ObservableSource<UnitStats> apply(Unit unit) throws Exception {
                // Stored before the stats are requested, so the unit is cached even when computing
                // stats fails.
                UnitSummaryViewModel.this.unit = unit;
                // subscribeOn(io) below makes both the unit fetch and this stats request start on
                // an IO thread.
                return progressHelper.getUnitStats(unit).toObservable();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnitStats>() {
                    @Override
                    public void accept(UnitStats unitStats) throws Exception {
                        // May be null when no badge row exists for this unit yet; the view model
                        // then reports every badge as not activated.
                        BadgeStats badgeStats = realm.where(BadgeStats.class)
                                .equalTo("unit", unitId)
                                .findFirst();

                        // Building the view model runs the topic and game progress queries
                        // synchronously on the main thread.
                        UnitViewModel unitViewModel = new UnitViewModel(unitStats, badgeStats);

                        title.set(unitStats.getUnit().getTitle());
                        UnitSummaryViewModel.this.unitViewModel.set(unitViewModel);
                        recyclerVisibility.set(View.VISIBLE);

                        RichmondApplication application = RichmondApplication.get(appContext);

                        //setting the previousBadgeStats!
                        for (PreviousBadgeStats entry : application.data) {
                            // A matching application entry replaces the baseline restored from
                            // saved state; if several match, the last one wins.
                            if (entry.unit.equals(unitId)) {

                                previousBadgeStats = new BadgeStats();
                                previousBadgeStats.realmSet$unit(entry.unit);
                                previousBadgeStats.realmSet$adventurer(entry.adventurer);
                                previousBadgeStats.realmSet$explorer(entry.explorer);
                                previousBadgeStats.realmSet$improver(entry.improver);
                                previousBadgeStats.realmSet$reviewer(entry.reviewer);
                                previousBadgeStats.realmSet$starPerformer(entry.starPerformer);
                            }
                        }


                        // Example: baseline explorer=false, current explorer=true, other flags
                        // unchanged, so the view receives [EXPLORER]. A flag going from true to
                        // false adds nothing, so the list can be empty yet still be passed.
                        if (previousBadgeStats != null && badgeStats != null && !previousBadgeStats.equals(badgeStats)) {

                            // Capacity five, one slot per badge checked below.
                            List<Progress.Badge> activatedBadges = new ArrayList<>(5);
                            if (badgeStats.realmGet$adventurer() && !previousBadgeStats.realmGet$adventurer()) {
                                activatedBadges.add(Progress.Badge.ADVENTURER);
                            }
                            if (badgeStats.realmGet$explorer() && !previousBadgeStats.realmGet$explorer()) {
                                activatedBadges.add(Progress.Badge.EXPLORER);
                            }
                            if (badgeStats.realmGet$improver() && !previousBadgeStats.realmGet$improver()) {
                                activatedBadges.add(Progress.Badge.IMPROVER);
                            }
                            if (badgeStats.realmGet$reviewer() && !previousBadgeStats.realmGet$reviewer()) {
                                activatedBadges.add(Progress.Badge.REVIEWER);
                            }
                            if (badgeStats.realmGet$starPerformer() && !previousBadgeStats.realmGet$starPerformer()) {
                                activatedBadges.add(Progress.Badge.STAR_PERFORMER);
                            }

                            unitSummaryView.showAchievedBadges(activatedBadges);
                        }

                        // delete the previous data for this unit

                        List<PreviousBadgeStats> helperList = new ArrayList<>();

                        // Matches are collected first and removed afterwards, because removing
                        // inside a for-each over the same list throws
                        // ConcurrentModificationException.
                        for (PreviousBadgeStats p : application.data) {
                            if (p.unit.equals(unitId)) {
                                helperList.add(p);
                            }
                        }
                        application.data.removeAll(helperList);

                        //now we add the latest stats
                        if (badgeStats != null) {
                            // The current flags become the next visit's baseline; with no badge
                            // row, the unit is left without an entry.
                            application.data.add(new PreviousBadgeStats(badgeStats));
                        }
                        inProgress.set(false);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, only the progress flag is cleared; the title and unit view
                        // model keep whatever values they had before.
                        inProgress.set(false);
                    }
                });
    }

    @Override
    public void onGameClick(Game game) {
        unitSummaryView.launchGame(game);
    }

    @Override
    public void onBadgeClick(Progress.Badge badge, boolean achieved) {
        unitSummaryView.showBadgePopup(badge, achieved);
    }

    @Override
    public State getInstanceState() {
        // Reads the badge stats held by the loaded unit view model, or keeps the current baseline
        // if onStart's load has not completed.
        return new UnitSummaryState(this);
    }

    /**
     * Carries the badge stats across a parcel round trip; the constructor reads them back as
     * previousBadgeStats.
     */
    private static class UnitSummaryState extends State {

        /**
         * Parcelable needs this static creator to rebuild the state from a Parcel.
         */
        public static Parcelable.Creator<UnitSummaryState> CREATOR = new Parcelable.Creator<UnitSummaryState>() {
            @Override
            public UnitSummaryState createFromParcel(Parcel in) {
                return new UnitSummaryState(in);
            }

            @Override
            public UnitSummaryState[] newArray(int size) {
                return new UnitSummaryState[size];
            }
        };

        private final BadgeStats badgeStats;

        public UnitSummaryState(UnitSummaryViewModel unitSummaryViewModel) {
            super(unitSummaryViewModel);
            UnitViewModel loaded = unitSummaryViewModel.unitViewModel.get();
            // After a load, the loaded stats are saved, so after recreation they become the
            // baseline for detecting newly earned badges.
            badgeStats = loaded != null ? loaded.badgeStats : unitSummaryViewModel.previousBadgeStats;
        }

        public UnitSummaryState(Parcel parcelIn) {
            super(parcelIn);
            // Must read in the same order writeToParcel writes: the superclass fields first, then
            // the badge stats.
            badgeStats = parcelIn.readParcelable(BadgeStats.class.getClassLoader());
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(badgeStats, 0);
        }
    }


    /**
     * Implemented by the screen; this object only calls it and never holds view references itself.
     */
    interface UnitSummaryView {

        void launchGame(Game game);

        void showBadgePopup(Progress.Badge badge, boolean activated);

        void showTrophyPopup(Progress.Trophy trophy, boolean activated);

        void showAchievedBadges(List<Progress.Badge> badges);
    }

    /**
     * Inner class, so a click can reach the outer onGameClick and from there the view.
     */
    public class GameViewModel implements View.OnClickListener {

        private final Game game;

        private final GameTypeViewModel gameType;

        private final GameProgress progress;

        public GameViewModel(Game game, GameProgress progress) {
            this.game = game;
            // The factory chooses the icon source from the game's type once, at construction.
            this.gameType = GameTypeViewModel.Factory.forType(game.getGameType());
            this.progress = progress;
        }

        @DrawableRes
        public int getGameTypeDrawable() {
            return gameType.getGameIcon();
        }

        public float getProgress() {
            // Reports 0 when the game has no stored progress row.
            return progress != null ? progress.realmGet$progress() : 0;
        }

        @Override
        public void onClick(View view) {
            onGameClick(game);
        }
    }

    /**
     * Exposes at most three games through game1 to game3; further games in the topic are ignored,
     * and unused slots stay null, so layouts must handle null.
     */
    public class TopicViewModel {

        private final Topic topic;

        private TopicProgress topicProgress;

        public GameViewModel game1 = null;
        public GameViewModel game2 = null;
        public GameViewModel game3 = null;

        public TopicViewModel(Topic topic, TopicProgress topicProgress) {
            this.topic = topic;
            this.topicProgress = topicProgress;
            if (topicProgress == null) {
                topicProgress = new TopicProgress();
                topicProgress.realmSet$topic(topic.getObjectId());
                topicProgress.realmSet$accuracy(0);
                topicProgress.realmSet$progress(0);
            }
            List<Game> gameList = topic.getGames();
            if (gameList.size() > 0) {
                Game game = gameList.get(0);
                // Takes the first progress row whose game field matches the game id, or null if
                // there is none.
                GameProgress gameProgress = realm.where(GameProgress.class).equalTo("game", game.getObjectId()).findFirst();
                game1 = new GameViewModel(game, gameProgress);
            }
            if (gameList.size() > 1) {
                Game game = gameList.get(1);
                GameProgress gameProgress = realm.where(GameProgress.class).equalTo("game", game.getObjectId()).findFirst();
                game2 = new GameViewModel(game, gameProgress);
            }
            if (gameList.size() > 2) {
                Game game = gameList.get(2);
                GameProgress gameProgress = realm.where(GameProgress.class).equalTo("game", game.getObjectId()).findFirst();
                game3 = new GameViewModel(game, gameProgress);
            }
        }

        public int getColor() {
            // A missing progress row maps to accuracy 0 before the trophy color is chosen.
            return progressHelper.trophyColor(topicProgress != null ? topicProgress.realmGet$accuracy() :0);
        }

        public float getTopicProgress() {
            return topicProgress != null ? topicProgress.realmGet$progress() :0;
        }

        public CharSequence getTopicTitle() {
            // The title HTML is chosen by the repository's locale flag and parsed into styled text
            // on every call.
            return Html.fromHtml(topic.getTitleHtml(dataRepo.isUsLocale()));
        }
    }

    /**
     * Built once per successful load; it holds the stats snapshot behind the bound unit header,
     * badges and topic list.
     */
    public class UnitViewModel implements BadgeViewModel.BadgeRowViewModel {

        @StringRes
        public final int tip;

        private final UnitStats unitStats;
        private final BadgeStats badgeStats;
        private ArrayList<TopicViewModel> topicViewModels = new ArrayList<>();

        public UnitViewModel(UnitStats unitStats, BadgeStats badgeStats) {
            this.unitStats = unitStats;
            this.badgeStats = badgeStats;

            // Only topics that already have a progress row reach the tip helper; topics not
            // started are left out.
            List<TopicProgress> previousTopicProgressList = new ArrayList<>();
            for (Topic topic : unitStats.getUnit().getTopics()) {
                TopicProgress topicProgress = realm.where(TopicProgress.class).equalTo("topic", topic.getObjectId()).findFirst();
                if (topicProgress != null) {
                    previousTopicProgressList.add(topicProgress);
                }
                topicViewModels.add(new TopicViewModel(topic, topicProgress));
            }
            // The tip resource is computed once here and does not change when progress changes
            // later.
            this.tip = tipHelper.generateTip(unitStats, badgeStats, previousTopicProgressList);
        }

        @Override
        public boolean isAdventurerBadgeActivated() {
            return badgeStats != null && badgeStats.realmGet$adventurer();
        }

        @Override
        public boolean isExplorerBadgeActivated() {
            return badgeStats != null && badgeStats.realmGet$explorer();
        }

        @Override
        public boolean isImproverBadgeActivated() {
            return badgeStats != null && badgeStats.realmGet$improver();
        }

        @Override
        public boolean isReviewerBadgeActivated() {
            return badgeStats != null && badgeStats.realmGet$reviewer();
        }

        @Override
        public boolean isStarPerformerBadgeActivated() {
            return badgeStats != null && badgeStats.realmGet$starPerformer();
        }

        public float getSpeed() {
            // Scaled by 5; for example, a stats speed of 0.6 is returned as 3.0.
            return unitStats != null ? unitStats.getSpeed() * 5 : 0;
        }

        public float getProgress() {
            return unitStats != null ? unitStats.getProgress() : 0;
        }

        public String getAccuracy() {
            // Rounded to a whole percent; for example, accuracy 0.856 becomes "86%".
            return String.format("%.0f%%", unitStats.getAccuracy() * 100);
        }

        public String getPoints() {
            return unitStats != null ? String.valueOf(unitStats.getPoints()) : "0";
        }

        public int getColor() {
            // The trophy tier chosen from the accuracy fraction supplies the color.
            Progress.Trophy trophy = Progress.getTrophyForAccuracy(unitStats.getAccuracy());
            return trophy.getColor();
        }

        @Override
        public View.OnClickListener getBadgeClickListener() {
            return badgeClickListener;
        }

        private View.OnClickListener badgeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's activated state is passed through as the achieved flag; clicks on ids
                // not listed here do nothing.
                boolean activated = view.isActivated();
                switch (view.getId()) {
                    case R.id.badge_adventurer:
                        onBadgeClick(Progress.Badge.ADVENTURER, activated);
                        break;
                    case R.id.badge_explorer:
                        onBadgeClick(Progress.Badge.EXPLORER, activated);
                        break;
                    case R.id.badge_improver:
                        onBadgeClick(Progress.Badge.IMPROVER, activated);
                        break;
                    case R.id.badge_reviewer:
                        onBadgeClick(Progress.Badge.REVIEWER, activated);
                        break;
                    case R.id.badge_star_performer:
                        onBadgeClick(Progress.Badge.STAR_PERFORMER, activated);
                        break;
                }
            }
        };

        private View.OnClickListener trophyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trophy is recomputed from the accuracy on each click, and the popup is
                // always opened with activated set to true.
                Progress.Trophy trophy = Progress.getTrophyForAccuracy(unitStats.getAccuracy());
                unitSummaryView.showTrophyPopup(trophy, true);
            }
        };

        public View.OnClickListener getTrophyClickListener() {
            return trophyClickListener;
        }

        public TopicViewModel getTopic(int position) {
            // position must be between 0 and getTopicCount() - 1, as ArrayList.get throws
            // otherwise.
            return topicViewModels.get(position);
        }

        public int getTopicCount() {
            return topicViewModels.size();
        }
    }

}
