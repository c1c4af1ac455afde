/*
 * Builds the object graph for the ride pickup navigation screen and injects it into a
 * RidePickupNavigationFragment. The builder collects the fragment and a RidePickupDependencies
 * source, then creates new navigation, driver-arrived and outstanding-balance modules. On
 * injection, createBookingPresenter assembles the presenter from the bottom up: the pickup
 * repository and the balance formatter feed the pickup request source, and the arrival repository
 * feeds the arrival use case. Both of these, plus many dependency getters, then feed the
 * presenter. Nothing is cached, so each injection builds new instances, and each value taken from
 * the dependencies is null-checked where it is used.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class RidePickupNavigationComponent implements RidePickupNavigationScreenInjector.Component {
    private final DriverArrivedModule driverArrivedModule;
    private final RidePickupDependencies dependencies;
    private final RidePickupNavigationScreenInjector.RidePickupNavigationModule navigationModule;
    /**
     * This is the fragment handed to the builder; the presenter is always built with it, even when
     * injectFragment receives a different instance.
     */
    private final RidePickupNavigationFragment fragment;
    private final OutstandingBalanceModule outstandingBalanceModule;

    /**
     * Private, so instances come only from the builder, which first checks that both required
     * inputs were set.
     */
    private RidePickupNavigationComponent(RidePickupNavigationScreenInjector.RidePickupNavigationModule navigationModule, DriverArrivedModule driverArrivedModule, OutstandingBalanceModule outstandingBalanceModule, RidePickupDependencies component, RidePickupNavigationFragment fragment) {
        this.fragment = fragment;
        this.dependencies = component;
        this.navigationModule = navigationModule;
        this.outstandingBalanceModule = outstandingBalanceModule;
        this.driverArrivedModule = driverArrivedModule;
    }

    public static RidePickupNavigationScreenInjector.Component.Builder builder() {
        return new RidePickupNavigationComponentBuilder();
    }

    /**
     * Feature toggles and the resource provider are read from the dependencies on each call, so
     * each formatter gets whatever those getters return at that moment.
     */
    private MessageFormatter createBalanceComponent() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule, Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The navigation module builds the pickup repository from the bookings API, error mapper,
     * location cache and booking service.
     */
    private PickupRepository createRepositoryComponent() {
        return RidePickupRepositoryFactory.providePickupRepository(navigationModule, Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds its own repository and balance formatter, so this source shares neither
     * with any other object in the graph.
     */
    private PickupRequestSource createPickupComponent() {
        return RidePickupNavigationPresenterFactory.provideNavigationPresenter(navigationModule, createRepositoryComponent(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), createBalanceComponent());
    }

    /**
     * Uses the arrivals API but the same error mapper, location cache and booking service getters
     * as the pickup repository; whether those are one instance is up to the dependencies.
     */
    private DriverArrivalRepository createDriverArrivalRepository() {
        return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule, Preconditions.checkNotNull(this.dependencies.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a newly built arrival repository together with the error handler, profile repository
     * and conversation view model.
     */
    private DriverArrivalUseCase2 createDriverArrivalUseCase() {
        return PickupSessionProvider.providePickupSession(driverArrivedModule, createDriverArrivalRepository(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Root of the graph: calling it runs createPickupComponent and createDriverArrivalUseCase,
     * which in turn build both repositories and the balance formatter.
     */
    private TransportPickupNavigationPresenter createBookingPresenter() {
        return RidePickupNavigationPresenterModuleFactory.providePresenter(navigationModule, fragment, Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), createPickupComponent(), createDriverArrivalUseCase(), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectFragment(RidePickupNavigationFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Sets the presenter first, then five values from the dependencies. A null from any getter
     * throws at that point, after the earlier members have already been set, so the fragment is
     * left partly injected.
     */
    private RidePickupNavigationFragment injectMembers(RidePickupNavigationFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, createBookingPresenter());
        ReflectiveMembersInjector.injectFragmentFactory(instance, Preconditions.checkNotNull(this.dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBackPressListener(instance, Preconditions.checkNotNull(this.dependencies.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectAppExecutors(instance, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(instance, Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNull(this.dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Mutable builder; both setters reject null at once and return the builder for chaining.
     */
    static final class RidePickupNavigationComponentBuilder implements RidePickupNavigationScreenInjector.Component.Builder {
        private RidePickupDependencies dependencies;
        private RidePickupNavigationFragment fragment;

        private RidePickupNavigationComponentBuilder() {
        }

        @Override
        public RidePickupNavigationComponentBuilder fragment(RidePickupNavigationFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public RidePickupNavigationComponentBuilder dependencies(RidePickupDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public RidePickupNavigationScreenInjector.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing type when
            // fragment or dependencies was never set.
            Preconditions.checkBuilderRequirement(fragment, RidePickupNavigationFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, RidePickupDependencies.class);
            // New module instances are made on every build, so separate components never share
            // module state.
            return new RidePickupNavigationComponent(new RidePickupNavigationScreenInjector.RidePickupNavigationModule(), new DriverArrivedModule(), new OutstandingBalanceModule(), dependencies, fragment);
        }
    }
}
