package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;

/**
 * Produces the ride badge map from a ResourceProvider2. The component fills this slot with
 * getDisclaimers().
 */
public final class RideSummaryStreamFactory implements cpA {
    private cwK<ResourceProvider2> dataProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;

    @Override
    public Object get() {
        return createStream();
    }

    public BookingSummaryMap<BadgeEntity,BaseBadge> createStream() {
        return provideStream(moduleInstance, dataProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity,BaseBadge> provideStream(RideBookingSummaryInjector.RideBookingSummaryModule module, ResourceProvider2 disclaimers) {
        return cpF.Ι(module.provideBadgeMap(disclaimers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
