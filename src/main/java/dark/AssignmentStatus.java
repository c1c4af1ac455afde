/*
 * Assignment states; Assignment parcels them by name() and restores them via valueOf.
 */
package dark;

public enum AssignmentStatus {
    UNKNOWN, ON_GOING, IN_REVIEW, CANCELED, EXPIRED, REJECTED, APPROVED
}
