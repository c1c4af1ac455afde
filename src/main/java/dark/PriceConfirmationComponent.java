/*
 * Wires the price confirmation screen: a builder collects the fragment and a dependencies object,
 * build creates the component with a new module, and inject hands the fragment its presenter and
 * several services. The presenter is assembled bottom-up: createPriceProvider feeds
 * createPresenterProvider, whose result feeds createPresenter, and each step pulls values from the
 * dependencies object and passes them, with the module, to a static factory method. Nothing is
 * cached, so every inject call builds a fresh presenter graph. Every dependency getter result is
 * null-checked, so a dependencies object that returns null from any of them makes inject fail with
 * a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class PriceConfirmationComponent implements PriceConfirmationScreenInjector.Component {
    /**
     * Fragment supplied to the builder and passed to the presenter factory; it need not be the
     * same instance that is later handed to inject.
     */
    private final PriceConfirmationFragment fragment;
    /**
     * Source of every service; its getters are called again at each build step, so the component
     * never holds the services itself.
     */
    private final PriceConfirmationScreenInjector.Dependencies uiModule;
    /**
     * Created fresh in build, one per component, and passed as the first argument to every factory
     * call.
     */
    private final PriceConfirmationScreenInjector.PriceConfirmationModule providerModule;

    /**
     * Private so that components come only from ComponentBuilder.build, which has already checked
     * both required inputs.
     */
    private PriceConfirmationComponent(
          PriceConfirmationScreenInjector.PriceConfirmationModule priceConfirmationModuleParam,
          PriceConfirmationScreenInjector.Dependencies priceConfirmationDependenciesParam,
          PriceConfirmationFragment priceConfirmationFragmentParam) {
        fragment = priceConfirmationFragmentParam;
        uiModule = priceConfirmationDependenciesParam;
        providerModule = priceConfirmationModuleParam;
    }

    /**
     * Entry point for callers; the returned builder must receive both the fragment and the
     * dependencies before build.
     */
    public static PriceConfirmationScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Builds the price-related object from three dependency values; createPresenterProvider calls
     * it anew, so each presenter gets its own.
     */
    private FoodPickupApi createPriceProvider() {
        return PriceProviderFactory.provideProvider(
              providerModule,
              Preconditions.checkNotNull(
                    uiModule.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getTokenStore(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getTimeProvider(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines a fresh price provider with six more dependency values into the action object that
     * the presenter factory receives.
     */
    private FoodPickupAction createPresenterProvider() {
        return PriceConfirmationPresenterProvider.providePresenter(
              providerModule,
              createPriceProvider(),
              Preconditions.checkNotNull(
                    uiModule.getDriverProfileRepo(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getLocalCache(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getSchedulers(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getOrderRepository(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getEventTracker(), "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getChatInitManager(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Top of the graph: the module, the stored fragment, five dependency values and a freshly
     * built action object all go to the presenter factory.
     */
    private PriceConfirmationPresenter createPresenter() {
        return PriceConfirmationPresenterFactory.providePresenter(
              providerModule,
              fragment,
              Preconditions.checkNotNull(
                    uiModule.getResourceProvider(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getUserSession(),
                    "Cannot return null from a non-@Nullable component method"),
              createPresenterProvider(),
              Preconditions.checkNotNull(
                    uiModule.getAnalyticsHelper(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getRemoteConfig(),
                    "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                    uiModule.getAppConfig(),
                    "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PriceConfirmationFragment priceConfirmationFragmentParam) {
        // The fragment is changed in place, so the returned reference is not needed here.
        injectMembers(priceConfirmationFragmentParam);
    }

    /**
     * The presenter graph is built first, so a null from any of its dependencies aborts before any
     * field is set, while a null from a later getter leaves the fragment partly injected.
     */
    private PriceConfirmationFragment injectMembers(
          PriceConfirmationFragment priceConfirmationFragmentParam) {
        ReflectiveMembersInjector.inject(priceConfirmationFragmentParam, createPresenter());
        ReflectiveMembersInjector.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getLocationTracker(),
                    "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getRideRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getApiService(),
                    "Cannot return null from a non-@Nullable component method"));
        // The user session is requested again here, apart from the one passed into the presenter;
        // whether both are the same object depends on the dependencies implementation.
        ReflectiveMembersInjector.injectDependency(
                priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getUserSession(),
                    "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectProvider(
              priceConfirmationFragmentParam,
              Preconditions.checkNotNull(
                    uiModule.getLogger(),
                    "Cannot return null from a non-@Nullable component method"));
        return priceConfirmationFragmentParam;
    }

    /**
     * Holds the two required inputs until build; the setters may be called in any order and
     * repeated, and the last value wins.
     */
    static final class ComponentBuilder implements PriceConfirmationScreenInjector.Component.Builder {
        private PriceConfirmationScreenInjector.Dependencies uiModule;
        private PriceConfirmationFragment fragment;

        private ComponentBuilder() {
        }

        @Override
        public PriceConfirmationScreenInjector.Component.Builder setDependencies(PriceConfirmationScreenInjector.Dependencies priceConfirmationDependenciesParam) {
            return module(priceConfirmationDependenciesParam);
        }

        @Override
        public PriceConfirmationScreenInjector.Component.Builder setFragment(PriceConfirmationFragment priceConfirmationFragmentParam) {
            return fragment(priceConfirmationFragmentParam);
        }

        public ComponentBuilder fragment(PriceConfirmationFragment priceConfirmationFragmentParam) {
            // Rejects null immediately, so a missing fragment at build time can only mean the
            // setter was never called.
            fragment = Preconditions.checkNotNull(priceConfirmationFragmentParam);
            return this;
        }

        public ComponentBuilder module(PriceConfirmationScreenInjector.Dependencies priceConfirmationDependenciesParam) {
            // Same null rule as fragment: a null dependencies object fails here rather than at
            // build.
            uiModule = Preconditions.checkNotNull(priceConfirmationDependenciesParam);
            return this;
        }

        @Override
        public PriceConfirmationScreenInjector.Component build() {
            // Fails with an error naming the missing class if either input was never set, before
            // any component is created.
            Preconditions.checkBuilderRequirement(fragment, PriceConfirmationFragment.class);
            Preconditions.checkBuilderRequirement(
                    uiModule, PriceConfirmationScreenInjector.Dependencies.class);

            return new PriceConfirmationComponent(
                  new PriceConfirmationScreenInjector.PriceConfirmationModule(), uiModule, fragment);
        }
    }
}
