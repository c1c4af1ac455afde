/*
 * Two acceptance values; the state mapper stores NOT_ACCEPTED on every failure path.
 */
package dark;

public enum AgreementStatus {
    ACCEPTED,
    NOT_ACCEPTED
}
