package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires a BirdMultistopFragment with its presenter and the objects it uses. Nothing is cached:
 * every provide method builds a new object on each call, so each inject() gets a fresh presenter,
 * repository and payment widget.
 */
public final class BirdMultistopScreenComponent implements BirdMultistopScreenInjector.Component {
    private final BirdMultistopFragment screen;

    private final MultistopDependencies2 deps;

    private final BirdMultistopScreenInjector.BirdMultistopModule birdModule;

    private final TransportMultistopModule transportModule;

    /**
     * Only the builder calls this. Both modules are new for each component, while deps and screen
     * come from the builder.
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
     * Builds the stop completion repository from four dependencies. A null from any of them fails
     * here with the given message, not later inside the repository.
     */
    private StopCompletionRepository providePresenterBird() {
        return BirdStopCompletionRepositoryProvider.provideStopRepository(birdModule , Preconditions.checkNotNull(deps.stopCompletionApi(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.stopCompletionStorage(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.stopCompletionSource(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.stopCompletionPreferences(), "Cannot return null from a non-@Nullable component method") );
    }

    /**
     * Calls providePresenterBird(), so a new repository is made each time this runs.
     * navigationLocationListener and navigationController are fetched again in provideInteractor,
     * once for each use.
     */
    private ApiCallFactory provideTransportPresenter() {
        return TransportApiCallFactoryProvider.provideRouter(transportModule , providePresenterBird() , Preconditions.checkNotNull(deps.transportApiService(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.transportApiConfig(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.navigationLocationListener(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.navigationController(), "Cannot return null from a non-@Nullable component method") );
    }

    /**
     * Presenter for the screen. It receives the fragment itself and the result of
     * provideTransportPresenter(), which builds its own repository each time.
     */
    private BirdMultistopPresenter provideInteractor() {
        return BirdMultistopPresenterProvider.providePresenter(birdModule , screen , Preconditions.checkNotNull(deps.courierCancellationApi(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.bookingRepository(), "Cannot return null from a non-@Nullable component method") , provideTransportPresenter() , Preconditions.checkNotNull(deps.driverStatusStore(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.routeRepository(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.geofenceValidator(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.topUpGateway(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.dataSource(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.conversationViewModel(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.onBoardingSteps(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.driverSessionState(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.navigationLocationListener(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.navigationController(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.chatComponent(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.featureToggles(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.resourceProvider(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.serviceTypeProvider(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.tripAdviceContext(), "Cannot return null from a non-@Nullable component method") );
    }

    /**
     * Badge mapper whose only outside input is the resource provider.
     */
    private MultistopMapper<BadgeEntity, BaseBadge> provideFlow() {
        return BirdMultistopMapperProvider.provideMapper(birdModule , Preconditions.checkNotNull(deps.resourceProvider(), "Cannot return null from a non-@Nullable component method") );
    }

    /**
     * Payment details factory built from the screen, the pin intro adapter, the navigator config
     * and a new mapper from provideFlow().
     */
    private PaymentDetailsFactory provideFN() {
        return BirdPaymentDetailsFactoryProvider.provideNavigator(birdModule , screen , Preconditions.checkNotNull(deps.pinIntroAdapter(), "Cannot return null from a non-@Nullable component method") , Preconditions.checkNotNull(deps.navigatorConfig(), "Cannot return null from a non-@Nullable component method") , provideFlow() );
    }

    /**
     * Injected into the fragment last. It builds its own factory through provideFN(), so the whole
     * mapper chain is rebuilt for every injection.
     */
    private PaymentDetailsWidget provideFH() {
        return BirdPaymentDetailsWidgetProvider.provideInteractor(birdModule , screen , Preconditions.checkNotNull(deps.pinIntroAdapter(), "Cannot return null from a non-@Nullable component method") , provideFN() );
    }

    @Override
    public void inject(BirdMultistopFragment screen) {
        // The returned instance is the one passed in, so the result is not needed here.
        injectScreen(screen);
    }

    /**
     * Sets every member that the fragment and its base classes expect. The presenter is built
     * first and the payment widget last. If a dependency returns null, injection stops partway and
     * the fields set before it keep their values.
     */
    private BirdMultistopFragment injectScreen(BirdMultistopFragment instance) {
        PresenterFragmentMembersInjector.injectInteractor(instance, provideInteractor());
        BaseFragmentMembersInjector.injectFlavourProvider(instance, Preconditions.checkNotNull(deps.flavourProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectMultistopAdapter(instance, Preconditions.checkNotNull(deps.multistopAdapter(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectPinIntroAdapter(instance, Preconditions.checkNotNull(deps.pinIntroAdapter(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectFeedbackLayoutBinder(instance, Preconditions.checkNotNull(deps.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectViewHandler(instance, Preconditions.checkNotNull(deps.viewHandler(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectStopCompletionSource(instance, Preconditions.checkNotNull(deps.stopCompletionSource(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAndroidUtils(instance, Preconditions.checkNotNull(deps.androidUtils(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNull(deps.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectFeatureToggles(instance, Preconditions.checkNotNull(deps.featureToggles(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectTelemetryUsecase(instance, Preconditions.checkNotNull(deps.telemetryUsecase(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectLegacyBookingTransformer(instance, Preconditions.checkNotNull(deps.legacyBookingTransformer(), "Cannot return null from a non-@Nullable component method"));
        MultistopFragmentMembersInjector.injectPaymentDetails(instance, provideFH());
        return instance;
    }

    /**
     * Screen and dependencies must both be set before build(). The modules need no input and are
     * created inside build().
     */
    static final class ComponentBuilder implements BirdMultistopScreenInjector.Component.Builder {
        private BirdMultistopFragment screen;

        private MultistopDependencies2 deps;

        private ComponentBuilder() {

        }

        @Override
        public ComponentBuilder setDependencies(MultistopDependencies2 deps) {
            // Rejects null when the value is set, so the error shows at the setter rather than at
            // build time.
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
            // Fails when either value was never set. Calling a setter again simply replaces the
            // earlier value.
            Preconditions.checkBuilderRequirement(screen, BirdMultistopFragment.class);
            Preconditions.checkBuilderRequirement(deps, MultistopDependencies2.class);
            return new BirdMultistopScreenComponent(new BirdMultistopScreenInjector.BirdMultistopModule() , new TransportMultistopModule() , deps , screen );
        }
    }
}
