package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires the price confirmation fragment. Every dependency getter is checked for null and fails
 * with the given message.
 */
public final class PriceConfirmationComponent implements PriceConfirmationScreenInjector.Component {
    private final PriceConfirmationFragment fragment;
    private final PriceConfirmationScreenInjector.PriceConfirmationDependencies uiModule;
    private final PriceConfirmationScreenInjector.PriceConfirmationModule providerModule;

    private PriceConfirmationComponent(
          PriceConfirmationScreenInjector.PriceConfirmationModule priceConfirmationModuleParam,
          PriceConfirmationScreenInjector.PriceConfirmationDependencies priceConfirmationDependenciesParam,
          PriceConfirmationFragment priceConfirmationFragmentParam) {
        fragment = priceConfirmationFragmentParam;
        uiModule = priceConfirmationDependenciesParam;
        providerModule = priceConfirmationModuleParam;
    }

    public static PriceConfirmationScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Builds the pickup API from the bookings API, error mapper and location cache.
     */
    private FoodPickupApi createPriceProvider() {
        return PriceProviderFactory.provideProvider(
              providerModule,
              Preconditions.checkNotNull(
                    uiModule.getBookingsApi(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getBookingErrorMapper(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getLocationCache(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new pickup action each call, including a new pickup API underneath it.
     */
    private FoodPickupAction createPresenterProvider() {
        return PresenterProviderFactory.provideProvider(
              providerModule,
              createPriceProvider(),
              Preconditions.checkNotNull(
                    uiModule.getOrderRepository(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getDriverRepository(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getAppConfig(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getUlyssesState(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter graph is built bottom-up: pickup API, then pickup action, then the presenter
     * itself. None of it is cached, so each call creates new objects.
     */
    private PickupPresenter5 createPresenter() {
        return PresenterFactory3.providePresenter(
              providerModule,
              fragment,
              Preconditions.checkNotNull(
                    uiModule.getCourierCancellationApi(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getBookingRepository(),
                    "Cannot return null from a non-@Nullable component method"),
              createPresenterProvider(),
              Preconditions.checkNotNull(
                    uiModule.getAnalytics(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getChatComponent(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getTripAdviceContext(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PriceConfirmationFragment priceConfirmationFragmentParam) {
        // Each inject call builds a new presenter for the given fragment.
        injectMembers(priceConfirmationFragmentParam);
    }

    private PriceConfirmationFragment injectMembers(
          PriceConfirmationFragment priceConfirmationFragmentParam) {
        // The presenter is injected first, followed by navigator, schedulers, connectivity
        // monitor, booking repository and router provider.
        MembersInjector2.inject(priceConfirmationFragmentParam, createPresenter());
        MembersInjector2.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getNavigator(),
                    "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getSchedulers(),
                    "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getConnectivityMonitor(),
                    "Cannot return null from a non-@Nullable component method"));
        // Fetches the booking repository from the dependencies again, separately from the fetch
        // made for the presenter.
        MembersInjector2.injectDependency(
                priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getBookingRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectProvider(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getRouterProvider(),
                    "Cannot return null from a non-@Nullable component method"));
        return priceConfirmationFragmentParam;
    }

    /**
     * Both the fragment and the dependencies must be set before build(). Setting either one to
     * null fails immediately.
     */
    static final class ComponentBuilder implements PriceConfirmationScreenInjector.Component.Builder {
        private PriceConfirmationScreenInjector.PriceConfirmationDependencies uiModule;
        private PriceConfirmationFragment fragment;

        private ComponentBuilder() {
        }

        @Override
        public PriceConfirmationScreenInjector.Component.Builder setDependencies(PriceConfirmationScreenInjector.PriceConfirmationDependencies priceConfirmationDependenciesParam) {
            return module(priceConfirmationDependenciesParam);
        }

        @Override
        public PriceConfirmationScreenInjector.Component.Builder setFragment(PriceConfirmationFragment priceConfirmationFragmentParam) {
            return fragment(priceConfirmationFragmentParam);
        }

        public ComponentBuilder fragment(PriceConfirmationFragment priceConfirmationFragmentParam) {
            fragment = Preconditions.checkNotNull(priceConfirmationFragmentParam);
            return this;
        }

        public ComponentBuilder module(PriceConfirmationScreenInjector.PriceConfirmationDependencies priceConfirmationDependenciesParam) {
            uiModule = Preconditions.checkNotNull(priceConfirmationDependenciesParam);
            return this;
        }

        @Override
        public PriceConfirmationScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(fragment, PriceConfirmationFragment.class);
            Preconditions.checkBuilderRequirement(
                    uiModule, PriceConfirmationScreenInjector.PriceConfirmationDependencies.class);

            // Each build creates its own module instance.
            return new PriceConfirmationComponent(
                  new PriceConfirmationScreenInjector.PriceConfirmationModule(), uiModule, fragment);
        }
    }
}
