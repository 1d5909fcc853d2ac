/*
 * Snapshot of one BadgeStats row: the constructor reads the unit string and five badge flags once
 * into public fields, so later changes to the row do not show up here.
 */
package com.caltenor.personalbest.modules.unit;

import com.caltenor.personalbest.model.sql.BadgeStats;

public class PreviousBadgeStats {

    public String unit;
    public boolean explorer;
    public boolean adventurer;
    public boolean starPerformer;
    public boolean reviewer;
    public boolean improver;

    public PreviousBadgeStats(BadgeStats badgeStats) {
        this.unit = badgeStats.realmGet$unit();
        this.explorer = badgeStats.realmGet$explorer();
        this.adventurer = badgeStats.realmGet$adventurer();
        this.starPerformer = badgeStats.realmGet$starPerformer();
        this.reviewer = badgeStats.realmGet$reviewer();
        this.improver = badgeStats.realmGet$improver();
    }
}
