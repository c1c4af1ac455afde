/*
 * Builds the object graph for a price edit fragment and injects it into that fragment. The Builder
 * collects the fragment and a Dependencies object, checks that both were set, and creates the
 * component with a new FoodPriceModule. Each inject call builds a presenter through a chain of
 * three provider methods (model into use case into presenter) that pull the remaining objects from
 * Dependencies. It then hands the presenter and five more dependency objects to the target through
 * ReflectiveMembersInjector. Nothing is stored between calls, so every inject builds a new chain,
 * and any Dependencies getter that returns null throws a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerFoodPriceComponent implements FoodPriceScreenInjector.Component {
    /**
     * Created once per component in Builder.build and passed to all three provider methods.
     */
    private final FoodPriceScreenInjector.FoodPriceModule foodPriceModule;
    /**
     * Source of every external object; each getter is called and null-checked at the moment it is
     * needed, not at build time.
     */
    private final FoodPriceScreenInjector.Dependencies component;
    /**
     * The fragment given to the builder. The presenter is built with this one, while injectMembers
     * fills whatever target inject receives, which may be a different instance.
     */
    private final PriceEditFragment foodScreen;

    private DaggerFoodPriceComponent(FoodPriceScreenInjector.FoodPriceModule foodPriceModule, FoodPriceScreenInjector.Dependencies component, PriceEditFragment foodScreen) {
        this.foodScreen = foodScreen;
        this.component = component;
        this.foodPriceModule = foodPriceModule;
    }

    public static FoodPriceScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PriceEditFragment target) {
        injectMembers(target);
    }

    /**
     * Builds the FoodPickupApi from the price repository, token store and time provider; it runs
     * afresh inside each provideFoodPriceDependencies call and its result is not kept.
     */
    private FoodPickupApi provideFoodPriceModel() {
        return FoodPriceEditUseCaseProvider.providePriceEditUseCase(foodPriceModule,
                Preconditions.checkNotNull(component.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getTokenStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getTimeProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoodPickupAction provideFoodPriceDependencies() {
        // The model from provideFoodPriceModel is the second argument; six more Dependencies
        // objects follow in a fixed order that must match providePickupUseCase.
        return FoodPickupUseCaseProvider.providePickupUseCase(foodPriceModule, provideFoodPriceModel(),
                Preconditions.checkNotNull(component.getDriverProfileRepo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getLocalCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getSchedulers(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getOrderRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getEventTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getErrorReporter(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoodPickupPresenter provideFoodPriceFlow() {
        // Wires the presenter to foodScreen and to the use case chain; getUserSession is read here
        // and again in injectMembers, so it is requested twice per inject.
        return FoodPriceModulePresenterProvider.providePresenter(foodPriceModule, foodScreen,
                Preconditions.checkNotNull(component.getResourceProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getUserSession(), "Cannot return null from a non-@Nullable component method"),
                provideFoodPriceDependencies(),
                Preconditions.checkNotNull(component.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        component.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getAppConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    private PriceEditFragment injectMembers(PriceEditFragment instance) {
        // The presenter chain is evaluated before the first inject call, so a null from any getter
        // in that chain throws before any field is set. Which member each object lands in is
        // decided inside ReflectiveMembersInjector.
        ReflectiveMembersInjector.inject(instance, provideFoodPriceFlow());
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(component.getLocationTracker(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(component.getRideRepository(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(component.getApiService(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectWith(instance, Preconditions.checkNotNull(component.getUserSession(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectSingle(instance, Preconditions.checkNotNull(component.getLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both setters are required: build rejects a missing one, and each setter rejects null at
     * once. Calling a setter again replaces the earlier value.
     */
    static final class Builder implements FoodPriceScreenInjector.Component.Builder {
        private PriceEditFragment screen;

        private FoodPriceScreenInjector.Dependencies componentField;

        private Builder() {
        }


        @Override
        public FoodPriceScreenInjector.Component.Builder setFragment(PriceEditFragment screen) {
            return setScreen(screen);
        }

        @Override
        public FoodPriceScreenInjector.Component.Builder setDependencies(FoodPriceScreenInjector.Dependencies component) {
            return setComponent(component);
        }

        @Override
        public FoodPriceScreenInjector.Component build() {
            // checkBuilderRequirement throws if either field was never set, naming the missing
            // type.
            Preconditions.checkBuilderRequirement(screen, PriceEditFragment.class);
            Preconditions.checkBuilderRequirement(componentField, FoodPriceScreenInjector.Dependencies.class);
            // A new FoodPriceModule is made here, so two built components never share a module.
            return new DaggerFoodPriceComponent(new FoodPriceScreenInjector.FoodPriceModule(), componentField, screen);
        }

        public Builder setScreen(PriceEditFragment screen) {
            this.screen = Preconditions.checkNotNull(screen);
            return this;
        }


        public Builder setComponent(FoodPriceScreenInjector.Dependencies component) {
            this.componentField = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
