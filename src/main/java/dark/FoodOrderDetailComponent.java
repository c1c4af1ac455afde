/*
 * Builds the order detail screen's injector and injects its fragment. The Builder collects a
 * fragment, a module and a dependencies object, and checks that all three are set before creating
 * the component. Each inject call builds a new presenter from the module, the stored fragment and
 * four values read from dependencies. It then sets that presenter and a module-provided adapter on
 * the fragment. A dependencies getter that returns null fails with a NullPointerException at
 * injection time, not at build time.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;
import dagger.Component;
import dagger.internal.Preconditions;

public final class FoodOrderDetailComponent implements OrderDetailsScreenInjector.Component {
    /**
     * This is the fragment given to the builder, and it is the one passed to the presenter.
     * injectFragment writes into the fragment argument of inject, which may be a different object.
     */
    private final FoodOrderDetailFragment fragment;

    private final FoodOrderDetailDependencies dependencies;

    private final OrderDetailsScreenInjector.FoodOrderDetailModule module;

    private FoodOrderDetailComponent(
            OrderDetailsScreenInjector.FoodOrderDetailModule module, FoodOrderDetailDependencies dependencies,
            FoodOrderDetailFragment fragment
    ) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * Each call returns a separate Builder with no values set.
     */
    public static OrderDetailsScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Arguments reach provideFragmentPresenter by position and type, not by getter name.
     * getRouteRepository supplies the ActiveBookingSource, getOrderRepository the
     * InputTypeProvider, getPricingProvider the BookingStateRouter and getDispatcher the
     * FeatureToggles.
     */
    private FoodOrderDetailPresenter createPresenter() {
        // The module is used twice: once as the first argument, and once through
        // provideDetailModule. The result of provideDetailModule fills the BookingStateUsecase
        // parameter, which sits between the route repository and the order repository.
        return FoodOrderDetailPresenterFactory
                .provideFragmentPresenter(
                        module, fragment, Preconditions.checkNotNull(dependencies.getRouteRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                        FoodOrderDetailModuleFactory.provideDetailModule(module), Preconditions.checkNotNull(
                                dependencies.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                dependencies.getPricingProvider(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                dependencies.getDispatcher(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(FoodOrderDetailFragment fragment) {
        // The fragment returned by injectFragment is discarded, because injection works by
        // changing the given fragment.
        injectFragment(fragment);
    }

    private FoodOrderDetailFragment injectFragment(FoodOrderDetailFragment fragment) {
        // A new presenter is built on every call, and it is set before the adapter.
        ReflectiveMembersInjector.injectPresenter(fragment, createPresenter());
        // Uses the same static setter as the members injector, which assigns the fragment's
        // adapter field directly.
        FoodOrderDetailMembersInjector.setAdapter(fragment, FoodOrderDetailFactory.provideOrderDetail(module));
        return fragment;
    }

    /**
     * Each setter rejects null at once, and calling the same setter again overwrites the stored
     * value.
     */
    static final class Builder implements OrderDetailsScreenInjector.Component.Builder {
        private FoodOrderDetailDependencies dependencies;

        private OrderDetailsScreenInjector.FoodOrderDetailModule module;

        private FoodOrderDetailFragment fragment;

        private Builder() {
        }

        @Override
        public OrderDetailsScreenInjector.Component.Builder dependencies(FoodOrderDetailDependencies dependencies) {
            // Each interface method delegates to a with* method, which returns the concrete
            // Builder type for chaining.
            return withDependencies(dependencies);
        }

        @Override
        public OrderDetailsScreenInjector.Component.Builder fragment(FoodOrderDetailFragment fragment) {
            return withFragment(fragment);
        }

        @Override
        public OrderDetailsScreenInjector.Component.Builder module(OrderDetailsScreenInjector.FoodOrderDetailModule module) {
            return withModule(module);
        }

        public Builder withFragment(FoodOrderDetailFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder withModule(OrderDetailsScreenInjector.FoodOrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder withDependencies(FoodOrderDetailDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public OrderDetailsScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class of any value
            // never set. The fragment is checked first, then the module, then dependencies.
            Preconditions.checkBuilderRequirement(fragment, FoodOrderDetailFragment.class);
            Preconditions.checkBuilderRequirement(module, OrderDetailsScreenInjector.FoodOrderDetailModule.class);
            Preconditions.checkBuilderRequirement(dependencies, FoodOrderDetailDependencies.class);
            // The constructor takes module, dependencies, fragment, which differs from the order
            // of the checks above.
            return new FoodOrderDetailComponent(module, dependencies, fragment);
        }
    }

}
