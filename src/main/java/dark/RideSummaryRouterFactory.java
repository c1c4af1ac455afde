package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;

/**
 * Produces a DisclaimerSource from the fragment, booking repository, order information repository
 * and badge map. It takes the same inputs as the repository factory but calls a different module
 * method.
 */
public final class RideSummaryRouterFactory implements cpA {
    private cwK<BookingSummaryMap<BadgeEntity,BaseBadge>> streamProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private cwK<BookingRepository2> apProvider;
    private cwK<OrderInformationRepository> eventBusProvider;
    private cwK<RideSummaryFragment> fragmentProvider;

    @Override
    public Object get() {
        return createRouter();
    }

    public DisclaimerSource createRouter() {
        return provideRouter(moduleInstance, fragmentProvider.get(), apProvider.get(), eventBusProvider.get(), streamProvider.get());
    }

    public static DisclaimerSource provideRouter(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment fragment, BookingRepository2 ap, OrderInformationRepository eventBus, BookingSummaryMap<BadgeEntity,BaseBadge> stream) {
        return cpF.Ι(module.provideDisclaimerSource(fragment, ap, eventBus, stream), "Cannot return null from a non-@Nullable @Provides method");
    }
}
