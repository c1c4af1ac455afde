/*
 * Injects the pickup fragment, using a parent PickupScreenComponent as the source of every shared
 * dependency. inject runs two separate chains. createPresenter builds a request source over a new
 * interactor and a new account gateway. createPaymentDetailsWidget builds a payment details
 * factory over a new badge mapper. Nothing is cached, so every inject creates new objects, and
 * each value taken from the parent is checked with Preconditions.checkNotNull, so a null getter
 * result stops injection with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoMedPickupScreenComponent implements GoMedPickupScreenInjector.Component {
    /**
     * Passed to the presenter and to the payment factories; inject's argument is not used for
     * those, so injecting a different fragment wires the builder's fragment into them.
     */
    private final GoMedPickupFragment fragment;
    /**
     * Parent component whose getters are called again on every use; one injection calls
     * getBookingRepository2 three times and each navigation getter twice.
     */
    private final PickupScreenComponent pickupScreenComponent;
    /**
     * Created in build with no arguments and passed as the first argument to every static factory.
     */
    private final GoMedPickupScreenInjector.GoMedPickupModule module;

    private GoMedPickupScreenComponent(final GoMedPickupScreenInjector.GoMedPickupModule module, final PickupScreenComponent pickupScreenComponent, final GoMedPickupFragment goMedBookingFragment) {
        this.fragment = goMedBookingFragment;
        this.pickupScreenComponent = pickupScreenComponent;
        this.module = module;
    }

    /**
     * Set the fragment and the parent component, then call build; build throws if either one is
     * missing.
     */
    public static GoMedPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Leaf of the presenter chain; a new interactor is built from the parent's bookings API, error
     * mapper and location cache each time createRequestSource runs.
     */
    private PickupEndpoint createInteractor() {
        return GoMedPickupInteractorFactory.provideGoMedPickupInteractor(module, Preconditions.checkNotNull(pickupScreenComponent.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Besides the new interactor, it takes the navigation listener and controller, which
     * createPresenter fetches again for the presenter itself.
     */
    private PickupRequestSource createRequestSource() {
        return GoMedPickupRequestSourceFactory.provideGoMedPickupScreen(module, createInteractor(), Preconditions.checkNotNull(pickupScreenComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the parent's gopay customer store; called once per presenter.
     */
    private GopayAccountGateway createRepository() {
        return GoMedPickupRepoFactory.provideRepo(module, Preconditions.checkNotNull(pickupScreenComponent.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The fragment under injection is passed to the presenter factory. Argument order must match
     * the parameters of GoMedPickupScreenFactory.provideScreen; values shared with other create methods are
     * still fetched again on each call.
     */
    private GoMedPickupPresenter createPresenter() {
        return GoMedPickupScreenFactory.provideScreen(module, fragment, Preconditions.checkNotNull(pickupScreenComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), createRequestSource(), Preconditions.checkNotNull(pickupScreenComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), createRepository(), Preconditions.checkNotNull(pickupScreenComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Leaf of the payment chain; it reads getResourceProvider2, the same getter that
     * createPresenter calls separately.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return GoMedPickupStoreFactory.provideStore(module, Preconditions.checkNotNull(pickupScreenComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the fragment, the booking repository, the order information repository and a new
     * mapper; only createPaymentDetailsWidget calls it.
     */
    private PaymentDetailsFactory createPaymentDetailsFactory() {
        return GoMedPickupModelFactory.provideModel(module, fragment, Preconditions.checkNotNull(pickupScreenComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(pickupScreenComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
    }

    /**
     * The widget and its factory each receive the booking repository from a separate
     * getBookingRepository2 call.
     */
    private PaymentDetailsWidget createPaymentDetailsWidget() {
        return GoMedPickupPresenterFactory.providePresenter(module, fragment, Preconditions.checkNotNull(pickupScreenComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createPaymentDetailsFactory());
    }

    @Override
    public void inject(final GoMedPickupFragment goMedBookingFragment) {
        // The fragment returned by injectFragment is discarded.
        injectFragment(goMedBookingFragment);
    }

    /**
     * The presenter first, then the booking store that the base reads the booking from, the
     * tracker and the payment details widget. A null from any getter throws partway through and
     * leaves earlier fields set.
     */
    private GoMedPickupFragment injectFragment(final GoMedPickupFragment goMedBookingFragment) {
        ReflectiveMembersInjector.injectViewModel(goMedBookingFragment, createPresenter());
        ReflectiveMembersInjector.injectPermissions(goMedBookingFragment, Preconditions.checkNotNull(pickupScreenComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectTracker(goMedBookingFragment, Preconditions.checkNotNull(pickupScreenComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // Building the payment details widget also builds its factory and mapper.
        ReflectiveMembersInjector.inject(goMedBookingFragment, createPaymentDetailsWidget());
        return goMedBookingFragment;
    }

    /**
     * Builder for a single build; the setters reject null at once, and build checks that both
     * values were set.
     */
    static final class Builder implements GoMedPickupScreenInjector.Component.Builder {
        private PickupScreenComponent pickupScreenComponent;
        private GoMedPickupFragment fragment;

        private Builder() {
        }

        @Override
        public GoMedPickupScreenInjector.Component.Builder fragment(final GoMedPickupFragment goMedBookingFragment) {
            return this.setFragment(goMedBookingFragment);
        }

        @Override
        public GoMedPickupScreenInjector.Component.Builder component(final PickupScreenComponent pickupScreenComponent) {
            return this.setComponent(pickupScreenComponent);
        }

        public Builder setFragment(final GoMedPickupFragment goMedBookingFragment) {
            // A null fragment throws NullPointerException here, so the error surfaces at the
            // setter rather than in build.
            this.fragment = Preconditions.checkNotNull(goMedBookingFragment);
            return this;
        }

        public Builder setComponent(final PickupScreenComponent pickupScreenComponent) {
            this.pickupScreenComponent = Preconditions.checkNotNull(pickupScreenComponent);
            return this;
        }

        @Override
        public GoMedPickupScreenInjector.Component build() {
            // For a field that was never set, checkBuilderRequirement throws IllegalStateException
            // naming the class; for example, builder().fragment(f).build() fails on
            // PickupScreenComponent.
            Preconditions.checkBuilderRequirement(this.fragment, GoMedPickupFragment.class);
            Preconditions.checkBuilderRequirement(this.pickupScreenComponent, PickupScreenComponent.class);
            // The arguments follow the private constructor's order: module, parent, fragment.
            return new GoMedPickupScreenComponent(new GoMedPickupScreenInjector.GoMedPickupModule(), this.pickupScreenComponent, this.fragment);
        }
    }
}
