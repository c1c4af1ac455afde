/*
 * Builds the dependency graph for a BirdMultistopFragment and fills that fragment's fields. A
 * ComponentBuilder collects the fragment and a MultistopDependencies2 holder, both required, and
 * build() pairs them with new module instances. inject() hands each fragment field either a
 * null-checked value read from deps or an object from the private provide methods. Those methods
 * form two chains: providePresenterBird feeds provideTransportPresenter, which feeds
 * provideInteractor; provideFlow feeds provideFN, which feeds provideFH. Nothing is cached in the
 * component, so each injection runs every factory in both chains again.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BirdMultistopScreenComponent implements BirdMultistopScreenInjector.Component {
    /**
     * Fragment given to the builder; the presenter and payment factories receive this one, not the
     * instance passed to inject, so injecting a different fragment gives it objects built around
     * this one.
     */
    private final BirdMultistopFragment screen;

    /**
     * Source of every value that no module builds. Each getter result is wrapped in checkNotNull
     * where it is used, so a null surfaces as a NullPointerException during injection rather than
     * when the component is built.
     */
    private final MultistopDependencies2 deps;

    /**
     * Module instance created in build() and passed to the static factory methods that produce the
     * bird-specific objects.
     */
    private final BirdMultistopScreenInjector.BirdMultistopModule birdModule;

    /**
     * Module created in build(); only provideTransportPresenter uses it.
     */
    private final TransportMultistopModule transportModule;

    /**
     * Private, so the builder's build() is the only way in and its requirement checks always run
     * first.
     */
    private BirdMultistopScreenComponent(BirdMultistopScreenInjector.BirdMultistopModule birdModule,
        TransportMultistopModule transportModule,
        MultistopDependencies2 deps,
        BirdMultistopFragment screen) {

        this.screen = screen;
        this.deps = deps;
        this.birdModule = birdModule;
        this.transportModule = transportModule;
    }

    public static BirdMultistopScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Repository from the bird module and four deps values; every provideTransportPresenter call
     * builds it again through the factory.
     */
    private StopCompletionRepository providePresenterBird() {
        return StopRepositoryFactory.provideStopRepository(birdModule, Preconditions.checkNotNull(deps.getStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getDispatcher(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getBirdClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getStopStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines a repository from providePresenterBird with navigator, session, thread config and
     * IO scheduler; provideInteractor reads the last two from deps again, so those getters run
     * twice per injection.
     */
    private ApiCallFactory provideTransportPresenter() {
        return CarXtraRouterFactory.provideRouter(transportModule, providePresenterBird(), Preconditions.checkNotNull(deps.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getIoScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Presenter arguments are positional: the module, the stored screen, location provider, data
     * source, then the ApiCallFactory from provideTransportPresenter, then the remaining deps
     * values in the order providePresenter declares them.
     */
    private BirdMultistopPresenter provideInteractor() {
        return BirdMultistopPresenterFactory.providePresenter(birdModule, screen, Preconditions.checkNotNull(deps.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getDataSource(), "Cannot return null from a non-@Nullable component method"), provideTransportPresenter(), Preconditions.checkNotNull(deps.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getMarkerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getBitmapCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getRouterProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getWayPointsCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getStopLocator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getThreadConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getIoScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getPhoneMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getOrderStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getRouteDetails(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getRouteMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The mapper depends only on route details, so it needs nothing else from deps.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> provideFlow() {
        return MultistopMapperFactory.provideMapper(birdModule, Preconditions.checkNotNull(deps.getRouteDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Payment details factory built from the screen, the booking repository, the order information
     * and a new mapper from provideFlow().
     */
    private PaymentDetailsFactory provideFN() {
        return MultistopNavigatorFactory.provideNavigator(birdModule, screen, Preconditions.checkNotNull(deps.getSessionStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(deps.getPermissionChecker(), "Cannot return null from a non-@Nullable component method"), provideFlow());
    }

    /**
     * Reads the session store here, and provideFN reads it again, so one payment widget calls
     * getSessionStore twice.
     */
    private PaymentDetailsWidget provideFH() {
        return MultistopInteractorFactory.provideInteractor(birdModule, screen, Preconditions.checkNotNull(deps.getSessionStore(), "Cannot return null from a non-@Nullable component method"), provideFN());
    }

    @Override
    public void inject(BirdMultistopFragment screen) {
        // The instance returned by injectScreen is discarded; the fields are set on the argument
        // itself.
        injectScreen(screen);
    }

    /**
     * Fields are set one at a time in this order. If a getter returns null partway, checkNotNull
     * throws and the fields set earlier stay set, leaving the fragment partly injected.
     */
    private BirdMultistopFragment injectScreen(BirdMultistopFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, provideInteractor());
        ReflectiveMembersInjector.injectBookingStateRouter(instance, Preconditions.checkNotNull(deps.getResultsHolder(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectChatPresenter(instance, Preconditions.checkNotNull(deps.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(instance, Preconditions.checkNotNull(deps.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository3(instance, Preconditions.checkNotNull(deps.getDataSource(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPriceScreenState(instance, Preconditions.checkNotNull(deps.getRouteHelper(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectLocationStore(instance, Preconditions.checkNotNull(deps.getBirdClient(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAndroidUtils(instance, Preconditions.checkNotNull(deps.getStopDetails(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNull(deps.getStopLocator(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectFeatureToggles(instance, Preconditions.checkNotNull(deps.getOrderStore(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectTelemetryUsecase(instance, Preconditions.checkNotNull(deps.getTripTracker(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectLegacyBookingTransformer(instance, Preconditions.checkNotNull(deps.getPhoneDetails(), "Cannot return null from a non-@Nullable component method"));
        // Last step; it runs the whole provideFlow, provideFN and provideFH chain.
        MultistopFragmentMembersInjector.injectPaymentDetails(instance, provideFH());
        return instance;
    }

    /**
     * Both setters must be called before build(); each returns this so calls can be chained.
     */
    static final class ComponentBuilder implements BirdMultistopScreenInjector.Component.Builder {
        private BirdMultistopFragment screen;

        private MultistopDependencies2 deps;

        private ComponentBuilder() {

        }

        @Override
        public ComponentBuilder setDependencies(MultistopDependencies2 deps) {
            // Null is rejected here, at the setter, instead of later in build().
            this.deps = Preconditions.checkNotNull(deps);
            return this;
        }

        @Override
        public ComponentBuilder setScreen(BirdMultistopFragment screen) {
            this.screen = Preconditions.checkNotNull(screen);
            return this;
        }

        @Override
        public BirdMultistopScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing type when a setter was never called;
            // the screen is checked before deps.
            Preconditions.checkBuilderRequirement(screen, BirdMultistopFragment.class);
            Preconditions.checkBuilderRequirement(deps, MultistopDependencies2.class);
            // New module objects are made on each build, so separate components share no module
            // instance.
            return new BirdMultistopScreenComponent(new BirdMultistopScreenInjector.BirdMultistopModule() , new TransportMultistopModule() , deps , screen );
        }
    }
}
