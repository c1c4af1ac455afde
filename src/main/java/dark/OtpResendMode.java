/*
 * Lists four resend modes: SMS, CALL, NONE and WAITING, with no behavior.
 */
package dark;

public enum OtpResendMode {
    SMS,
    CALL,
    NONE,
    WAITING
}
