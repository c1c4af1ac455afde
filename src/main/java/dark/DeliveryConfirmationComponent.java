package dark;

import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Per-screen component. It takes shared dependencies from the parent DropOffComponent and builds
 * the presenter chain for one fragment.
 */
public final class DeliveryConfirmationComponent implements DeliveryConfirmationScreenInjector.Component {
    private final DeliveryConfirmationFragment fragment;
    private final DropOffComponent parent;
    private final DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module;

    private DeliveryConfirmationComponent(DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule deliveryConfirmationDropOffModule, DropOffComponent dropOffComponent, DeliveryConfirmationFragment deliveryConfirmationFragment) {
        this.fragment = deliveryConfirmationFragment;
        this.parent = dropOffComponent;
        this.module = deliveryConfirmationDropOffModule;
    }

    public static DeliveryConfirmationScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Every parent dependency is null-checked here, so a missing binding fails while building
     * rather than later inside the flow.
     */
    private SendLegFlow createUseCase() {
        return DeliveryConfirmationUseCaseComponent.provideUseCase(this.module,
                Preconditions.checkNotNull(this.parent.networkFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.locationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.bookingService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.orderDetailRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The use case is created anew on each call, so every data source gets its own SendLegFlow.
     */
    private SendLegEndpoint createDataSource() {
        return DeliveryConfirmationEndpointComponent.provideDeliveryConfirmationScreen(this.module, createUseCase(),
                Preconditions.checkNotNull(this.parent.sendLegService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.deliveryProofUploader(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.driverLocationProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.bookingStateStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.orderStatusMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.errorReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.featureFlags(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.timeProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.sendLegPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the full chain: use case, then data source, then presenter. Nothing is cached, so
     * each call yields a separate graph.
     */
    private DropOffPresenter createPresenter() {
        return DeliveryConfirmationPresenterComponent.providePresenter(this.module, this.fragment, createDataSource(),
                Preconditions.checkNotNull(this.parent.connectionChecker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.driverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.configProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.imageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        injectFragment(deliveryConfirmationFragment);
    }

    private DeliveryConfirmationFragment injectFragment(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        // The presenter is injected first and is tied to this component's own fragment, not the
        // argument. The two should be the same instance.
        PresenterFragmentInjector.injectPresenter(deliveryConfirmationFragment, createPresenter());
        MembersInjector2.injectBookingNavigator(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.bookingNavigator(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingTracker(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.bookingTracker(), "Cannot return null from a non-@Nullable component method"));
        // The same parent repository also feeds the use case, so the fragment and the flow share
        // it.
        MembersInjector2.injectBookingRepository(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectDriverProfileRepository(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.driverProfileRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectRemoteConfig(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
        return deliveryConfirmationFragment;
    }

    static final class ComponentBuilder implements DeliveryConfirmationScreenInjector.Component.Builder {
        private DropOffComponent dropOffComponent;
        private DeliveryConfirmationFragment fragment;

        private ComponentBuilder() {
        }

        @Override
        public ComponentBuilder fragment(DeliveryConfirmationFragment deliveryConfirmationFragment) {
            // Null arguments throw immediately instead of at build time.
            this.fragment = Preconditions.checkNotNull(deliveryConfirmationFragment);
            return this;
        }

        @Override
        public ComponentBuilder dropOffComponent(DropOffComponent component) {
            this.dropOffComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public DeliveryConfirmationScreenInjector.Component build() {
            // Both inputs are required, and build throws naming whichever was never set.
            Preconditions.checkBuilderRequirement(this.fragment, DeliveryConfirmationFragment.class);
            Preconditions.checkBuilderRequirement(this.dropOffComponent, DropOffComponent.class);
            // A fresh module per build, so no module state is shared between screens.
            return new DeliveryConfirmationComponent(new DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule(), this.dropOffComponent, this.fragment);
        }
    }
}
