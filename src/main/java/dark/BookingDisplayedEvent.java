/*
 * Builds the analytics event sent when a new booking is shown. Its attributes are computed once,
 * inside the super call, and handed on as a mutable map with null-valued entries dropped. The
 * constructor arguments are also kept in fields, which equals, hashCode and toString compare, hash
 * and print. A private helper derives a fallback string from a static char table for the two
 * render-time entries when no TripTimer is given.
 */
package dark;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.lang.Double;
import java.lang.Integer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDisplayedEvent extends dark.AnalyticsEvent {
    /**
     * Character table read by decodeString; the offset and length passed there index into it, so
     * together they must stay within its two entries.
     */
    private static char[] disableCancelPickup = {'i', '\u00cb'};
    /**
     * Each field holds the constructor argument of the same name; several feed attribute keys
     * unlike their names, for example timeSec goes out as DriverID, accuracy as DriverLatitude and
     * hacc as DriverLongitude.
     */
    private final String timeSec;
    private final double accuracy;
    private final double hacc;
    private final String e2;
    private final boolean enableOnSelectVendor;
    private final String accountID;
    private final double vacc;
    private final double amountToBePaidToDriver;
    private final boolean ulyssesEnabled;
    /**
     * May be null; then both render-time attributes carry the decoded string instead of a Long
     * duration, so consumers cannot count on those values being numbers.
     */
    private final TripTimer updateLocation;
    private final int yearClass;
    private final String syncTargetID;
    /**
     * Must not be null, because the constructor calls name() on it while building the attributes.
     */
    private final BookingState updateTargetVersion;
    private final Integer totalBadges;
    private final String experimentName;
    private final boolean experimentEnabled;
    private final boolean autoBid;
    private final boolean pricingInfoEnabled;
    private final String multistop;
    private final Integer numberOfStops;

    public BookingDisplayedEvent(String timeSec, double accuracy, double hacc, String e2, boolean enableOnSelectVendor, String accountID, double vacc, double amountToBePaidToDriver, boolean ulyssesEnabled, TripTimer updateLocation, int yearClass, String syncTargetID, BookingState updateTargetVersion, Integer totalBadges, String experimentName, boolean experimentEnabled, boolean autoBid, boolean pricingInfoEnabled, String multistop, Integer numberOfStops) {
        // Fields cannot be used here because super must run first, so the map is built from the
        // raw arguments. mapOf keeps key order, withoutNullValues drops null entries such as a
        // null totalBadges, multistop or numberOfStops, and asMutableMap only casts. yearClass
        // goes out as a String.
        super("New Booking Displayed", TypeIntrinsics.asMutableMap(withoutNullValues(MapsKt.mapOf(new Pair[]{TuplesKt.to("DriverID", timeSec), TuplesKt.to("DriverLatitude", Double.valueOf(accuracy)), TuplesKt.to("DriverLongitude", Double.valueOf(hacc)), TuplesKt.to("GPS", Boolean.valueOf(enableOnSelectVendor)), TuplesKt.to("OrderID", accountID), TuplesKt.to("OrderDistanceKM", Double.valueOf(vacc)), TuplesKt.to("InternetConnectionType", e2), TuplesKt.to("DriverCut", Double.valueOf(amountToBePaidToDriver)), TuplesKt.to("isUlyssesEnabled", Boolean.valueOf(ulyssesEnabled)), TuplesKt.to("YearClass", String.valueOf(yearClass)), TuplesKt.to("ParticipantUuid", syncTargetID), TuplesKt.to("ExclusiveRenderTime", updateLocation != null ? Long.valueOf(updateLocation.getDurationFromEnd()) : decodeString(new byte[]{0, 1}, new int[]{0, 2, 132, 2}, false).intern()), TuplesKt.to("InclusiveRenderTime", updateLocation != null ? Long.valueOf(updateLocation.getDurationFromArrival()) : decodeString(new byte[]{0, 1}, new int[]{0, 2, 132, 2}, false).intern()), TuplesKt.to("BookingType", updateTargetVersion.name()), TuplesKt.to("TotalBadgesShown", totalBadges), TuplesKt.to("ExperimentEnabled", Boolean.valueOf(experimentEnabled)), TuplesKt.to("AutoBidEnabled", Boolean.valueOf(autoBid)), TuplesKt.to("PricingInfoPresent", Boolean.valueOf(pricingInfoEnabled)), TuplesKt.to("Multistop", multistop), TuplesKt.to("Numberofstops", numberOfStops)}))), null, 4, null);

        this.timeSec = timeSec;
        this.accuracy = accuracy;
        this.hacc = hacc;
        this.e2 = e2;
        this.enableOnSelectVendor = enableOnSelectVendor;
        this.accountID = accountID;
        this.vacc = vacc;
        this.amountToBePaidToDriver = amountToBePaidToDriver;
        this.ulyssesEnabled = ulyssesEnabled;
        this.updateLocation = updateLocation;
        this.yearClass = yearClass;
        this.syncTargetID = syncTargetID;
        this.updateTargetVersion = updateTargetVersion;
        this.totalBadges = totalBadges;
        this.experimentName = experimentName;
        this.experimentEnabled = experimentEnabled;
        this.autoBid = autoBid;
        this.pricingInfoEnabled = pricingInfoEnabled;
        this.multistop = multistop;
        this.numberOfStops = numberOfStops;
    }

    // Copies the attributes in order, leaving out entries whose value is null.
    private static Map withoutNullValues(Map source) {
        // LinkedHashMap keeps the source's iteration order, so the attributes stay in the order
        // they were listed.
        Map filtered = new LinkedHashMap();

        // Keys pass through unchanged; a source whose values are all null yields an empty map.
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            if (entry.getValue() != null) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        return filtered;
    }

    // Rebuilds an obfuscated string from the character table.
    private static String decodeString(byte[] flags, int[] params, boolean reverse) {
        // params holds offset, length, shift and rotation in that order; offset plus length must
        // fit in the table, or arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = disableCancelPickup;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        char[] decoded;
        // With flags, each char is twice the table char minus the previous output char, plus one
        // where the flag is 1, starting from 0. For example, chars 'A'(65), 'B'(66) with flags
        // {0,1} give 130, then 132+1-130 = 3. flags needs at least length entries.
        if (flags != null) {
            decoded = new char[length];
            char previous = '\0';

            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }

                previous = decoded[index];
            }
        } else {
            decoded = chars;
        }

        // Rotates left by rotation places, moving the first rotation chars to the end; with length
        // 5 and rotation 2, "abcde" becomes "cdeab". A rotation above length makes split negative
        // and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }

        char[] result;
        // Reversal runs on the already rotated chars, so swapping these two steps would change the
        // result.
        if (reverse) {
            result = new char[length];

            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }

        // Subtracts params[2], the same value as shift, from every char; a shift of 0 or less
        // leaves the chars unchanged.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                result[index] -= params[2];
            }
        }

        return new String(result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BookingDisplayedEvent)) {
            return false;
        }

        BookingDisplayedEvent event = (BookingDisplayedEvent) other;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in line
        // with Double.hashCode below. experimentName takes part even though it is not among the
        // attributes.
        return Intrinsics.areEqual(this.timeSec, event.timeSec)
                && Double.compare(this.accuracy, event.accuracy) == 0
                && Double.compare(this.hacc, event.hacc) == 0
                && Intrinsics.areEqual(this.e2, event.e2)
                && this.enableOnSelectVendor == event.enableOnSelectVendor
                && Intrinsics.areEqual(this.accountID, event.accountID)
                && Double.compare(this.vacc, event.vacc) == 0
                && Double.compare(this.amountToBePaidToDriver, event.amountToBePaidToDriver) == 0
                && this.ulyssesEnabled == event.ulyssesEnabled
                && Intrinsics.areEqual(this.updateLocation, event.updateLocation)
                && this.yearClass == event.yearClass
                && Intrinsics.areEqual(this.syncTargetID, event.syncTargetID)
                && Intrinsics.areEqual(this.updateTargetVersion, event.updateTargetVersion)
                && Intrinsics.areEqual(this.totalBadges, event.totalBadges)
                && Intrinsics.areEqual(this.experimentName, event.experimentName)
                && this.experimentEnabled == event.experimentEnabled
                && this.autoBid == event.autoBid
                && this.pricingInfoEnabled == event.pricingInfoEnabled
                && Intrinsics.areEqual(this.multistop, event.multistop)
                && Intrinsics.areEqual(this.numberOfStops, event.numberOfStops);
    }

    @Override
    public int hashCode() {
        // Folds each field in order as result*31 + hash, with nulls as 0 and booleans as 1 or 0.
        // For example, a null timeSec followed by accuracy 0.0 gives 0*31 + 0 = 0 after two steps.
        // It covers the same fields as equals, so equal events hash alike.
        int result = this.timeSec != null ? this.timeSec.hashCode() : 0;
        result = result * 31 + Double.hashCode(this.accuracy);
        result = result * 31 + Double.hashCode(this.hacc);
        result = result * 31 + (this.e2 != null ? this.e2.hashCode() : 0);
        result = result * 31 + (this.enableOnSelectVendor ? 1 : 0);
        result = result * 31 + (this.accountID != null ? this.accountID.hashCode() : 0);
        result = result * 31 + Double.hashCode(this.vacc);
        result = result * 31 + Double.hashCode(this.amountToBePaidToDriver);
        result = result * 31 + (this.ulyssesEnabled ? 1 : 0);
        result = result * 31 + (this.updateLocation != null ? this.updateLocation.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.yearClass);
        result = result * 31 + (this.syncTargetID != null ? this.syncTargetID.hashCode() : 0);
        result = result * 31 + (this.updateTargetVersion != null ? this.updateTargetVersion.hashCode() : 0);
        result = result * 31 + (this.totalBadges != null ? this.totalBadges.hashCode() : 0);
        result = result * 31 + (this.experimentName != null ? this.experimentName.hashCode() : 0);
        result = result * 31 + (this.experimentEnabled ? 1 : 0);
        result = result * 31 + (this.autoBid ? 1 : 0);
        result = result * 31 + (this.pricingInfoEnabled ? 1 : 0);
        result = result * 31 + (this.multistop != null ? this.multistop.hashCode() : 0);
        result = result * 31 + (this.numberOfStops != null ? this.numberOfStops.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels differ from field names, for example timeSec prints as driverId and
        // updateLocation as bidLog, so search output by these labels.
        return "BookingDisplayedEvent(driverId=" + this.timeSec + ", driverLatitude=" + this.accuracy + ", driverLongitude=" + this.hacc + ", internetConnectionType=" + this.e2 + ", gpsState=" + this.enableOnSelectVendor + ", orderId=" + this.accountID + ", orderDistanceInKM=" + this.vacc + ", amountToBePaidToDriver=" + this.amountToBePaidToDriver + ", ulyssesEnabled=" + this.ulyssesEnabled + ", bidLog=" + this.updateLocation + ", yearClass=" + this.yearClass + ", participantUuid=" + this.syncTargetID + ", bookingType=" + this.updateTargetVersion + ", totalBadges=" + this.totalBadges + ", experimentName=" + this.experimentName + ", experimentEnabled=" + this.experimentEnabled + ", autoBid=" + this.autoBid + ", pricingInfoEnabled=" + this.pricingInfoEnabled + ", multistop=" + this.multistop + ", numberOfStops=" + this.numberOfStops + ")";
    }
}
