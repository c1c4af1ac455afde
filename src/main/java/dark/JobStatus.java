/*
 * Job states, parcelled by name() and restored with valueOf.
 */
package dark;

public enum JobStatus {
    UNKNOWN, AVAILABLE, RESERVED, IN_REVIEW, COMPLETED, REJECTED
}
