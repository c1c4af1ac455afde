/*
 * Supplies an ErrorHandler by passing a Context, an ActiveBookingProvider, a BookingStateRouter
 * and an AnalyticsTracker to module.createPickupResourceProvider. The constructor and create only
 * store the four providers. get() resolves them in that order on each call, and
 * provideErrorHandler forwards them, turning a null result into a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PickupDependenciesFactory implements Factory<ErrorHandler> {
    private final PickupScreenInjectorModule module;
    private final Provider<BookingStateRouter> pickupConfigProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    private final Provider<Context> contextProvider;

    /**
     * The parameter order is context, activeBookingUseCase, pickupConfig, analyticsTracker, which
     * differs from the field declaration order. Only this order must match create, get and
     * callers. No argument is checked for null.
     */
    public PickupDependenciesFactory(PickupScreenInjectorModule module, Provider<Context> context, Provider<ActiveBookingProvider> activeBookingUseCase, Provider<BookingStateRouter> pickupConfig, Provider<AnalyticsTracker> analyticsTracker) {
        this.module = module;
        this.contextProvider = context;
        this.activeBookingUseCaseProvider = activeBookingUseCase;
        this.pickupConfigProvider = pickupConfig;
        this.analyticsTrackerProvider = analyticsTracker;
    }

    /**
     * Providers are called left to right; if one throws, the later ones are skipped and the module
     * is not called.
     */
    @Override
    public ErrorHandler get() {
        return provideErrorHandler(this.module, this.contextProvider.get(), this.activeBookingUseCaseProvider.get(), this.pickupConfigProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static PickupDependenciesFactory create(PickupScreenInjectorModule module, Provider<Context> context, Provider<ActiveBookingProvider> activeBookingUseCase, Provider<BookingStateRouter> pickupConfig, Provider<AnalyticsTracker> analyticsTracker) {
        return new PickupDependenciesFactory(module, context, activeBookingUseCase, pickupConfig, analyticsTracker);
    }

    /**
     * The four parameter types all differ, so swapping two arguments fails to compile.
     */
    public static ErrorHandler provideErrorHandler(PickupScreenInjectorModule module, Context context, ActiveBookingProvider activeBookingUseCase, BookingStateRouter pickupConfig, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(module.createPickupResourceProvider(context, activeBookingUseCase, pickupConfig, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
