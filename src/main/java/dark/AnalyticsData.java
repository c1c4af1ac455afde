package dark;

/**
 * The booking timer's saved state, kept as JSON by AnalyticsPreferences: the booking it times, and
 * its start, end and offset in epoch seconds.
 */
public class AnalyticsData {
    public String bookingId;
    public int startTime;
    public int endTime;
    public int offset;

    public AnalyticsData(String bookingId, int startTime, int endTime, int offset) {
        this.bookingId = bookingId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
    }
}
