/*
 * A Dagger factory that supplies the countdown Observable<Long> from the module's
 * provideCountdownTimer and needs no other inputs.
 */
package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class OtpTimerFactory implements Factory {
    private OtpValidationModule module;

    @Override
    public Object get() {
        return this.createTimer();
    }

    public Observable<Long> createTimer() {
        return provideTimer(this.module);
    }

    public static Observable<Long> provideTimer(OtpValidationModule instance) {
        // If the module returns null, this throws NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideCountdownTimer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
