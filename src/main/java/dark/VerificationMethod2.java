/*
 * Enum of four constants with no fields or behaviour of their own.
 */
package dark;

public enum VerificationMethod2 {
    SMS,
    CALL,
    NONE,
    WAITING
}
