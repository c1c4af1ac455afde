/*
 * Builds the objects a BirdDropOffFragment needs and writes them into it, taking every outside
 * service from a DropOffDependencies instance. A caller gets a builder from builder(), gives it
 * the screen and the dependencies, and calls build, which also creates fresh CarDropOffModule and
 * OutstandingBalanceModule instances. Each inject call runs injectScreen, whose private create
 * methods call static factories in a nested chain: createTripState and createFareCalculator feed
 * createPaymentPresenter, which feeds createPresenterFactory; createFareRequestPipeline feeds
 * createFareRepository, which feeds createReceiptNavigator. Nothing is cached, so every inject
 * builds a new graph, and a null from any dependency getter throws NullPointerException at that
 * point.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Holds the screen, the dependencies and the two modules in final fields set only by the private
 * constructor, so an instance can only come from ComponentBuilder.build.
 */
public final class BirdDropOffComponent implements BirdDropOffScreenInjector.Component {
    /**
     * The fragment given to the builder; the presenter and payment-details factories receive this
     * one, while the setters in injectScreen write into the fragment passed to inject.
     */
    private final BirdDropOffFragment screen;
    private final BirdDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private final DropOffDependencies dependencies;
    private final OutstandingBalanceModule outstandingBalanceModule;

    /**
     * Delegates to injectScreen and drops the fragment it returns; the argument need not be the
     * screen stored in the builder.
     */
    @Override
    public void inject(BirdDropOffFragment screen) {
        injectScreen(screen);
    }

    /**
     * Each call returns a new, empty builder, so inputs set on one builder never leak into
     * another.
     */
    public static BirdDropOffScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Parameters come in a different order from the fields; there are no null checks here because
     * the builder's setters and build have already done them.
     */
    private BirdDropOffComponent(BirdDropOffScreenInjector.CarDropOffModule carDropOffModule, OutstandingBalanceModule outstandingBalanceModule, DropOffDependencies dependencies, BirdDropOffFragment screen) {
        this.screen = screen;
        this.dependencies = dependencies;
        this.carDropOffModule = carDropOffModule;
        this.outstandingBalanceModule = outstandingBalanceModule;
    }

    /**
     * Only the screen and the dependencies can be set; the modules cannot be supplied and are
     * always created in build.
     */
    static final class ComponentBuilder implements BirdDropOffScreenInjector.Component.Builder {
        private BirdDropOffFragment screen;
        private DropOffDependencies dependencies;

        private ComponentBuilder() {
        }

        @Override
        public ComponentBuilder screen(BirdDropOffFragment screen) {
            // A null screen is rejected at once with NullPointerException, so the failure shows at
            // the setter and not later in build.
            this.screen = Preconditions.checkNotNull(screen);
            return this;
        }

        @Override
        public ComponentBuilder dependencies(DropOffDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BirdDropOffScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // matching setter was never called, so build needs both setters called first.
            Preconditions.checkBuilderRequirement(this.screen, BirdDropOffFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, DropOffDependencies.class);
            // New module instances on every build mean two components never share module state.
            return new BirdDropOffComponent(new BirdDropOffScreenInjector.CarDropOffModule(), new OutstandingBalanceModule(), this.dependencies, this.screen);
        }
    }

    /**
     * Passes the module and four dependency values to the quote-repository factory; each getter
     * result is null-checked before the factory runs, and the message text marks the dependency
     * method as one that may not return null.
     */
    private QuoteRepository createTripState() {
        return BirdQuoteRepositoryFactory.createQuoteRepository(this.carDropOffModule, Preconditions.checkNotNull(this.dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Its result is used only as the last argument of createPaymentPresenter.
     */
    private MessageFormatter createFareCalculator() {
        return OutstandingBalanceProvider.provideOutstandingBalance(this.outstandingBalanceModule, Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates arguments left to right, so createTripState runs first, then the getters in
     * order, then createFareCalculator; a null from an early getter stops the later ones from
     * being called.
     */
    private DropOffStateStore createPaymentPresenter() {
        return BirdDropOffStateStoreFactory.createInteractor(this.carDropOffModule, createTripState(), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), createFareCalculator());
    }

    /**
     * Builds a new DropOffStateStore through createPaymentPresenter on every call;
     * getConversationViewModel, getNavigationLocationListener, getDriverStatusStore2 and
     * getFeatureToggles are also called inside that chain, so each is read more than once per
     * inject.
     */
    private CarDropOffPresenter createPresenterFactory() {
        return BirdDropOffPresenterFactory.createScreen(this.carDropOffModule, this.screen, createPaymentPresenter(), Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs only the resource provider besides the module; its result goes to
     * createFareRepository.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createFareRequestPipeline() {
        return BirdBookingSummaryMapFactory.createRoute(this.carDropOffModule, Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the booking and order-information repositories with the mapping from
     * createFareRequestPipeline, and also receives the stored screen.
     */
    private PaymentDetailsFactory createFareRepository() {
        return BirdPaymentDetailsFactoryFactory.createRequest(this.carDropOffModule, this.screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), createFareRequestPipeline());
    }

    /**
     * Built last in injectScreen; it takes the booking repository directly and the
     * PaymentDetailsFactory from createFareRepository.
     */
    private PaymentDetailsWidget createReceiptNavigator() {
        return BirdPaymentDetailsWidgetFactory.createPresenter(this.carDropOffModule, this.screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createFareRepository());
    }

    /**
     * Builds the whole presenter chain first and then sets the other fields one by one; if a null
     * check fails partway, the fields set before it stay set and the rest are left untouched.
     */
    private BirdDropOffFragment injectScreen(BirdDropOffFragment screen) {
        ReflectiveMembersInjector.injectMembers(screen, createPresenterFactory());
        ReflectiveMembersInjector.injectPresenterDependency(screen, Preconditions.checkNotNull(this.dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectScreenDependency(screen, Preconditions.checkNotNull(this.dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectView(screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectAction(screen, Preconditions.checkNotNull(this.dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setLegacyBookingTransformer(screen, Preconditions.checkNotNull(this.dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAndroidUtils(screen, Preconditions.checkNotNull(this.dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAnalyticsHelper(screen, Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setFeatureToggles(screen, Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        // The payment-details graph is built only after every other field has been set, so a
        // failure in its chain leaves everything else already injected.
        DropOffFragmentInjector.setPaymentDetailsComponent(screen, createReceiptNavigator());
        return screen;
    }
}
