/*
 * Receives the topped-up amount after an OTP-confirmed top-up succeeds.
 */
package dark;

public interface TopUpResultListener {
    void onTopUp(double d);
}
