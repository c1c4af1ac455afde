/*
 * Dagger-style factory that supplies a PlayServicesChecker by passing a context and
 * LandingAnalytics, fetched from providers on each get call, to
 * EnterPhoneNumberModule.provideTracker; a null result from the module fails with
 * NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnterPhoneNumberFactory implements Factory {
    private Provider<LandingAnalytics> analyticsProvider;
    private Provider<Context> contextProvider;
    private EnterPhoneNumberModule module;

    @Override
    public Object get() {
        return providePhoneNumber();
    }

    public PlayServicesChecker providePhoneNumber() {
        // Arguments go to the static method as context then analytics, matching the parameter
        // order of provideTracker.
        return providePhoneNumberStatic(this.module, this.contextProvider.get(), this.analyticsProvider.get());
    }

    public static PlayServicesChecker providePhoneNumberStatic(EnterPhoneNumberModule module, Context context, LandingAnalytics analytics) {
        return Preconditions.checkNotNull(module.provideTracker(context, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
