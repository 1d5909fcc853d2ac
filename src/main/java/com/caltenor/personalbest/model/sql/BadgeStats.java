/*
 * Realm record, keyed by unit, of five badge flags, which also travels between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order: unit
 * first, then one byte per flag from explorer to improver. Reordering either side shifts every
 * later flag. The realmGet$/realmSet$ pairs read and write the public fields directly.
 */
package com.caltenor.personalbest.model.sql;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BadgeStats extends RealmObject implements Parcelable
{
	/**
	 * Primary key, so Realm holds at most one BadgeStats per unit.
	 */
	@PrimaryKey
	public String unit;

	public boolean explorer;
	public boolean adventurer;
	public boolean starPerformer;
	public boolean reviewer;
	public boolean improver;

	public BadgeStats()
	{

	}

	protected BadgeStats(Parcel in)
	{
		unit = in.readString();
		// Any nonzero byte reads as true, matching the 1 and 0 bytes written by writeToParcel.
		explorer = in.readByte() != 0;
		adventurer = in.readByte() != 0;
		starPerformer = in.readByte() != 0;
		reviewer = in.readByte() != 0;
		improver = in.readByte() != 0;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// An exact class match is required, so an instance of a subclass never equals a plain
		// BadgeStats.
		if (o == null || getClass() != o.getClass()) return false;

		BadgeStats that = (BadgeStats) o;

		if (explorer != that.explorer) return false;
		if (adventurer != that.adventurer) return false;
		if (starPerformer != that.starPerformer) return false;
		if (reviewer != that.reviewer) return false;
		if (improver != that.improver) return false;
		return unit.equals(that.unit);
	}

	@Override
	public int describeContents()
	{
		// No file descriptors or other special contents are written, so this returns 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(unit);
		dest.writeByte((byte) (explorer ? 1 : 0));
		dest.writeByte((byte) (adventurer ? 1 : 0));
		dest.writeByte((byte) (starPerformer ? 1 : 0));
		dest.writeByte((byte) (reviewer ? 1 : 0));
		dest.writeByte((byte) (improver ? 1 : 0));
	}

	/**
	 * Used by Parcel readers to rebuild instances through the Parcel constructor.
	 */
	public static final Creator<BadgeStats> CREATOR = new Creator<BadgeStats>()
	{
		@Override
		public BadgeStats createFromParcel(Parcel in)
		{
			return new BadgeStats(in);
		}

		@Override
		public BadgeStats[] newArray(int size)
		{
			return new BadgeStats[size];
		}
	};

	// Accessors the app calls under the names Realm generates for them.
	public String realmGet$unit()
	{
		return unit;
	}

	public void realmSet$unit(String value)
	{
		this.unit = value;
	}

	public boolean realmGet$explorer()
	{
		return explorer;
	}

	public void realmSet$explorer(boolean value)
	{
		this.explorer = value;
	}

	public boolean realmGet$adventurer()
	{
		return adventurer;
	}

	public void realmSet$adventurer(boolean value)
	{
		this.adventurer = value;
	}

	public boolean realmGet$starPerformer()
	{
		return starPerformer;
	}

	public void realmSet$starPerformer(boolean value)
	{
		this.starPerformer = value;
	}

	public boolean realmGet$reviewer()
	{
		return reviewer;
	}

	public void realmSet$reviewer(boolean value)
	{
		this.reviewer = value;
	}

	public boolean realmGet$improver()
	{
		return improver;
	}

	public void realmSet$improver(boolean value)
	{
		this.improver = value;
	}
}
