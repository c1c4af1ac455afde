/*
 * Builds and injects the object graph for GoRideFragment from one MultistopDependencies2 instance
 * and two newly created modules. A caller goes through builder(), sets both the fragment and the
 * dependencies, then calls inject. inject assembles two chains with no caching: createRepository
 * feeds createRouter, which feeds createPresenter, and createStream feeds createNavigator, which
 * feeds createFeature. Every value taken from the dependencies passes through
 * Preconditions.checkNotNull, so a null getter result stops injection with a NullPointerException
 * carrying the non-@Nullable message.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class RideMultistopComponent implements RideMultistopScreenInjector.Component {
    /**
     * Fragment given to the builder; it goes into the presenter, navigator and feature providers
     * even when inject is called with a different instance.
     */
    private final GoRideFragment fragment;
    /**
     * Source of every externally supplied collaborator; it is queried again on each create call,
     * so this component keeps none of the values.
     */
    private final MultistopDependencies2 dependencies;
    /**
     * Both modules are created in Builder.build with no arguments and live as long as this
     * component.
     */
    private final RideMultistopScreenInjector.RideMultistopModule rideModule;
    private final TransportMultistopModule transportModule;

    private RideMultistopComponent(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, TransportMultistopModule transportMultistopModule, MultistopDependencies2 multistopDependencies, GoRideFragment goRideFragment) {
        this.fragment = goRideFragment;
        this.dependencies = multistopDependencies;
        this.rideModule = rideMultistopModule;
        this.transportModule = transportMultistopModule;
    }

    public static RideMultistopScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new StopCompletionRepository from four dependency values; createRouter calls this
     * each time, so each router gets its own repository.
     */
    private StopCompletionRepository createRepository() {
        return RideMultistopRepositoryFactory.provideRepository(this.rideModule, Preconditions.checkNotNull(this.dependencies.getStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDispatcher(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBirdClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getStopStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the repository with navigator, session, thread config and io scheduler through
     * CarXtraRouterFactory; getThreadConfig and getIoScheduler are asked again later by
     * createPresenter.
     */
    private ApiCallFactory createRouter() {
        return CarXtraRouterFactory.provideRouter(this.transportModule, createRepository(), Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are positional and must line up with
     * RideMultistopInteractorFactory.provideInteractor: createRouter fills the ApiCallFactory
     * slot, getBitmapCache the GeofenceValidator slot and getTracker the TopUpGateway slot right
     * after it. Each call also builds a new router and repository.
     */
    private GoRideScreenPresenter createPresenter() {
        return RideMultistopInteractorFactory.provideInteractor(this.rideModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getMarkerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBitmapCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouterProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getWayPointsCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getStopLocator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getIoScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPhoneMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteDetails(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The value from getRouteDetails is what provideStream receives as its resource provider.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createStream() {
        return RideMultistopStreamFactory.provideStream(this.rideModule, Preconditions.checkNotNull(this.dependencies.getRouteDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the PaymentDetailsFactory, built on a new stream. bookingRepository2 is also fetched
     * separately for the feature.
     */
    private PaymentDetailsFactory createNavigator() {
        return RideMultistopPresenterProvider.provideRepository(this.rideModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPermissionChecker(), "Cannot return null from a non-@Nullable component method"), createStream());
    }

    /**
     * Each call builds a new navigator, and through it a new stream, before
     * RideMultistopPresenterFactory combines them with the fragment and session store.
     */
    private PaymentDetailsWidget createFeature() {
        return RideMultistopPresenterFactory.providePresenter(this.rideModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), createNavigator());
    }

    /**
     * Each call builds a fresh graph; calling inject twice gives the fragment new presenter and
     * feature objects instead of reusing the earlier ones.
     */
    @Override
    public void inject(GoRideFragment goRideFragment) {
        injectMembers(goRideFragment);
    }

    /**
     * Fields are handed over in a fixed order, presenter first and payment details last; if a
     * provider or a null check throws midway, the fields set before it stay set and the rest are
     * never set.
     */
    private GoRideFragment injectMembers(GoRideFragment goRideFragment) {
        ReflectiveMembersInjector.injectPresenter(goRideFragment, createPresenter());
        ReflectiveMembersInjector.injectBookingStateRouter(goRideFragment, Preconditions.checkNotNull(this.dependencies.getResultsHolder(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectChatPresenter(goRideFragment, Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(goRideFragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository3(goRideFragment, Preconditions.checkNotNull(this.dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPriceScreenState(goRideFragment, Preconditions.checkNotNull(this.dependencies.getRouteHelper(), "Cannot return null from a non-@Nullable component method"));
        // From here MultistopFragmentMembersInjector receives the remaining values; getBirdClient
        // also feeds createRepository but is fetched again for this call.
        MultistopFragmentMembersInjector.injectLocationStore(goRideFragment, Preconditions.checkNotNull(this.dependencies.getBirdClient(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAndroidUtils(goRideFragment, Preconditions.checkNotNull(this.dependencies.getStopDetails(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAnalyticsHelper(goRideFragment, Preconditions.checkNotNull(this.dependencies.getStopLocator(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectFeatureToggles(goRideFragment, Preconditions.checkNotNull(this.dependencies.getOrderStore(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectTelemetryUsecase(goRideFragment, Preconditions.checkNotNull(this.dependencies.getTripTracker(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectLegacyBookingTransformer(goRideFragment, Preconditions.checkNotNull(this.dependencies.getPhoneDetails(), "Cannot return null from a non-@Nullable component method"));
        // createFeature runs only at this point, so the stream and navigator are built after every
        // other field has been handed over.
        MultistopFragmentMembersInjector.injectPaymentDetails(goRideFragment, createFeature());
        return goRideFragment;
    }

    /**
     * Collects the two required inputs; setters reject null at once, and calling one twice keeps
     * the later value.
     */
    static final class Builder implements RideMultistopScreenInjector.Component.Builder {
        private GoRideFragment fragment;
        private MultistopDependencies2 dependencies;

        /**
         * Instances come only from builder().
         */
        private Builder() {
        }

        @Override
        public RideMultistopScreenInjector.Component.Builder fragment(GoRideFragment goRideFragment) {
            return setFragment(goRideFragment);
        }

        @Override
        public RideMultistopScreenInjector.Component.Builder dependencies(MultistopDependencies2 multistopDependencies) {
            return setDependencies(multistopDependencies);
        }

        @Override
        public RideMultistopScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException when a setter was never called,
            // so a built component always has both inputs.
            Preconditions.checkBuilderRequirement(this.fragment, GoRideFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, MultistopDependencies2.class);
            // Modules are created here with no arguments, one new pair per component.
            return new RideMultistopComponent(new RideMultistopScreenInjector.RideMultistopModule(), new TransportMultistopModule(), this.dependencies, this.fragment);
        }

        public Builder setFragment(GoRideFragment goRideFragment) {
            this.fragment = Preconditions.checkNotNull(goRideFragment);
            return this;
        }

        public Builder setDependencies(MultistopDependencies2 multistopDependencies) {
            this.dependencies = Preconditions.checkNotNull(multistopDependencies);
            return this;
        }
    }
}
