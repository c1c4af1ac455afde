/*
 * Supplies the Observable<Long> countdown that the OTP presenter uses to time its resend prompt,
 * taken from the OTP verification module. Both get() and createCountdownTimer() go through the
 * static provideCountdownTimer, which OtpValidationComponentImpl also calls directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class CountdownTimerProvider implements Factory {
    private KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;

    public CountdownTimerProvider(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.createCountdownTimer();
    }

    public Observable<Long> createCountdownTimer() {
        return provideCountdownTimer(this.module);
    }

    public static Observable<Long> provideCountdownTimer(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module) {
        // Rejects a null timer from the module right here with the given message, so callers never
        // receive null.
        return Preconditions.checkNotNull(module.countdownTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
