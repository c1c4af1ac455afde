/*
 * Each public method here ignores its arguments and returns whatever hidden() returns, which is
 * null. No argument is read, checked or formatted, so the same call with any value gives the same
 * result.
 */
package dark;

/**
 * The app's request paths and header values, each built from a hidden template. The templates stay
 * hidden: none is decoded here, so every call gives no value (null), and the request that needs it
 * fails when it is built, in its caller's own error handling, and is not made.
 */
public final class StringFormatter {
    /**
     * Private, so the class is never instantiated; every member is static and is reached through
     * the class name.
     */
    private StringFormatter() {
    }

    /**
     * Every public method returns exactly this method's result, so changing this one method
     * changes the result of all of them at once.
     */
    private static String hidden() {
        return null;
    }

    public static String getText() {
        return hidden();
    }

    /**
     * The value is never read: formatCount(5) and formatCount(null) both pass through to hidden()
     * and return null.
     */
    public static String formatCount(Object value) {
        return hidden();
    }

    public static String formatDate(Object value) {
        return hidden();
    }

    public static String formatDetail(Object value) {
        return hidden();
    }

    public static String formatHeader(Object value) {
        return hidden();
    }

    public static String formatIndex(Object value) {
        return hidden();
    }

    public static String formatInfo(Object value) {
        return hidden();
    }

    public static String formatName(Object value) {
        return hidden();
    }

    public static String formatNote(Object value) {
        return hidden();
    }

    public static String formatPath(Object value) {
        return hidden();
    }

    public static String formatSize(Object value) {
        return hidden();
    }

    public static String formatStatus(Object value) {
        return hidden();
    }

    public static String formatTag(Object value) {
        return hidden();
    }

    public static String formatTime(Object value) {
        return hidden();
    }

    public static String formatTitle(Object value) {
        return hidden();
    }

    /**
     * The two-argument forms ignore both arguments in the same way, so formatPair("a", 1) also
     * returns null.
     */
    public static String formatPair(Object first, Object second) {
        return hidden();
    }

    public static String formatPairLabel(Object first, Object second) {
        return hidden();
    }

    public static String formatPairTitle(Object first, Object second) {
        return hidden();
    }

    public static String formatPairHeader(Object first, Object second) {
        return hidden();
    }

    public static String formatPairNote(Object first, Object second) {
        return hidden();
    }

    /**
     * The header methods keep the same rule, so any caller receives null as the header value.
     */
    public static String toHeader(Object value) {
        return hidden();
    }

    public static String driverStatusHeader(Object value) {
        return hidden();
    }

    public static String statusHeader(Object value) {
        return hidden();
    }

    public static String rejectHeader(Object value) {
        return hidden();
    }

    public static String balanceHeader(Object value) {
        return hidden();
    }

    public static String feedbackHeader(Object value) {
        return hidden();
    }

    public static String locationHeader(Object value) {
        return hidden();
    }

    public static String bookingLocationHeader(Object value) {
        return hidden();
    }

    public static String requestHeader(Object value) {
        return hidden();
    }

    public static String cancelForDriverHeader(Object value) {
        return hidden();
    }

    public static String cancelHeader(Object value) {
        return hidden();
    }

    /**
     * Like every method above, this returns null for any value, including null.
     */
    public static String photoUploadHeader(Object value) {
        return hidden();
    }
}
