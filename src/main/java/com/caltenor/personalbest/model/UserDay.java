package com.caltenor.personalbest.model;

import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.caltenor.personalbest.model.base.BaseParseObject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

@ParseClassName("UserDay")
public class UserDay extends BaseParseObject {

    /**
     * 86,400,000 ms, which fits in an int before widening to long.
     */
    private static final long MILLISECONDS_IN_A_DAY = 24 * 60 * 60 * 1000;
    public static final String KEY_POINTS = "points";
    public static final String KEY_USER = "user";
    public static final String KEY_LOCALE = "locale";
    public static final String KEY_DATE = "date";

    public UserDay() {
    }

    /**
     * Runs on the io scheduler. Points are pinned locally under "progress" before saveEventually
     * queues the server save. The Single succeeds once the pin completes, without waiting for the
     * server save.
     */
    public static Single<Boolean> addPoints(final User user, final int additionalPoints) {
        return Single.<Boolean>create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                try {
                    synchronized (UserDay.class) {
                        UserDay today = getToday(user);
                        today.increment(UserDay.KEY_POINTS, additionalPoints);
                        today.pin("progress");
                        today.saveEventually();
                    }
                    emitter.onSuccess(true);
                } catch (ParseException e) {
                    Crashes.trackError(e);
                    emitter.onError(e);
                }

            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Finds today's record for the user's current locale in the "progress" pin. If there is none,
     * builds a new unsaved one dated local midnight with zero points.
     */
    private static UserDay getToday(final User user) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        setToMidnight(calendar);

        Date now = calendar.getTime();

        // Find UserDay object for today
        // Set range to match whole of the current day

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        Date today = calendar.getTime();

        ParseQuery<UserDay> query = ParseQuery.getQuery(UserDay.class);

        UserDay userDay;

        try {
            // The range runs from midnight up to, but not including, 23:59:59.999 in the device's
            // default time zone.
            userDay = query.whereEqualTo(UserDay.KEY_USER, user)
                    .whereEqualTo(UserDay.KEY_LOCALE, user.getLocale())
                    .whereGreaterThanOrEqualTo(UserDay.KEY_DATE, now)
                    .whereLessThan(UserDay.KEY_DATE, today)
                    .fromPin("progress")
                    .getFirst();
        } catch (ParseException e) {
            // Only "not found" creates a new record. Any other error is rethrown to addPoints,
            // which reports it through onError.
            if (e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                userDay = new UserDay();
                userDay.put(UserDay.KEY_USER, user);
                userDay.put(UserDay.KEY_LOCALE, user.getLocale());
                userDay.put(UserDay.KEY_DATE, now);
                userDay.put(UserDay.KEY_POINTS, 0);

            } else {
                throw e;
            }

        }
        return userDay;
    }

    /**
     * Changes the calendar in place and keeps its date.
     */
    public static void setToMidnight(Calendar calendar) {
        // Set calendar to midnight this morning
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public int getPoints() {
        return getInt(KEY_POINTS);
    }

    /**
     * Checks whether a specified date falls within the 24hrs after the date
     * stored in this UserDay.
     *
     * @param date the date to compare to.
     * @return true if the date is within 24 hours after this user day's date
     */
    public boolean isSameDay(Date date) {

        // Only strictly later times count. A date equal to the stored one, or exactly 24 hours
        // after it, gives false.
        Date userDayDate = getDate(KEY_DATE);
        long difference = date.getTime() - userDayDate.getTime();

        return difference > 0 && difference < MILLISECONDS_IN_A_DAY;
    }
}
