/*
 * Runs the screen shown after a game ends, from the launch Intent through to leaving the screen.
 * createIntent packs the game id, mode id, points and bonus texts into an Intent, and
 * createViewModel reads them back to build a SummaryViewModel. onCreate binds the layout to that
 * view model and applies the chart's fixed styling. The two static binding adapters then render
 * the bonus texts with staggered fade-ins and plot the recent attempts whenever the view model's
 * fields change. The SummaryView callbacks restart the game, go back to the main screen or set the
 * title.
 */
package com.caltenor.personalbest.modules.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.databinding.ActivitySummaryBinding;
import com.caltenor.personalbest.databinding.ItemBonusBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.UserGameAttempt;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.GameTypeHelper;

import java.util.ArrayList;
import java.util.List;

import uk.co.valleno.thedistancetheming.fonts.FontCache;

public class SummaryActivity extends ViewModelActivity implements SummaryViewModel.SummaryView {

    /**
     * The four keys are shared by createIntent, which writes them, and createViewModel, which
     * reads them; renaming a key on one side only makes the reader get null, or 0 for the points.
     */
    protected static final String EXTRA_GAME = "com.caltenor.personalbest.extra.GAME";
    protected static final String EXTRA_GAME_MODE = "com.caltenor.personalbest.extra.GAME_MODE";
    protected static final String EXTRA_POINTS = "com.caltenor.personalbest.extra.POINTS";
    protected static final String EXTRA_BONUS_STRINGS = "com.caltenor.personalbest.extra.BONUS_STRINGS";

    private ActivitySummaryBinding binding;
    private SummaryViewModel summaryViewModel;

    /**
     * Only object ids go into the Intent, so game and gameMode must be non-null; SummaryViewModel
     * looks them up again by id in onStart. bonusStrings may be null, in which case the bonus
     * binding adapter shows nothing.
     */
    public static Intent createIntent(Context context, Game game, GameMode gameMode, int points, ArrayList<CharSequence> bonusStrings) {
        Intent intent = new Intent(context, SummaryActivity.class);
        intent.putExtra(EXTRA_GAME, game.getObjectId());
        intent.putExtra(EXTRA_GAME_MODE, gameMode.getObjectId());
        intent.putExtra(EXTRA_POINTS, points);
        intent.putCharSequenceArrayListExtra(EXTRA_BONUS_STRINGS, bonusStrings);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary);
        // summaryViewModel is assigned only in createViewModel, so that method must already have
        // run by this point; otherwise the layout binds to a null view model.
        binding.setViewModel(summaryViewModel);
        setUpChart(binding.chart);
    }

    /**
     * Applies the chart's fixed styling once; the data, the axis maximum and the "Best" limit line
     * are applied later by bindChartDataToChart each time chartData changes.
     */
    private void setUpChart(LineChart chart) {
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        chart.setExtraRightOffset(8);
        Typeface fontBold = getTypeface(this);
        // The axis text uses the darkBlue colour resource, whatever the local name says.
        int lightBlue = ContextCompat.getColor(this, R.color.darkBlue);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(16);
        xAxis.setTextColor(lightBlue);
        xAxis.setTypeface(fontBold);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        // Extra space of 0.4 on each end keeps the points at x = 0 and x = 4 off the chart edges;
        // granularity 1 keeps labels on whole x values, which the formatter needs because it
        // truncates to an index.
        xAxis.setSpaceMax(0.4f);
        xAxis.setSpaceMin(0.4f);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            // Index 0 is the oldest of the five slots and 4 the newest; bindChartDataToChart
            // places recentAttempts.get(0) at x = 4, so that point is labelled "Last". The array
            // must hold at least NO_OF_RECENT_ATTEMPTS labels.
            final String[] labels = new String[]{"+4", "+3", "+2", "+1", "Last"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates the axis value, e.g. 2.0 gives "+2"; values at or past the
                // slot count get a blank label instead of indexing past the array.
                int index = (int) value;
                if (index >= SummaryViewModel.NO_OF_RECENT_ATTEMPTS) {
                    return "";
                } else {
                    return labels[index];
                }
            }
        });

        YAxis yLeft = chart.getAxis(YAxis.AxisDependency.LEFT);
        yLeft.setTextSize(16);
        yLeft.setTextColor(lightBlue);
        yLeft.setTypeface(fontBold);

        yLeft.setDrawGridLines(false);
        yLeft.setGranularity(1f);
        // Forces exactly three evenly spaced labels between the fixed minimum of 0 and the maximum
        // that bindChartDataToChart sets.
        yLeft.setLabelCount(3, true);
        yLeft.setAxisMinimum(0);
        yLeft.setSpaceTop(20);

        // The right axis is fully hidden, so values are shown only on the left axis.
        YAxis rightAxis = chart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(Color.TRANSPARENT);

        chart.invalidate();
    }

    /**
     * Looks up the typeface named by the Font500 string resource through FontCache; it is static,
     * so it only needs a Context.
     */
    public static Typeface getTypeface(Context context) {
        return FontCache.getInstance(context).get(context.getString(R.string.Font500));
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedState) {
        // A missing points extra defaults to 0, and missing ids or bonus list come back null;
        // bindBonusesToLayout copes with a null list.
        String gameId = getIntent().getStringExtra(EXTRA_GAME);
        String gameModeId = getIntent().getStringExtra(EXTRA_GAME_MODE);
        int points = getIntent().getIntExtra(EXTRA_POINTS, 0);
        ArrayList<CharSequence> bonuses = getIntent().getCharSequenceArrayListExtra(EXTRA_BONUS_STRINGS);
        // The new view model is also kept in summaryViewModel so that onCreate can hand it to the
        // binding.
        summaryViewModel = new SummaryViewModel(this, getActivityComponent(), savedState, gameId, gameModeId, points, bonuses);
        return summaryViewModel;
    }

    /**
     * Rebuilds the layout's children on every bind: existing views are removed first so repeated
     * binds don't stack duplicates, and a null list leaves the layout empty. Each item fades in
     * over 2000 ms, starting 500 ms after the one before it; for example, the third text starts at
     * 1000 ms and is fully shown at 3000 ms.
     */
    @BindingAdapter("richmondBonuses")
    public static void bindBonusesToLayout(LinearLayout bonuses, List<CharSequence> texts) {
        bonuses.removeAllViews();
        if(texts == null){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(bonuses.getContext());
        long offset = 0;
        for (CharSequence t : texts) {
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(2000);
            animation.setStartOffset(offset);
            // attachToRoot is true, so each inflated row is added to bonuses in list order.
            ItemBonusBinding binding = ItemBonusBinding.inflate(inflater, bonuses, true);
            binding.text.setText(t);
            binding.text.startAnimation(animation);

            offset += 500;
        }
    }

    /**
     * Plots up to NO_OF_RECENT_ATTEMPTS attempts, aligned to the right so the newest is at x = 4,
     * colours the highest points yellow and draws a "Best" line at the top score. When there is
     * nothing to plot it returns without touching the chart, so any earlier plot stays.
     */
    @BindingAdapter("richmondSummaryChartData")
    public static void bindChartDataToChart(LineChart chart, SummaryGraphViewModel viewModel) {
        if (viewModel == null || viewModel.getRecentAttempts() == null || viewModel.getRecentAttempts().size() == 0) {
            return;
        }
        List<UserGameAttempt> graphData = viewModel.getRecentAttempts();

        //prepare data set

        List<Entry> values = new ArrayList<>();
        // Both start at 0, so maxPoints is never below 0 and minPoints never above 0.
        float maxPoints = 0;
        float minPoints = 0;
        for (int i = 0; i < SummaryViewModel.NO_OF_RECENT_ATTEMPTS; i++) {
            // Slot i reads attempt 4 - i. With only two attempts, slots 0 to 2 are skipped and
            // attempts 1 and 0 land at x = 3 and x = 4; attempts past the fifth are never read.
            int attemptIndex = SummaryViewModel.NO_OF_RECENT_ATTEMPTS - i - 1;
            if (attemptIndex < graphData.size()) {
                UserGameAttempt attempt = viewModel.getRecentAttempts().get(attemptIndex);
                values.add(new Entry(i, attempt.getPoints()));
                maxPoints = Math.max(maxPoints, attempt.getPoints());
                minPoints = Math.min(minPoints, attempt.getPoints());
            }
        }

        // The axis top is the best score plus 20% of the range, with a range of at least 1. Scores
        // 30 and 50 give a range of 50 (the minimum stays 0) and a top of 60; all-zero scores give
        // a top of 0.2.
        float height = Math.max(maxPoints - minPoints, 1);
        chart.getAxisLeft().setAxisMaximum(maxPoints + height * 0.2f);


        int lightBlue = chart.getResources().getColor(R.color.lightBlue);
        int yellow = chart.getResources().getColor(R.color.yellow);
        //set colors for data points
        List<Integer> colors = new ArrayList<>(values.size());
        for (Entry entry : values) {
            // Every entry equal to the best score turns yellow, so tied scores are all
            // highlighted, and if every score is 0 all points are yellow. colors holds one entry
            // per value in the same order, which setCircleColors pairs by position.
            if (entry.getY() == maxPoints) {
                colors.add(yellow);
            } else {
                colors.add(lightBlue);
            }
        }

        //wrap data into line data set and line data
        LineDataSet dataSet = new LineDataSet(values, "Scores");
        dataSet.setLineWidth(2);
        dataSet.setCircleColors(colors);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(5);
        dataSet.setDrawValues(false);

        LineData data = new LineData(dataSet);

        chart.setData(data);
        //refresh high limit here (which is always axis left)
        YAxis leftAxis = chart.getAxis(YAxis.AxisDependency.LEFT);
        // Old limit lines are cleared first so a rebind doesn't leave the previous best line
        // behind.
        leftAxis.removeAllLimitLines();
        // A best of 0 or less draws no line.
        if (maxPoints > 0) {
            LimitLine ll1 = new LimitLine(maxPoints, "Best");

            Context context = chart.getContext();
            int color = ContextCompat.getColor(context, R.color.yellow);
            ll1.setLineColor(color);
            ll1.setTextSize(16f);
            ll1.setLineWidth(1);
            ll1.setTextColor(color);
            // The label uses the typeface named by the Font900 string resource, a heavier weight
            // than the axis text.
            ll1.setTypeface(FontCache.getInstance(context).get(context.getString(R.string.Font900)));
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

            leftAxis.addLimitLine(ll1);
        }

        //force additional space at the bottom of the chart
        chart.setExtraBottomOffset(20);

        chart.invalidate();
    }

    @Override
    public void startGame(Game game, GameMode gameMode) {
        // Relaunches the same game and mode. If no Intent exists for the game type, it throws
        // instead of leaving the user on the summary.
        Intent intent = GameTypeHelper.getIntentForGame(this, game.getGameType(), game, gameMode, false);
        if (intent == null) {
            throw new IllegalStateException("Cannot restart game");
        }
        startActivity(intent);
        // finish removes the summary from the back stack, so pressing back in the new game doesn't
        // return here.
        finish();
    }

    @Override
    public void backToUnit() {
        Intent intent = MainActivity.createIntent(this);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought forward
        // with the activities above it closed, and it gets the Intent through onNewIntent instead
        // of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void setSummaryTitle(Game game, DataRepo dataRepo) {
        // The topic title is HTML, picked by the US-locale flag, and is parsed into styled text
        // before it is shown.
        binding.title.setTitle(Html.fromHtml(game.getTopic().getTitleHtml(dataRepo.isUsLocale())));
    }

}
