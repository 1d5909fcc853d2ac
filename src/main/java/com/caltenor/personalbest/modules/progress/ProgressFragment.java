/*
 * Shows the progress tab through a data-bound layout driven by a ProgressViewModel.
 * createViewModel builds that view model with this fragment as its ProgressView. onCreateView then
 * inflates the layout, hands it the view model, and sets the chart's fixed styling and day labels
 * once. The changing data reaches the views through the two static binding adapters that the
 * layout invokes: one turns the per-day points into chart entries and scales the left axis, the
 * other layers a count over a badge image. Trophy and badge popups open here through the
 * ProgressView methods.
 */
package com.caltenor.personalbest.modules.progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.databinding.FragmentProgressBinding;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.views.BadgeDrawable;
import com.caltenor.personalbest.views.BadgeViewModel;
import com.caltenor.personalbest.views.RichmondDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import uk.co.valleno.thedistancetheming.fonts.FontCache;

/**
 * The progress tab: points, trophies, badges, the last seven days' points and overall progress.
 */
public class ProgressFragment extends ViewModelFragment implements ProgressViewModel.ProgressView {

    private FragmentProgressBinding binding;
    private ProgressViewModel progressViewModel;

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container, not this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        binding.title.setTitle(getString(R.string.title_progress));

        // progressViewModel is assigned in createViewModel, which onCreate runs before this.
        binding.setViewModel(progressViewModel);

        // Only axes, fonts and labels are set here. The entries come later from
        // bindChartDataToChart, which replaces the chart data each time it runs.
        setUpChart(binding.chart);

        return binding.getRoot();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
        // Kept in a typed field as well as returned, because onCreateView binds this exact
        // instance to the layout.
        progressViewModel = new ProgressViewModel(this, getActivityComponent(), savedInstanceState);
        return progressViewModel;
    }

    private void setUpChart(LineChart chart) {
        Context context = chart.getContext();
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        chart.setExtraRightOffset(8);
        Typeface fontBold = FontCache.getInstance(context).get(context.getString(R.string.Font500));
        int darkBlue = ContextCompat.getColor(context, R.color.darkBlue);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12);
        xAxis.setTextColor(darkBlue);
        xAxis.setTypeface(fontBold);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        // Pads 0.4 of a slot beyond the first and last day, so their circles and labels are not
        // cut off at the chart edges.
        xAxis.setSpaceMax(0.4f);
        xAxis.setSpaceMin(0.4f);
        // One label per day slot.
        xAxis.setGranularity(1f);

        // Slot 6 is today and slot 0 six days back, the reverse of the view model's array.
        final String[] labels = new String[ProgressViewModel.NUMBER_OF_DAYS];
        // "EEE" gives the short weekday name in the device's language.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        labels[ProgressViewModel.NUMBER_OF_DAYS - 1] = getString(R.string.progress_chart_today);
        // The calendar moves back one day before each format. With seven slots, i = 5 gets
        // yesterday's name and i = 0 the name six days back, while today's slot keeps the string
        // set above.
        for (int i = ProgressViewModel.NUMBER_OF_DAYS - 2; i >= 0; i--) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            labels[i] = dayFormat.format(calendar.getTime());
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, and the axis can ask for positions outside 0 to length - 1,
                // for example in the padded space. Those positions get an empty label instead of
                // an exception.
                int index = (int) value;
                if (index < 0 || index >= labels.length) {
                    return "";
                }
                return labels[index];
            }
        });

        YAxis yLeft = chart.getAxis(YAxis.AxisDependency.LEFT);
        yLeft.setTextSize(12);
        yLeft.setTextColor(darkBlue);
        yLeft.setTypeface(fontBold);
        yLeft.setDrawGridLines(false);
        yLeft.setGranularity(1f);
        // Forces exactly three evenly spaced labels, from the minimum to the maximum that
        // bindChartDataToChart sets.
        yLeft.setLabelCount(3, true);
        yLeft.setAxisMinimum(0);

        // The right axis is hidden entirely; all data is plotted against the left axis.
        YAxis rightAxis = chart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setAxisLineColor(Color.TRANSPARENT);

        chart.invalidate();
    }

    @Override
    public void showTrophyPopup(Progress.Trophy trophy) {
        RichmondDialog.TrophyDialog.show(getActivity(), trophy, false);
    }

    @Override
    public void showBadgePopup(Progress.Badge badge) {
        RichmondDialog.AwardDialog.show(getActivity(), badge, false);
    }

    @BindingAdapter("richmondProgressChartData")
    public static void bindChartDataToChart(LineChart chart, ProgressViewModel.ProgressChartViewModel chartData) {
        // Null until the days have loaded; the chart stays empty until then.
        if (chartData == null || chartData.getRecentDays() == null) {
            return;
        }
        int[] recentDays = chartData.getRecentDays();

        // Oldest day on the left: slot i shows the day NUMBER_OF_DAYS - 1 - i days back.
        List<Entry> values = new ArrayList<>();
        // Starts at 0, matching the axis minimum. For a best day of 10 the top becomes 10 + 10 ×
        // 0.2 = 12. When every day is 0 it becomes 0 + 1 × 0.2 = 0.2, so the axis never has a zero
        // range.
        float maxPoints = 0;
        for (int i = 0; i < recentDays.length; i++) {
            // With seven days, i = 0 reads recentDays[6] and i = 6 reads recentDays[0], which
            // matches the labels built in setUpChart.
            int points = recentDays[recentDays.length - 1 - i];
            values.add(new Entry(i, points));
            maxPoints = Math.max(maxPoints, points);
        }

        // Room above the best day, and a range of at least 1 when every day is 0.
        chart.getAxisLeft().setAxisMaximum(maxPoints + Math.max(maxPoints, 1) * 0.2f);

        int lightBlue = ContextCompat.getColor(chart.getContext(), R.color.lightBlue);
        int yellow = ContextCompat.getColor(chart.getContext(), R.color.yellow);
        // As on the game summary chart, the best days are yellow and the others light blue.
        List<Integer> colors = new ArrayList<>(values.size());
        for (Entry entry : values) {
            // An exact float comparison is reliable here because maxPoints was taken from these
            // same whole-number values. Several days tying for the best are all yellow.
            colors.add(entry.getY() == maxPoints ? yellow : lightBlue);
        }

        // The label is never shown, because setUpChart turns the legend off.
        LineDataSet dataSet = new LineDataSet(values, "Points");
        dataSet.setLineWidth(2);
        dataSet.setCircleColors(colors);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(5);
        dataSet.setDrawValues(false);

        // A new LineData replaces whatever the previous binding set, so rebinding never stacks
        // lines.
        chart.setData(new LineData(dataSet));
        chart.setExtraBottomOffset(8);
        chart.invalidate();
    }

    /**
     * Shows the badge's image with the number of times it was earned in a circle at its upper right.
     */
    @BindingAdapter({"richmondBadge", "richmondBadgeCount"})
    public static void bindBadgeProgress(ImageButton button, Progress.Badge badge, int count) {
        Context context = button.getContext();
        // The base image is the static image that BadgeViewModel.Factory picks for this badge.
        Drawable image = ContextCompat.getDrawable(context, BadgeViewModel.Factory.forBadge(badge).getStaticImage());
        // The badge images are 48 dp square; the circle sits on their upper right corner.
        Drawable label = new BadgeDrawable(String.valueOf(count), ContextCompat.getColor(context, R.color.darkBlue),
                FontCache.getInstance(context).get(context.getString(R.string.Font700)), 36, 12);
        // LayerDrawable draws its array in order, so the count circle lands on top of the badge
        // image.
        button.setImageDrawable(new LayerDrawable(new Drawable[]{image, label}));
    }
}
