/*
 * Builds an OrderDetailTracker for injection. get defers to createTracker, which reads the
 * composite analytics tracker, the clock and the driver session from their providers on each call
 * and passes them to the static provideTracker. That method lets the module construct the tracker
 * and throws NullPointerException with the fixed message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailTrackerFactory implements Factory<OrderDetailTracker> {
    private OrderDetailModule module;

    private Provider<CompositeAnalyticsTracker> baseProvider;

    private Provider<Timestamped> clockProvider;

    private Provider<TripAdviceSnapshot> driverSessionProvider;

    public OrderDetailTrackerFactory(OrderDetailModule module, Provider<CompositeAnalyticsTracker> baseProvider, Provider<Timestamped> clockProvider, Provider<TripAdviceSnapshot> driverSessionProvider) {
        this.module = module;
        this.baseProvider = baseProvider;
        this.clockProvider = clockProvider;
        this.driverSessionProvider = driverSessionProvider;
    }

    @Override
    public OrderDetailTracker get() {
        return createTracker();
    }

    public OrderDetailTracker createTracker() {
        // Providers are read at call time, not at construction, so each get may see whatever
        // instances they currently supply.
        return provideTracker(module, baseProvider.get(), clockProvider.get(), driverSessionProvider.get());
    }

    public static OrderDetailTracker provideTracker(OrderDetailModule module, CompositeAnalyticsTracker base, Timestamped clock, TripAdviceSnapshot driverSession) {
        return Preconditions.checkNotNull(module.provideTracker(base, clock, driverSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
