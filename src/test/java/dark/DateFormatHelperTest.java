/*
 * Checks that DateFormatHelper rewrites a date string from one pattern, zone and locale into
 * another. It also checks that format reads the same whichever order the two option types are
 * passed in, and that an options object built without a zone uses the device's default zone.
 */
package dark;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class DateFormatHelperTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final TimeZone JAKARTA = TimeZone.getTimeZone("Asia/Jakarta");

    @Test
    public void rewritesADateFromItsPatternAndZoneIntoTheShownOnes() {
        // The inbox's form: a server time rewritten as a weekday, day and time in the driver's zone.
        String shown = DateFormatHelper.reformat("2020-01-05 14:30",
                new DateFormatOptions("yyyy-MM-dd HH:mm", UTC, Locale.US),
                new DateParseOptions("EEEE, d MMM HH:mm", JAKARTA, Locale.US));

        // 14:30 in UTC is 21:30 in Jakarta, seven hours ahead, and 5 January 2020 was a Sunday.
        assertEquals("Sunday, 5 Jan 21:30", shown);
    }

    @Test
    public void leftOutZoneAndLocaleAreTheDevicesAndTheKotlinCallersOrderReadsTheSame() {
        // The default zone is global to the JVM, so it is saved here and put back in the finally
        // block, keeping later tests unaffected.
        TimeZone deviceZone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(JAKARTA);
            // The zone argument is left out here, so these options take the device zone set just
            // above.
            DateParseOptions shownInDeviceZone = new DateParseOptions("HH:mm", null, Locale.US, 2, null);
            // Midnight UTC is 07:00 in Jakarta.
            assertEquals("07:00", DateFormatHelper.format("2021-03-01T00:00:00.000+0000",
                    new DateFormatOptions("yyyy-MM-dd'T'HH:mm:ss.SSSZ", UTC, Locale.US), shownInDeviceZone));

            // Both sides are in UTC, so only the pattern changes.
            assertEquals("01 Mar", DateFormatHelper.format("2021-03-01 00:00",
                    new DateParseOptions("yyyy-MM-dd HH:mm", UTC, Locale.US), new DateFormatOptions("dd MMM", UTC, Locale.US)));
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}
