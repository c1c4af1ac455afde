/*
 * Wires GoCarPlaceholderFragment for the SGCar multistop screen: a Builder takes the fragment and
 * one MultistopDependencies2, build adds a new SGCarMultistopModule and TransportMultistopModule,
 * and inject fills the fragment's fields. Two provider chains run on every inject with nothing
 * kept between calls: repository to router to presenter, and stream to navigator to feature. Each
 * getter result from the dependencies is checked with Preconditions.checkNotNull, so any null
 * stops injection with a NullPointerException carrying the non-@Nullable component method message.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SGCarMultistopComponent implements SGCarMultistopScreenInjector.Component {
    /**
     * Kept from the builder and used to build the presenter, navigator and feature, whichever
     * fragment later receives the injected fields.
     */
    private final GoCarPlaceholderFragment fragment;
    /**
     * Asked anew for each value whenever a create method or injectMembers runs; the component
     * stores no results of its own.
     */
    private final MultistopDependencies2 dependencies;
    /**
     * Supplies the SGCar-specific providers; transportModule next to it is used only by
     * createRouter.
     */
    private final SGCarMultistopScreenInjector.SGCarMultistopModule sgCarModule;
    private final TransportMultistopModule transportModule;

    private SGCarMultistopComponent(SGCarMultistopScreenInjector.SGCarMultistopModule sGCarMultistopModule, TransportMultistopModule transportMultistopModule, MultistopDependencies2 multistopDependencies, GoCarPlaceholderFragment goCarPlaceholderFragment) {
        this.fragment = goCarPlaceholderFragment;
        this.dependencies = multistopDependencies;
        this.sgCarModule = sGCarMultistopModule;
        this.transportModule = transportMultistopModule;
    }

    public static SGCarMultistopScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * SGCarMultistopProvider builds the StopCompletionRepository from store, dispatcher, bird
     * client and stop store; it runs once per createRouter call.
     */
    private StopCompletionRepository createRepository() {
        return SGCarMultistopProvider.provideValueFromModule(this.sgCarModule, Preconditions.checkNotNull(this.dependencies.getStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDispatcher(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBirdClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getStopStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same CarXtraRouterFactory as the ride component, so the router wiring here differs only in
     * the repository passed in.
     */
    private ApiCallFactory createRouter() {
        return CarXtraRouterFactory.provideRouter(this.transportModule, createRepository(), Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each positional argument must match provideInteractor's parameter type at that place;
     * getTracker fills the TopUpGateway slot and getBitmapCache the GeofenceValidator slot after
     * it, the reverse of the ride component's order because the two interactor factories order
     * those parameters differently.
     */
    private MultistopPresenter createPresenter() {
        return SGCarMultistopInteractorFactory.provideInteractor(this.sgCarModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getMarkerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBitmapCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouterProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getWayPointsCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getStopLocator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getIoScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPhoneMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteDetails(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the getRouteDetails value as the stream factory's AppResourceProvider; a new stream
     * is requested on each call.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createStream() {
        return SGCarMultistopStreamFactory.provideStream(this.sgCarModule, Preconditions.checkNotNull(this.dependencies.getRouteDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the PaymentDetailsFactory, built on a new stream. bookingRepository2 is also fetched
     * separately for the feature.
     */
    private PaymentDetailsFactory createNavigator() {
        return SGCarFragmentProvider.providePaymentDetailsFactoryFromModule(this.sgCarModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPermissionChecker(), "Cannot return null from a non-@Nullable component method"), createStream());
    }

    /**
     * MultistopScreenFactory combines the fragment, the session store and a freshly built
     * navigator; the session store is fetched again here and once more in injectMembers.
     */
    private PaymentDetailsWidget createFeature() {
        return MultistopScreenFactory.provideScreen(this.sgCarModule, this.fragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), createNavigator());
    }

    /**
     * Every call assembles the whole graph again, so repeated injection replaces earlier presenter
     * and feature objects with new ones.
     */
    @Override
    public void inject(GoCarPlaceholderFragment goCarPlaceholderFragment) {
        injectMembers(goCarPlaceholderFragment);
    }

    /**
     * Fields are set one at a time in this order; an exception from a provider or a null check
     * leaves the earlier fields set and the later ones untouched.
     */
    private GoCarPlaceholderFragment injectMembers(GoCarPlaceholderFragment goCarPlaceholderFragment) {
        ReflectiveMembersInjector.injectPresenter(goCarPlaceholderFragment, createPresenter());
        ReflectiveMembersInjector.injectBookingStateRouter(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getResultsHolder(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectChatPresenter(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository3(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPriceScreenState(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getRouteHelper(), "Cannot return null from a non-@Nullable component method"));
        // This getBirdClient call is separate from the one that feeds the repository.
        MultistopFragmentMembersInjector.injectLocationStore(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getBirdClient(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAndroidUtils(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getStopDetails(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAnalyticsHelper(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getStopLocator(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectFeatureToggles(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getOrderStore(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectTelemetryUsecase(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getTripTracker(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectLegacyBookingTransformer(goCarPlaceholderFragment, Preconditions.checkNotNull(this.dependencies.getPhoneDetails(), "Cannot return null from a non-@Nullable component method"));
        // createFeature is evaluated last, after all dependency-backed fields are in place.
        MultistopFragmentMembersInjector.injectPaymentDetails(goCarPlaceholderFragment, createFeature());
        return goCarPlaceholderFragment;
    }

    /**
     * Holds the fragment and dependencies until build; a null argument to either setter fails at
     * once, and a repeated call overwrites the earlier value.
     */
    static final class Builder implements SGCarMultistopScreenInjector.Component.Builder {
        private GoCarPlaceholderFragment fragment;
        private MultistopDependencies2 dependencies;

        /**
         * Instances come only from builder().
         */
        private Builder() {
        }

        @Override
        public SGCarMultistopScreenInjector.Component.Builder fragment(GoCarPlaceholderFragment goCarPlaceholderFragment) {
            return setFragment(goCarPlaceholderFragment);
        }

        @Override
        public SGCarMultistopScreenInjector.Component.Builder dependencies(MultistopDependencies2 multistopDependencies) {
            return setDependencies(multistopDependencies);
        }

        @Override
        public SGCarMultistopScreenInjector.Component build() {
            // Missing inputs raise IllegalStateException here instead of failing later inside a
            // provider.
            Preconditions.checkBuilderRequirement(this.fragment, GoCarPlaceholderFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, MultistopDependencies2.class);
            // Each component gets its own new module instances.
            return new SGCarMultistopComponent(new SGCarMultistopScreenInjector.SGCarMultistopModule(), new TransportMultistopModule(), this.dependencies, this.fragment);
        }

        public Builder setFragment(GoCarPlaceholderFragment goCarPlaceholderFragment) {
            this.fragment = Preconditions.checkNotNull(goCarPlaceholderFragment);
            return this;
        }

        public Builder setDependencies(MultistopDependencies2 multistopDependencies) {
            this.dependencies = Preconditions.checkNotNull(multistopDependencies);
            return this;
        }
    }
}
