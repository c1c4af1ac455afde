/*
 * Two constants, COMPLETED and CHALLENGE, with no fields or behavior.
 */
package dark;

public enum PhoneUpdateStatus {
    COMPLETED,
    CHALLENGE
}
