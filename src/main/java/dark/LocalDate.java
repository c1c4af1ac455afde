/*
 * Holds a year, month and day as plain ints with value equality; Gson reads and writes them under
 * those three names, and today() builds one from the device clock.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.util.Calendar;

/** A calendar day (month 1 to 12), as the cold-start reports store it. */
public final class LocalDate {
    @SerializedName("year")
    private final int year;
    @SerializedName("month")
    private final int month;
    @SerializedName("day")
    private final int day;

    public LocalDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The device's current day in its own time zone. */
    public static LocalDate today() {
        Calendar now = Calendar.getInstance();
        // Calendar counts months from 0, so 1 is added: Calendar's month 0 becomes month 1.
        return new LocalDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalDate)) {
            return false;
        }
        LocalDate date = (LocalDate) other;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the factor 31: year 1, month 2, day 3 give (1*31+2)*31+3 = 1026,
        // and equal dates always get equal hashes, as equals requires.
        return (year * 31 + month) * 31 + day;
    }

    @Override
    public String toString() {
        // No zero padding: year 1, month 2, day 3 print as 1-2-3.
        return year + "-" + month + "-" + day;
    }
}
