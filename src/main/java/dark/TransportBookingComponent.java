/*
 * Injects a TransportBookingFragment. The Builder collects the fragment and a BookingComponent,
 * build creates a new TransportBookingModule, and inject fills the fragment's members. Each value
 * comes either from a BookingComponent getter, null-checked as it is read, or from a static
 * factory method fed by the module. Nothing is cached between calls, so each inject builds a new
 * presenter, badge map, payment details factory and widget. The presenter and widget factories
 * receive the fragment stored at build time, not the one passed to inject.
 */
package dark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import dagger.android.AndroidInjection;

public final class TransportBookingComponent implements TransportBookingScreenInjector.Injector {

    /**
     * Source of the shared values; getter results are checked for null when used, not at build.
     */
    private final BookingComponent dependencies;
    private final TransportBookingFragment fragment;
    /**
     * Made by build, so each component has its own module instance.
     */
    private final TransportBookingScreenInjector.TransportBookingModule module;

    private TransportBookingComponent(TransportBookingScreenInjector.TransportBookingModule module,
            BookingComponent dependencies, TransportBookingFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * A Builder needs both a fragment and a BookingComponent before build succeeds.
     */
    public static TransportBookingScreenInjector.Injector.Builder createBuilder() {
        return new Builder();
    }

    @Override
    public void inject(TransportBookingFragment transportBookingFragment) {
        injectFragment(transportBookingFragment);
    }

    /**
     * Ten BookingComponent values are passed, checked in argument order, so the first getter that
     * returns null stops the call before the presenter is made.
     */
    private BookingPaymentPresenter createPresenter() {
        return PresenterFactory.providePresenter(
                module,
                fragment,
                checkNotNull(dependencies.getBookingFlow(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getBookingRequest(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getEventLogger(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getPriceFormatter(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getPaymentProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getBidStateSource(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getNetworkClient(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getBookingCard(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getFeatureFlags(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getFareCalculator(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Calls the static PairFactory.providePair directly, passing the getBookingApi value as the
     * module's AppResourceProvider argument.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createPairProvider() {
        return PairFactory.providePair(module, checkNotNull(
                dependencies.getBookingApi(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new badge map on every call and passes it, with the user session as the repository,
     * to CoordinatorFactory.provideCoordinator.
     */
    private PaymentDetailsFactory createCoordinatorFactory() {
        return CoordinatorFactory.provideCoordinator(module, checkNotNull(
                dependencies.getUserSession(),
                "Cannot return null from a non-@Nullable component method"),
                createPairProvider());
    }

    /**
     * Runs the whole chain on each call: badge map, then payment details factory, then the widget
     * for the build-time fragment.
     */
    private PaymentDetailsWidget createFragmentDependency() {
        return FragmentDependencyFactory.provideFragmentDependency(module, fragment,
                createCoordinatorFactory());
    }

    /**
     * Members are set in the order shown; if a getter returns null, the NullPointerException
     * leaves the earlier members already set on the fragment. The same fragment instance is
     * returned.
     */
    private TransportBookingFragment injectFragment(TransportBookingFragment transportBookingFragment) {
        ReflectiveMembersInjector.inject(transportBookingFragment, createPresenter());
        BookingFragmentMembersInjector.setBookingRouterFactory(transportBookingFragment,
                checkNotNull(dependencies.getBookingSource(),
                        "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setBookingCountDownTimer(transportBookingFragment,
                checkNotNull(dependencies.getRideCoordinator(),
                        "Cannot return null from a non-@Nullable component method"));
        // getFeatureFlags is read again here, apart from the read made for the presenter.
        BookingFragmentMembersInjector.setFeatureToggles(transportBookingFragment,
                checkNotNull(dependencies.getFeatureFlags(),
                        "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setTelemetryUsecase(transportBookingFragment,
                checkNotNull(dependencies.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // Unlike the other setters, this one gets a value built on each inject rather than one
        // read from BookingComponent.
        BookingFragmentMembersInjector.setPaymentDetailsComponent(transportBookingFragment,
                createFragmentDependency());
        BookingFragmentMembersInjector.setBookingNotificationFactory(transportBookingFragment,
                checkNotNull(dependencies.getBookingTracker(),
                        "Cannot return null from a non-@Nullable component method"));
        TransportBookingFragmentMembersInjector.setDriverProfile(transportBookingFragment,
                checkNotNull(dependencies.getResourceProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        return transportBookingFragment;
    }

    /**
     * Holds the two required inputs until build; the setters null-check right away, so a null
     * argument fails at the call and an input never set fails at build.
     */
    static final class Builder implements TransportBookingScreenInjector.Injector.Builder {
        private TransportBookingFragment fragment;
        private BookingComponent dependencies;

        private Builder() {
        }

        /**
         * input and fragment are the interface's names for the two setters and return this same
         * Builder for chaining.
         */
        @Override
        public TransportBookingScreenInjector.Injector.Builder input(BookingComponent bookingComponent) {
            return setDependencies(bookingComponent);
        }

        @Override
        public TransportBookingScreenInjector.Injector.Builder fragment(TransportBookingFragment transportBookingFragment) {
            return setFragment(transportBookingFragment);
        }

        public Builder setFragment(TransportBookingFragment fragment) {
            this.fragment = checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(BookingComponent dependencies) {
            this.dependencies = checkNotNull(dependencies);
            return this;
        }

        @Override
        public TransportBookingScreenInjector.Injector build() {
            // Both checks run before construction, so a component never exists with a missing
            // fragment or BookingComponent.
            checkBuilderRequirement(this.fragment, TransportBookingFragment.class);
            checkBuilderRequirement(this.dependencies, BookingComponent.class);
            return new TransportBookingComponent(new TransportBookingScreenInjector.TransportBookingModule(),
                    this.dependencies, this.fragment);
        }
    }
}
