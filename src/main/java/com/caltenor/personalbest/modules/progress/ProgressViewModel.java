/*
 * Backs the progress screen. onStart loads the total stats off the main thread and fills the
 * per-day chart along the way. Back on the main thread it copies the trophy, badge, completion and
 * points figures into bindable fields. Click listeners map trophy and badge view ids to enum
 * values and pass them to the ProgressView to show popups. The four completion objects stay null
 * until the first successful load. The injected helpers are set only once the constructor's
 * component.inject call has run.
 */
package com.caltenor.personalbest.modules.progress;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.TotalProgressStats;
import com.caltenor.personalbest.model.UserDay;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;
import com.caltenor.personalbest.views.BadgeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ProgressViewModel extends ViewModel implements BadgeViewModel.BadgeRowViewModel {

    /**
     * Length of the recent-days chart; index 0 is today and each higher index is one day earlier.
     */
    public static final int NUMBER_OF_DAYS = 7;

    public ObservableField<CharSequence> title = new ObservableField<>();
    public ObservableField<String> personalBest = new ObservableField<>();
    public ObservableField<String> todaysPoints = new ObservableField<>();
    public ObservableField<String> points = new ObservableField<>();
    public ObservableField<ProgressChartViewModel> chartData = new ObservableField<>();

    /**
     * Plain field holding the count as text. Assigning it raises no change event, so onStart's
     * notifyChange call is what refreshes the bindings.
     */
    @Bindable
    public String bronzeTrophyCount = "";
    @Bindable
    public String silverTrophyCount = "";
    @Bindable
    public String goldTrophyCount = "";

    /**
     * Filled from the total stats on a successful load. Until then it is null, which the getters
     * below turn into 0 and "".
     */
    private com.caltenor.personalbest.utils.Progress unitProgress = null;
    private com.caltenor.personalbest.utils.Progress topicProgress = null;
    private com.caltenor.personalbest.utils.Progress gameProgress = null;
    private com.caltenor.personalbest.utils.Progress questionProgress = null;

    @Inject
    ProgressHelper progressHelper;

    @Inject
    DataRepo dataRepo;

    /**
     * Badge counts copied from the total stats; like the trophy strings, they rely on notifyChange
     * to reach the layout.
     */
    @Bindable
    public int
            explorerBadgeCount = 0,
            starPerformerBadgeCount = 0,
            adventurerBadgeCount = 0,
            reviewerBadgeCount = 0,
            improverBadgeCount = 0;

    @Override
    public boolean isExplorerBadgeActivated() {
        return false;
    }

    @Override
    public boolean isStarPerformerBadgeActivated() {
        return false;
    }

    @Override
    public boolean isAdventurerBadgeActivated() {
        return false;
    }

    @Override
    public boolean isReviewerBadgeActivated() {
        return false;
    }

    @Override
    public boolean isImproverBadgeActivated() {
        return false;
    }

    /**
     * Holds the seven daily point totals for the chart, with today first.
     */
    public class ProgressChartViewModel {

        final int[] recentDays;

        public ProgressChartViewModel(final int[] recentDays) {
            this.recentDays = recentDays;
        }

        public int[] getRecentDays() {
            return recentDays;
        }
    }

    /**
     * Maps the three trophy views to trophy levels; a click from any other view id falls through
     * the switch and does nothing.
     */
    public final View.OnClickListener trophyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.awardGold:
                     onTrophyClick(Progress.Trophy.GOLD);
                     break;
                case R.id.awardBronze:
                     onTrophyClick(Progress.Trophy.BRONZE);
                     break;
                case R.id.awardSilver:
                     onTrophyClick(Progress.Trophy.SILVER);
                     break;
            }
        }
    };

    /**
     * Given to the badge row so that each badge view reports its clicks here.
     */
    @Override
    public View.OnClickListener getBadgeClickListener() {
        return this.badgeClickListener;
    }

    /**
     * Maps each of the five badge view ids to its badge; any other id is ignored.
     */
    private final View.OnClickListener badgeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.badge_adventurer:
                    onBadgeClick(Progress.Badge.ADVENTURER);
                    break;
                case R.id.badge_explorer:
                    onBadgeClick(Progress.Badge.EXPLORER);
                    break;
                case R.id.badge_improver:
                    onBadgeClick(Progress.Badge.IMPROVER);
                    break;
                case R.id.badge_reviewer:
                    onBadgeClick(Progress.Badge.REVIEWER);
                    break;
                case R.id.badge_star_performer:
                    onBadgeClick(Progress.Badge.STAR_PERFORMER);
                    break;
            }
        }
    };

    private final ProgressView progressView;

    /**
     * Injection comes after super(...), so progressHelper and dataRepo are set before any later
     * call such as onStart uses them.
     */
    public ProgressViewModel(final ProgressView progressView,
                             final ActivityComponent component,
                             final State state) {
        super(component, state);
        this.progressView = progressView;
        component.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading flag raised before the request; the subscriber clears it on both success and
        // failure.
        inProgress.set(true);
        progressHelper.getTotalProgressStats()
                      .subscribeOn(Schedulers.io())
                      .map(new Function<TotalProgressStats, TotalProgressStats>() {
                          @Override
                          public TotalProgressStats apply(final TotalProgressStats totalProgressStats) throws Exception {
                               loadDayProgress();
                               return totalProgressStats;
                          }
                      })
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new BiConsumer<TotalProgressStats, Throwable>() {
                          @Override
                          public void accept(final TotalProgressStats totalProgressStats, final Throwable throwable) throws Exception {
                              // On failure this clears the loading flag and returns before touching
                              // any other field, so the earlier values stay shown.
                              if (throwable != null) {
                                  inProgress.set(false);
                                  return;
                              }
                              bronzeTrophyCount = String.valueOf(totalProgressStats.getBronzeTrophies());
                              silverTrophyCount = String.valueOf(totalProgressStats.getSilverTrophies());
                              goldTrophyCount = String.valueOf(totalProgressStats.getGoldTrophies());

                              unitProgress = totalProgressStats.getUnitsComplete();
                              topicProgress = totalProgressStats.getTopicsComplete();
                              gameProgress = totalProgressStats.getGamesComplete();
                              questionProgress = totalProgressStats.getQuestionsComplete();

                              explorerBadgeCount = totalProgressStats.getExplorerBadges();
                              improverBadgeCount = totalProgressStats.getImproverBadges();
                              adventurerBadgeCount = totalProgressStats.getAdventurerBadges();
                              starPerformerBadgeCount = totalProgressStats.getStarPerformerBadges();
                              reviewerBadgeCount = totalProgressStats.getReviewerBadges();

                              // These run after loadDayProgress, so the personal best and today's
                              // points from the total stats replace the values that the day walk
                              // set.
                              personalBest.set(String.valueOf(totalProgressStats.getPersonalBest()));
                              todaysPoints.set(String.valueOf(totalProgressStats.getTodayPoints()));
                              points.set(String.valueOf(totalProgressStats.getTotalPoints()));

                              // One notifyChange makes the bindings re-read every @Bindable field
                              // and getter assigned above, including the completion getters. It
                              // runs before the loading flag is cleared.
                              notifyChange();
                              inProgress.set(false);
                          }
                      });
    }

    /**
     * Builds the last seven days of points by walking the calendar back from today while stepping
     * through the stored days, which must run from the most recent day backward to line up.
     * Example: entries of 40 for today and 25 for two days ago give [40, 0, 25, 0, 0, 0, 0], a
     * personal best of 40 and today's points of 40. An empty list gives all zeros.
     */
    public void loadDayProgress() {
        final List<UserDay> userDays = dataRepo.getUserDaysOrderedByDay();
        Calendar calendar = Calendar.getInstance();

        final int []recentDays = new int[NUMBER_OF_DAYS];
        int personalBestValue = 0;

        Iterator<UserDay> iterator = userDays.iterator();
        // null means no stored days remain, so every later slot gets 0.
        UserDay userDay = iterator.hasNext() ? iterator.next() : null;
        //walk back day by day from today, matching the ordered user days
        for (int i = 0; i < NUMBER_OF_DAYS; ++i) {
            if ((userDay != null) && (userDay.isSameDay(calendar.getTime()))) {
                recentDays[i] = userDay.getPoints();
                personalBestValue = Math.max(personalBestValue, recentDays[i]);
                // The iterator advances only on a match, so an entry that matches no day in the
                // window keeps every entry after it from being matched.
                if (iterator.hasNext()) {
                    userDay = iterator.next();
                }
                else {
                    userDay = null;
                }
            }
            else {
                recentDays[i] = 0;
            }
            // Steps one day back; Calendar.add carries the change across month and year
            // boundaries.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        // The personal best here is only the highest day within the seven-day window.
        personalBest.set(String.valueOf(personalBestValue));
        todaysPoints.set(String.valueOf(recentDays[0]));
        chartData.set(new ProgressChartViewModel(recentDays));
    }

    /**
     * Completion value taken from the stats object, or 0 while no stats have loaded.
     */
    @Bindable
    public float getUnitProgress() {
        return unitProgress == null ? 0f : unitProgress.getValue();
    }

    /**
     * Fraction text from the stats object; empty until the first successful load.
     */
    @Bindable
    public String getUnitProgressText() {
        return unitProgress == null ? "" : unitProgress.getFraction();
    }

    @Bindable
    public float getGameProgress() {
        return gameProgress == null ? 0f : gameProgress.getValue();
    }

    @Bindable
    public String getGameProgressText() {
        return gameProgress == null ? "" : gameProgress.getFraction();
    }

    @Bindable
    public float getTopicProgress() {
        return topicProgress == null ? 0f : topicProgress.getValue();
    }

    @Bindable
    public String getTopicProgressText() {
        return topicProgress == null ? "" : topicProgress.getFraction();
    }

    @Bindable
    public float getQuestionProgress() {
        return questionProgress == null ? 0f : questionProgress.getValue();
    }

    @Bindable
    public String getQuestionProgressText() {
        return questionProgress == null ? "" : questionProgress.getFraction();
    }

    private void onBadgeClick(final Progress.Badge badge) {
        progressView.showBadgePopup(badge);
    }

    private void onTrophyClick(final Progress.Trophy trophy) {
        progressView.showTrophyPopup(trophy);
    }

    /**
     * Implemented by the screen to show the popup for a clicked trophy or badge.
     */
    public interface ProgressView {
        /**
         * Show trophy popup.
         * @param trophy
         */
        void showTrophyPopup(Progress.Trophy trophy);

        /**
         * Show badge popup.
         * @param badge
         */
        void showBadgePopup(Progress.Badge badge);
    }

}
