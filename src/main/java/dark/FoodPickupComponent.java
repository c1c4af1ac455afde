/*
 * Dagger component that builds the food pickup screen's object graph and injects it into a
 * PickupFoodFragment. A builder collects the fragment and the parent dependencies, and build()
 * checks both and adds a new FoodPickupModule. Each provide method asks the module, through the
 * static factory helpers, for one piece, and null-checks every collaborator it pulls from the
 * dependencies. Nothing is cached, so each call rebuilds its sub-graph and injectScreen creates
 * fresh objects every time it runs.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import dagger.internal.Preconditions;

public final class FoodPickupComponent implements FoodPickupScreenInjector.PickupComponent {
    private final FoodPickupDependencies dependencies;
    private final FoodPickupScreenInjector.FoodPickupModule module;
    /**
     * The fragment being injected; it is also passed into the main presenter, the receipt builder
     * and the tracker, so those objects hold references back to it.
     */
    private final PickupFoodFragment screen;

    /**
     * Fluent builder: the setters reject null at once, and build() rejects any requirement that
     * was never set.
     */
    static final class FoodPickupComponentBuilder implements FoodPickupScreenInjector.PickupComponent.PickupComponentBuilder {
        private FoodPickupDependencies dependencies;
        private PickupFoodFragment screen;

        private FoodPickupComponentBuilder() {
        }

        public FoodPickupComponentBuilder setScreen(PickupFoodFragment screen) {
            this.screen = Preconditions.checkNotNull(screen);
            return this;
        }

        public FoodPickupComponentBuilder setDependencies(FoodPickupDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FoodPickupScreenInjector.PickupComponent.PickupComponentBuilder screen(PickupFoodFragment screen) {
            return setScreen(screen);
        }

        @Override
        public FoodPickupScreenInjector.PickupComponent.PickupComponentBuilder parentComponent(FoodPickupDependencies dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public FoodPickupScreenInjector.PickupComponent build() {
            // checkBuilderRequirement throws IllegalStateException if screen or dependencies was
            // never set; the module needs no setter because build() always creates a fresh one.
            Preconditions.checkBuilderRequirement(this.screen, PickupFoodFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, FoodPickupDependencies.class);
            return new FoodPickupComponent(new FoodPickupScreenInjector.FoodPickupModule(), this.dependencies, this.screen);
        }
    }

    private FoodPickupComponent(FoodPickupScreenInjector.FoodPickupModule module, FoodPickupDependencies dependencies, PickupFoodFragment screen) {
        this.screen = screen;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static FoodPickupScreenInjector.PickupComponent.PickupComponentBuilder builder() {
        return new FoodPickupComponentBuilder();
    }

    private PickupEndpoint provideBookingRepository() {
        // Its only caller is provideRequestHandler, and each call creates a new PickupEndpoint.
        return FoodPickupSubFactory.provideFoodPickupSub(this.module, Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupRequestSource provideRequestHandler() {
        // Combines a freshly built PickupEndpoint with the parent's profile, error handling,
        // active booking and navigation collaborators into the request source that the main
        // presenter receives.
        return FoodPickupScreenProvider.provideScreen(this.module, provideBookingRepository(), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    private GopayAccountGateway provideFareCalculator() {
        // Called only from provideFoodPickupEventSource.
        return FoodPickupRepositoryProvider.provideRepository(this.module, Preconditions.checkNotNull(this.dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupApi provideBookingGateway() {
        // Feeds provideFoodPickupPresenter; each call builds a new PickupApi from four parent
        // collaborators.
        return FoodPickupPresenterProvider.providePresenter(this.module, Preconditions.checkNotNull(this.dependencies.getDriverArrivedApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getMultiActiveBookings(), "Cannot return null from a non-@Nullable component method"));
    }

    private CompletableErrorMapper provideCompletableErrorMapper() {
        return FoodPickupInteractorFactory.provideInstance(this.module, Preconditions.checkNotNull(this.dependencies.getMultiActiveBookingsStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingListSource(), "Cannot return null from a non-@Nullable component method"));
    }

    private DriverArrivalActions provideFoodPickupPresenter() {
        // Each call also builds a new PickupApi and a new CompletableErrorMapper, while the error
        // handler comes from the parent as is.
        return FoodPickupPlanProvider.providePlan(this.module, provideBookingGateway(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), provideCompletableErrorMapper());
    }

    private PickupFoodPresenter provideFoodPickupEventSource() {
        // Arguments are positional and must follow provideFoodPickupMain's parameter list. They
        // are evaluated left to right, so a null getter late in the list throws after the request
        // source and the fare calculator have already been built and then dropped.
        return FoodPickupMainFactory.provideFoodPickupMain(this.module, this.screen, Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), provideRequestHandler(), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), provideFareCalculator(), Preconditions.checkNotNull(this.dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), provideFoodPickupPresenter(), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingGuard(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> provideEventBus() {
        // Used only by provideReceiptBuilder; each call builds a new badge map from the parent's
        // resource provider.
        return FoodPickupEventSourceProvider.provideEventSource(this.module, Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory provideReceiptBuilder() {
        // The receipt builder gets its own badge map, built for this call alone.
        return FoodPickupDataFactory.provideFoodPickupData(this.module, this.screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideEventBus());
    }

    private PaymentDetailsWidget provideStatusTracker() {
        // The tracker is given a receipt builder made just for it, so no other object shares that
        // builder.
        return FoodPickupStatusTrackerProvider.provideTracker(this.module, this.screen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideReceiptBuilder());
    }

    @Override
    public void inject(PickupFoodFragment screen) {
        // Delegates to injectScreen and ignores the instance it returns.
        injectScreen(screen);
    }

    /**
     * The card's members, in this order: its presenter, the booking store the base reads the
     * booking from, the tracker and the payment details widget; if any dependency getter returns
     * null, the throw leaves the earlier fields already set on the fragment. Returns the same
     * instance it was given.
     */
    private PickupFoodFragment injectScreen(PickupFoodFragment instance) {
        ReflectiveMembersInjector.inject(instance, provideFoodPickupEventSource());
        ReflectiveMembersInjector.bind(instance, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        // The analytics tracker is taken from the parent unchanged, not built through the module.
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, provideStatusTracker());
        return instance;
    }
}
