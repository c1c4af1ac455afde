/*
 * Job list categories, parcelled by name() and restored with valueOf.
 */
package dark;

public enum JobType {
    UNKNOWN, ONGOING, AVAILABLE, SUBMITTED, PEAK_HOUR
}
