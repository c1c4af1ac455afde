/*
 * Dependency graph for the courier pickup screen. The Builder collects the PickupCardFragment and
 * a LegEndpointProvider; inject then assembles a presenter, the current booking source and a
 * payment-details widget from the provider's getters and writes them into a fragment. The private
 * provider methods keep nothing between calls: each use calls the factory again, so every inject
 * builds a new presenter graph. Every getter read from the parent is wrapped in
 * Preconditions.checkNotNull, so a null from the parent fails immediately with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SendPickupComponent implements SendPickupScreenInjector.Component {
    private final PickupCardFragment fragment;
    private final LegEndpointProvider parentComponent;
    private final SendPickupScreenInjector.SendPickupModule sendPickupModule;

    /**
     * Both setters must be called before build; each rejects null at once, and build rejects any
     * that were never set.
     */
    static final class Builder implements SendPickupScreenInjector.Component.Builder {
        private PickupCardFragment fragment;
        private LegEndpointProvider parentComponent;

        private Builder() {
        }

        @Override
        public SendPickupScreenInjector.Component.Builder setDependencies(LegEndpointProvider parentComponent) {
            return setParentComponent(parentComponent);
        }

        @Override
        public SendPickupScreenInjector.Component.Builder bindFragment(PickupCardFragment fragment) {
            return setFragment(fragment);
        }

        public Builder setFragment(PickupCardFragment fragment) {
            // Throws NullPointerException on null, so a missing fragment is caught here rather
            // than deep inside the graph.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setParentComponent(LegEndpointProvider parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public SendPickupScreenInjector.Component build() {
            // Dagger's builder check throws IllegalStateException naming the missing type when a
            // setter was never called.
            Preconditions.checkBuilderRequirement(this.fragment, PickupCardFragment.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LegEndpointProvider.class);
            // A fresh SendPickupModule is created for each build, so every component has its own
            // module instance.
            return new SendPickupComponent(new SendPickupScreenInjector.SendPickupModule(), this.parentComponent, this.fragment);
        }
    }

    private SendPickupComponent(SendPickupScreenInjector.SendPickupModule sendPickupModule, LegEndpointProvider component, PickupCardFragment fragment2) {
        this.fragment = fragment2;
        this.parentComponent = component;
        this.sendPickupModule = sendPickupModule;
    }

    /**
     * The only way to get a component, since the constructor is private.
     */
    public static SendPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private LegRepository legRepository() {
        // Builds the leg repository from the parent's endpoint, booking error mapper, location
        // cache and booking service.
        return SendPickupRepositoryFactory.proxyProvideRepository(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getEndpoint(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupLegUseCase pickupLegUseCase() {
        // Calls legRepository again, so each use case gets a repository of its own.
        return SendPickupUseCaseFactory.proxyProvideUseCase(this.sendPickupModule, legRepository(), Preconditions.checkNotNull(this.parentComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    private GopayAccountGateway gopayAccountGateway() {
        // Built only from the parent's customer store.
        return SendPickupWqFactory.proxyProvideWq(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private CourierPickupPresenter pickupPresenter() {
        // The navigation listener and controller are fetched here and again inside
        // pickupLegUseCase(). If the parent returns a new instance per call, the presenter and its
        // use case hold different instances.
        return SendPickupPresenterFactory.proxyProvideSendPickupPresenter(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), pickupLegUseCase(), Preconditions.checkNotNull(this.parentComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), gopayAccountGateway(), Preconditions.checkNotNull(this.parentComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> mapper() {
        // The badge mapper is built from the resource provider alone.
        return SendPickupApiFactory.proxyProvideApiService(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory paymentDetailsFactory() {
        // getBookingRepository2 is read here and again in paymentDetailsWidget(), so both reads must
        // agree for the widget and its factory to share one booking.
        return SendPickupFnFactory.proxyProvideFn(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), mapper());
    }

    private PaymentDetailsWidget paymentDetailsWidget() {
        // The fragment here is the one given to the builder, not the instance passed to inject.
        return SendPickupFhFactory.proxyProvideFh(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), paymentDetailsFactory());
    }

    @Override
    public void inject(PickupCardFragment pickupFragment) {
        injectFragment(pickupFragment);
    }

    private PickupCardFragment injectFragment(PickupCardFragment instance) {
        // The presenter goes in first, then the current booking and the payment widget. The
        // presenter is built around the builder's fragment, so if a different instance is passed
        // to inject, the presenter still talks to the builder's fragment.
        ReflectiveMembersInjector.injectPresenter(instance, pickupPresenter());
        // This booking repository comes from getBookingRepository2, the same getter the payment
        // widget and its factory read.
        ReflectiveMembersInjector.injectCurrentBooking(instance, Preconditions.checkNotNull(this.parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, paymentDetailsWidget());
        return instance;
    }
}
