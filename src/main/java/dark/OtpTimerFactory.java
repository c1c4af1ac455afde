package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;

/**
 * Supplies the countdown timer from the module's provideCountdownTimer. It needs no other
 * dependency.
 */
public final class OtpTimerFactory implements cpA {
    private OtpValidationModule module;

    @Override
    public Object get() {
        return this.createTimer();
    }

    public cqO<Long> createTimer() {
        return provideTimer(this.module);
    }

    public static cqO<Long> provideTimer(OtpValidationModule instance) {
        return cpF.Ι(instance.provideCountdownTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
