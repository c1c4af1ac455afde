package com.obvaria.driver.ulysses.hail.otp;

/**
 * Why a hail OTP entry failed: the managed-queue check, the OTP submission, or the lookup of the
 * hailed booking. The OTP screen's presenter shows a message for each.
 */
public abstract class HailOTPException extends Exception {

    public static final class MQCheckFailed extends HailOTPException {
    }

    public static final class OTPFailed extends HailOTPException {
    }

    public static final class ABSFailed extends HailOTPException {
    }
}
