/*
 * Holds one order-history row and maps it to OrderDetailRecord in three ways that differ only in
 * how the timestamp, date and time are derived. The millis value comes from createdDateLong when
 * it is positive, while the date and time strings are always taken from createdAt. toViewModel
 * reads createdAt as ISO text without an offset, toViewModelWithLocalTime as US-style "MMM d, yyyy
 * h:mm:ss a" text, and toViewModelWithStartTime as ISO text with a numeric offset. A null or empty
 * createdAt falls back to the current time.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gson model of one order-history row, with three ways to turn it into an OrderDetailRecord.
 */
public class OrderHistoryItem {
    @SerializedName("completed_at")
    public String completedAt;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Only a value above zero is used. So 0, which Gson leaves when the key is absent, or a
     * negative number sends the millis getters back to parsing createdAt.
     */
    @SerializedName("createdDateLong")
    public long createdDateLong;

    @SerializedName("destination_address")
    public String destinationAddress;

    @SerializedName("destination_lattitude")
    public String destinationLatitude;

    @SerializedName("destination_longitude")
    public String destinationLongitude;

    @SerializedName("destination_note")
    public String destinationNote;

    @SerializedName("order_number")
    public String orderNumber;

    @SerializedName("origin_address")
    public String originAddress;

    @SerializedName("origin_latitude")
    public String originLatitude;

    @SerializedName("origin_longitude")
    public String originLongitude;

    @SerializedName("origin_note")
    public String originNote;

    @SerializedName("payment_type")
    public String paymentType;

    @SerializedName("started_at")
    public String startedAt;

    @SerializedName("status")
    public String status;

    @SerializedName("service_type")
    public int serviceType;

    @SerializedName("total_distance_in_kms")
    public double totalDistanceInKms;

    @SerializedName("total_fare_paid_to_driver")
    public double totalFarePaidToDriver;

    /**
     * Assigns every field from its parameter with no checks. The parameter order differs from the
     * declaration order, starting with serviceType and ending with createdDateLong.
     */
    public OrderHistoryItem(int serviceType2, String orderNumber2, String status2, String paymentType2, double totalDistanceInKms2, String createdAt2, String startedAt2, String completedAt2, String originAddress2, String originLatitude2, String originLongitude2, String originNote2, String destinationAddress2, String destinationLatitude2, String destinationLongitude2, String destinationNote2, double totalFarePaidToDriver2, long createdDateLong2) {
        this.serviceType = serviceType2;
        this.orderNumber = orderNumber2;
        this.status = status2;
        this.paymentType = paymentType2;
        this.totalDistanceInKms = totalDistanceInKms2;
        this.createdAt = createdAt2;
        this.startedAt = startedAt2;
        this.completedAt = completedAt2;
        this.originAddress = originAddress2;
        this.originLatitude = originLatitude2;
        this.originLongitude = originLongitude2;
        this.originNote = originNote2;
        this.destinationAddress = destinationAddress2;
        this.destinationLatitude = destinationLatitude2;
        this.destinationLongitude = destinationLongitude2;
        this.destinationNote = destinationNote2;
        this.totalFarePaidToDriver = totalFarePaidToDriver2;
        this.createdDateLong = createdDateLong2;
    }

    /**
     * Every formatter in this class reads createdAt. A null or empty value is replaced by
     * the current time in the same form, which then goes through the same patterns.
     */
    private String formatWithPattern(String dateFormat, TimeZone toTimeZone) {
        String dateLocalTimeString = createdAt;
        if (LocalOrderDetailRepository.isNullOrEmpty(dateLocalTimeString)) {
            dateLocalTimeString = nowIn("yyyy-MM-dd'T'HH:mm:ss.SSS", toTimeZone);
        }
        // The helper gets the source pattern paired with toTimeZone and Locale.US, and the
        // requested pattern paired with the JVM default time zone and the locale loaded from
        // LocaleManager.
        return DateFormatHelper.INSTANCE.format(dateLocalTimeString, new DateFormatOptions("yyyy-MM-dd'T'HH:mm:ss.SSS", toTimeZone, Locale.US), new DateParseOptions(dateFormat, TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale()));
    }

    /**
     * Formats the current instant in timeZone, always with Locale.US, so month names and AM/PM
     * markers match the US-locale source patterns.
     */
    private static String nowIn(String pattern, TimeZone timeZone) {
        SimpleDateFormat nowFormat = new SimpleDateFormat(pattern, Locale.US);
        nowFormat.setTimeZone(timeZone);
        return nowFormat.format(new Date());
    }

    /**
     * Epoch millis for toViewModel. The order is createdDateLong if positive, else createdAt read
     * as ISO local time in toTimeZone, else the current time.
     */
    private long createdDateMillis(TimeZone toTimeZone) {
        long createdDateLong;
        if (this.createdDateLong > 0) {
            return this.createdDateLong;
        }
        // Taking the current time before the try makes it the result both for an empty createdAt
        // and for a parse failure.
        createdDateLong = new Date().getTime();

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            // Makes the offset-free text count as wall-clock time in toTimeZone, the same zone
            // formatWithPattern pairs with this pattern.
            simpleDateFormat.setTimeZone(toTimeZone);
            if (!StringUtils3.isNullOrEmpty(createdAt)) {
                // DateFormat.parse ignores characters after the last matched field, so a trailing
                // offset is dropped and the time is still read in toTimeZone.
                createdDateLong = simpleDateFormat.parse(this.createdAt).getTime();
            }
            return createdDateLong;
        } catch (ParseException e) {
            return createdDateLong;
        }
    }

    private String formatDate(TimeZone toTimeZone) {
        return formatWithPattern("dd MMMM yyyy", toTimeZone);
    }

    private String formatTime(TimeZone toTimeZone) {
        return formatWithPattern("HH:mm", toTimeZone);
    }

    /**
     * Time string for toViewModelWithLocalTime: createdAt is read as US-style month, day, year and
     * 12-hour time with AM/PM, then shown as 24-hour HH:mm.
     */
    private String formatCreatedDateTime(TimeZone toTimeZone) {
        String dateLocalTimeString = createdAt;
        if (LocalOrderDetailRepository.isNullOrEmpty(dateLocalTimeString)) {
            dateLocalTimeString = nowIn("MMM d, yyyy h:mm:ss a", toTimeZone);
        }
        return DateFormatHelper.INSTANCE.format(dateLocalTimeString, new DateFormatOptions("MMM d, yyyy h:mm:ss a", toTimeZone, Locale.US), new DateParseOptions("HH:mm", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale()));
    }

    /**
     * Date counterpart of formatCreatedDateTime, with the same source pattern and fallback, shown
     * as dd MMMM yyyy.
     */
    private String formatStartedDate(TimeZone toTimeZone) {
        String dateLocalTimeString = createdAt;
        if (LocalOrderDetailRepository.isNullOrEmpty(dateLocalTimeString)) {
            dateLocalTimeString = nowIn("MMM d, yyyy h:mm:ss a", toTimeZone);
        }
        return DateFormatHelper.INSTANCE.format(dateLocalTimeString, new DateFormatOptions("MMM d, yyyy h:mm:ss a", toTimeZone, Locale.US), new DateParseOptions("dd MMMM yyyy", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale()));
    }

    /**
     * Time string for toViewModelWithStartTime. It reads createdAt, not startedAt, and expects ISO
     * text with an offset such as +0700.
     */
    private String formatStartedTime(TimeZone toTimeZone) {
        String dateLocalTimeString = createdAt;
        if (LocalOrderDetailRepository.isNullOrEmpty(dateLocalTimeString)) {
            // Z writes toTimeZone's own offset into the fallback, so the text parses back to the
            // same instant.
            dateLocalTimeString = nowIn("yyyy-MM-dd'T'HH:mm:ss.SSSZ", toTimeZone);
        }
        return DateFormatHelper.INSTANCE.format(dateLocalTimeString, new DateFormatOptions("yyyy-MM-dd'T'HH:mm:ss.SSSZ", toTimeZone, Locale.US), new DateParseOptions("HH:mm", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale()));
    }

    /**
     * Date counterpart of formatStartedTime, with the same source pattern and fallback, shown as
     * dd MMMM yyyy.
     */
    private String formatStartedDateOnly(TimeZone toTimeZone) {
        String dateLocalTimeString = createdAt;
        if (LocalOrderDetailRepository.isNullOrEmpty(dateLocalTimeString)) {
            dateLocalTimeString = nowIn("yyyy-MM-dd'T'HH:mm:ss.SSSZ", toTimeZone);
        }
        return DateFormatHelper.INSTANCE.format(dateLocalTimeString, new DateFormatOptions("yyyy-MM-dd'T'HH:mm:ss.SSSZ", toTimeZone, Locale.US), new DateParseOptions("dd MMMM yyyy", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale()));
    }

    /**
     * Same precedence as createdDateMillis, but createdAt is read with the US-style pattern. No
     * zone is set, so the text is read in the JVM default time zone.
     */
    private Long createdDateLongValue() {
        Date date;
        if (createdDateLong > 0) {
            return createdDateLong;
        }
        date = new Date();

        try {
            // Locale.US lets MMM and a match English month abbreviations and AM/PM.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
            if (!StringUtils3.isNullOrEmpty(createdAt)) {
                date = simpleDateFormat.parse(createdAt);
            }
            return date.getTime();
        } catch (ParseException e) {
            return date.getTime();
        }
    }

    private Long startedDateLongValue() {
        Date date;
        if (createdDateLong > 0) {
            return createdDateLong;
        }
        date = new Date();

        try {
            // The offset in the text fixes the instant, so the parser's default zone does not
            // change the result. Text without an offset fails and falls back to the current time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            if (!StringUtils3.isNullOrEmpty(createdAt)) {
                date = simpleDateFormat.parse(createdAt);
            }
            return date.getTime();
        } catch (ParseException e) {
            return date.getTime();
        }
    }

    /**
     * Uses the offset-free ISO readings, and toTimeZone sets both the parse zone and the fallback
     * zone.
     */
    public OrderDetailRecord toViewModel(TimeZone toTimeZone) {
        return new OrderDetailRecord(orderNumber, this.originAddress, originLatitude, originLongitude, destinationAddress, destinationLatitude, destinationLongitude, Long.valueOf(createdDateMillis(toTimeZone)), formatDate(toTimeZone), formatTime(toTimeZone), status, originNote, destinationNote, paymentType, Double.valueOf(totalDistanceInKms), Integer.valueOf(serviceType));
    }

    /**
     * Like toViewModel, but the timestamp, date and time come from the US-style reading of
     * createdAt.
     */
    public OrderDetailRecord toViewModelWithLocalTime(TimeZone toTimeZone) {
        return new OrderDetailRecord(orderNumber, this.originAddress, originLatitude, originLongitude, destinationAddress, destinationLatitude, destinationLongitude, createdDateLongValue(), formatStartedDate(toTimeZone), formatCreatedDateTime(toTimeZone), status, originNote, destinationNote, paymentType, Double.valueOf(totalDistanceInKms), Integer.valueOf(serviceType));
    }

    /**
     * Like toViewModel, but the timestamp, date and time come from the ISO-with-offset reading of
     * createdAt.
     */
    public OrderDetailRecord toViewModelWithStartTime(TimeZone toTimeZone) {
        return new OrderDetailRecord(orderNumber, this.originAddress, originLatitude, originLongitude, destinationAddress, destinationLatitude, destinationLongitude, startedDateLongValue(), formatStartedDateOnly(toTimeZone), formatStartedTime(toTimeZone), status, originNote, destinationNote, paymentType, Double.valueOf(totalDistanceInKms), Integer.valueOf(serviceType));
    }
}
