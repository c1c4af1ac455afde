package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;

/**
 * Supplies the OTP countdown timer from the module. Each call asks the module again, and a null
 * timer fails with the given message.
 */
public final class CountdownTimerProvider implements Factory {
    private KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;

    @Override
    public Object get() {
        return this.createCountdownTimer();
    }

    public Observable3<Long> createCountdownTimer() {
        return provideCountdownTimer(this.module);
    }

    public static Observable3<Long> provideCountdownTimer(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module) {
        return Preconditions3.checkNotNull(module.countdownTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
