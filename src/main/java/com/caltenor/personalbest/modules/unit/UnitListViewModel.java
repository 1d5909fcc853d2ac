/*
 * Loads the current user's level, computes stats for each of its units off the main thread, and
 * exposes the result as a bindable LevelViewModel for the unit list. onStart runs the chain: read
 * the level, fan out to its units, ask ProgressHelper for each unit's stats, collect them into one
 * list and deliver it on the main thread. There LevelViewModel is built and a property change is
 * fired. LevelViewModel wraps each stat in a UnitViewModel or, for review units, a
 * ReviewUnitViewModel, and compares unlocked reviews against the previous load to decide which
 * unlock popups to show. Clicks travel from the item view models back through UnitListView.
 */
package com.caltenor.personalbest.modules.unit;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.caltenor.personalbest.BR;
import com.parse.ParseException;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.model.UnitStats;
import com.caltenor.personalbest.model.User;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class UnitListViewModel extends ViewModel {


    /**
     * Null until the first load completes; the binding adapter ignores null.
     */
    @Bindable
    public LevelViewModel levelViewModel = null;
    UnitListView unitListView;
    @Inject
    DataRepo dataRepo;
    @Inject
    ProgressHelper progressHelper;
    private Level level;
    /**
     * Object ids of review units seen unlocked on the previous load; null before any load, which
     * keeps the first load from showing unlock popups.
     */
    private Set<String> reviewsUnlocked;

    public UnitListViewModel(@NonNull ActivityComponent activityComponent, @Nullable State savedState, UnitListView unitListView) {
        super(activityComponent, savedState);
        activityComponent.inject(this);
        this.unitListView = unitListView;
    }

    @Override
    public void onStart() {
        super.onStart();

        inProgress.set(true);

        // Runs on the io scheduler; besides emitting the level it stores it in the field so the
        // main-thread callback can build LevelViewModel from it.
        Observable.create(new ObservableOnSubscribe<Level>() {
            @Override
            public void subscribe(ObservableEmitter<Level> e) throws Exception {

                User currentUser = dataRepo.getCurrentUser();
                level = currentUser.getLevel();

                if (level == null) {
                    // A user without a level ends the chain with an error, which the callback
                    // below only logs.
                    e.onError(new RuntimeException("Level not found"));
                } else {
                    e.onNext(level);
                    e.onComplete();
                }
            }
        }).flatMap(new Function<Level, ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> apply(Level level) throws Exception {
                return Observable.fromIterable(level.getUnits());
            }
        }).flatMap(new Function<Unit, ObservableSource<UnitStats>>() {
            @Override
            public ObservableSource<UnitStats> apply(Unit unit) throws Exception {
                return progressHelper.getUnitStats(unit).toObservable();
            }
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<UnitStats>, Throwable>() {
            @Override
            public void accept(List<UnitStats> unitStatses, Throwable error) throws Exception {

                // On error the spinner is cleared and the previous levelViewModel is kept.
                if (error != null) {
                    error.printStackTrace();
                    inProgress.set(false);
                    return;
                }

                // Built on the main thread, so unlock callbacks from its constructor reach the
                // fragment on that thread.
                levelViewModel = new LevelViewModel(level, unitStatses);
                // binding id of levelViewModel
                notifyPropertyChanged(BR.levelViewModel);

                inProgress.set(false);

            }
        });

    }


    public void onUnitClick(Unit unit) {
        unitListView.showUnitDetail(unit);

    }

    public class UnitViewModel implements View.OnClickListener {

        final UnitStats stats;

        public UnitViewModel(UnitStats stats) {
            this.stats = stats;

        }

        boolean isReview() {
            return stats.getUnit().isReview();
        }

        public float getProgress() {
            return stats.getProgress();
        }

        public int getColor() {
            // Accuracy is mapped to a trophy and its colour, so the row tint follows accuracy, not
            // progress.
            return Progress.getTrophyForAccuracy(stats.getAccuracy()).getColor();
        }

        public String getTitle() {
            return stats.getUnit().getTitle();
        }

        public String getDescription() {
            return stats.getUnit().getDescription(dataRepo.isUsLocale());
        }

        @Override
        public void onClick(View v) {
            UnitListViewModel.this.onUnitClick(stats.getUnit());
        }
    }

    public class ReviewUnitViewModel extends UnitViewModel {

        public ReviewUnitViewModel(UnitStats stats) {
            super(stats);
        }

        @DrawableRes
        public int getLockDrawable() {
            return isLocked() ? R.drawable.summary_locked : R.drawable.summary_unlocked;
        }

        @ColorRes
        public int getTitleColor() {
            return isLocked() ? R.color.darkBlue : R.color.darkBlue;
        }

        public boolean isLocked() {
            return !stats.isReviewUnitUnLocked();
        }

        @Override
        public void onClick(View v) {

            // Taps on a locked review row are ignored.
            if (isLocked()) {
                return;
            }

            UnitListViewModel.this.onUnitClick(stats.getUnit());
        }
    }

    public class LevelViewModel {
        private final Level level;

        private final ArrayList<UnitViewModel> unitViewModels;

        public LevelViewModel(Level level, List<UnitStats> stats) {
            this.level = level;

            try {
                // A fetch failure is only logged, and the constructor continues with whatever data
                // the level already holds.
                level.fetchIfNeeded();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            this.unitViewModels = new ArrayList<>();

            // Example: the previous set is {A} and reviews A and B are unlocked now; only B
            // triggers showReviewUnlocked, and the new set {A, B} replaces the old one.
            Set<String> reviewUnitsUnlocked = new HashSet<>();

            for (UnitStats unitStats : stats) {
                if (unitStats.getUnit().isReview()) {
                    unitViewModels.add(new ReviewUnitViewModel(unitStats));

                    if (unitStats.isReviewUnitUnLocked()) {

                        // The null check skips popups on this view model's first load; a review
                        // that is locked again is left out of the new set and would pop up again
                        // when it unlocks.
                        if (reviewsUnlocked != null && !reviewsUnlocked.contains(unitStats.getUnit().getObjectId())) {
                            unitListView.showReviewUnlocked(unitStats.getUnit());
                        }

                        reviewUnitsUnlocked.add(unitStats.getUnit().getObjectId());
                    }

                } else {
                    unitViewModels.add(new UnitViewModel(unitStats));
                }
            }


            // Replaced only after the loop, so every comparison inside it uses the previous load's
            // set.
            reviewsUnlocked = reviewUnitsUnlocked;

        }

        public String getLongTitle() {
            return level.getLongTitle(dataRepo.isUsLocale());
        }

        public UnitViewModel getUnit(int i) {
            return unitViewModels.get(i);
        }

        public int getUnitCount() {
            return unitViewModels.size();
        }
    }

    /**
     * Callbacks the fragment implements so the view model can navigate and show dialogs.
     */
    interface UnitListView {
        void showUnitDetail(Unit unit);

        void showReviewUnlocked(Unit unit);
    }
}
