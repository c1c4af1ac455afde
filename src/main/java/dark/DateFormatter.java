/*
 * Decides whether a yyyy-MM-dd string names today or tomorrow in a given time zone, and converts
 * UTC timestamp strings into another zone's local time. getTodayDate formats the current instant
 * as a day in the requested zone and reparses it through DateFormatExtensions.parseDate. As a
 * result, both sides of each comparison are midnight in the device's default zone, so exact Date
 * equality decides the answer. Unparseable input gives false or "" rather than an exception.
 */
package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    /**
     * Returns midnight, in the default zone, of the calendar day it currently is in timeZoneId;
     * when that zone has already reached the next day, the next day is returned.
     * TimeZone.getTimeZone falls back to GMT for an unknown id. Null comes back only when
     * parseDate fails.
     */
    private final Date getTodayDate(String timeZoneId) {
        Calendar calToday = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        Intrinsics.checkExpressionValueIsNotNull(calToday, "calToday");
        Date date = calToday.getTime();
        Intrinsics.checkExpressionValueIsNotNull(date, "calToday.time");
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleManager.INSTANCE.loadLocale());
        dayFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        Date today = DateFormatExtensions.parseDate(dayFormat.format(date), "yyyy-MM-dd");
        if (today != null) {
            return today;
        }
        return null;
    }

    public final boolean isToday(String date, String timeZoneId) {
        // A string that does not parse gives false, since dateParsed is null.
        Date dateParsed = DateFormatExtensions.parseDate(date, "yyyy-MM-dd");
        Date todayDate = getTodayDate(timeZoneId);
        return todayDate != null && dateParsed != null && dateParsed.compareTo(todayDate) == 0;
    }

    public final boolean isTomorrow(String date, String timeZoneId) {
        Date parsedDate = DateFormatExtensions.parseDate(date, "yyyy-MM-dd");
        if (parsedDate == null) {
            return false;
        }
        // The calendar uses the default zone, matching the midnight that parseDate produced, so
        // subtracting one day lands on the previous midnight.
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(cal, "calendar");
        cal.setTime(parsedDate);
        // A date is tomorrow when the day before it is today.
        cal.add(Calendar.DATE, -1);
        Date tomorrowDate = cal.getTime();
        Intrinsics.checkExpressionValueIsNotNull(tomorrowDate, "tomorrowDate");
        // The format and reparse round trip strips any time of day, so the value compares exactly
        // against getTodayDate's midnight.
        Date tomorrow = DateFormatExtensions.parseDate(DateFormatExtensions.formatDate(tomorrowDate, "yyyy-MM-dd"), "yyyy-MM-dd");
        Date today = getTodayDate(timeZoneId);
        return today != null && tomorrow != null && tomorrow.compareTo(today) == 0;
    }

    public final String convertDateFormat(String input, String sourceFormat, String targetFormat, String countryTimeZone) {
        String result;
        try {
            // The input is read as UTC and printed in countryTimeZone, so a UTC 15:00 in a zone
            // two hours ahead prints as 17:00. Only a ParseException is mapped to "".
            SimpleDateFormat sdf = new SimpleDateFormat(sourceFormat, LocaleManager.INSTANCE.loadLocale());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsedDate = sdf.parse(input);
            SimpleDateFormat targetFormatter = new SimpleDateFormat(targetFormat, LocaleManager.INSTANCE.loadLocale());
            targetFormatter.setTimeZone(TimeZone.getTimeZone(countryTimeZone));
            result = targetFormatter.format(parsedDate);
            Intrinsics.checkExpressionValueIsNotNull(result, "targetFormatter.format(parsedDate)");
        } catch (ParseException e) {
            result = "";
        }
        return result;
    }

    /** A scheme's UTC timestamp as its day and time in the given zone, such as "5 Mar 2021, 17:00". */
    public static String format(String timestamp, String countryTimeZone) {
        return new DateFormatter().convertDateFormat(timestamp, "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy, HH:mm", countryTimeZone);
    }
}
