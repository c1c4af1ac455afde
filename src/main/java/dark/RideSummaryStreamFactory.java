/*
 * Creates the ride badge map. createStream reads the one AppResourceProvider provider, and
 * provideStream asks the module's provideBadgeMap for the map, failing with NullPointerException
 * on null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the ride badge map from a AppResourceProvider. The component fills this slot with
 * getDisclaimers().
 */
public final class RideSummaryStreamFactory implements Factory {
    private Provider<AppResourceProvider> dataProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;

    @Override
    public Object get() {
        return createStream();
    }

    public BookingSummaryMap<BadgeEntity,BaseBadge> createStream() {
        return provideStream(moduleInstance, dataProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity,BaseBadge> provideStream(RideBookingSummaryInjector.RideBookingSummaryModule module, AppResourceProvider disclaimers) {
        // RideBookingSummaryComponent calls this once for the repository and once for the
        // DisclaimerSource, so each receives the result of its own call.
        return Preconditions.checkNotNull(module.provideBadgeMap(disclaimers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
