/*
 * The list is kept as passed, not copied, and may be null or hold fewer than five attempts;
 * bindChartDataToChart checks for both before plotting.
 */
package com.caltenor.personalbest.modules.game;

import com.caltenor.personalbest.model.UserGameAttempt;

import java.util.List;

/**
 * Holds the recent attempts shown in the summary chart.
 */
public class SummaryGraphViewModel {

    private final List<UserGameAttempt> recentAttempts;

    public List<UserGameAttempt> getRecentAttempts() {
        return recentAttempts;
    }

    public SummaryGraphViewModel(List<UserGameAttempt> recentAttempts) {
        this.recentAttempts = recentAttempts;
    }
}
