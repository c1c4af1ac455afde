/*
 * Wires the order list screen. The nested Builder collects a fragment, a module and a dependencies
 * object, and build() checks that all three are present before it returns a component. Each inject
 * call then builds a presenter from the module, the fragment and three values read from the
 * dependencies, and hands it to the fragment. Nothing is cached between calls, so every inject
 * asks the dependencies and the module again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class FoodOrderListComponent implements OrderListScreenInjector.Component {
    private final OrderListFragment orderListFragment;
    private final FoodOrderDetailDependencies dependencies;
    private final OrderListScreenInjector.FoodOrderListModule module;

    private FoodOrderListComponent(OrderListScreenInjector.FoodOrderListModule module, FoodOrderDetailDependencies dependencies, OrderListFragment orderListFragment) {
        this.orderListFragment = orderListFragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static OrderListScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are evaluated left to right: route repository, the order list from the module,
     * order repository, pricing provider. If any of the three dependency getters returns null,
     * NullPointerException is thrown with the quoted message before the presenter factory is
     * called.
     */
    private FoodOrderListPresenter createPresenter() {
        return FoodOrderListPresenterFactory.provideOrderListPresenter(module, orderListFragment, Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), FoodOrderListModuleFactory.provideOrderList(module), Preconditions.checkNotNull(this.dependencies.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPricingProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
        injectOrderList(orderListFragment);
    }

    /**
     * Returns the fragment it was given; the presenter is the only value handed over here.
     */
    private OrderListFragment injectOrderList(OrderListFragment orderListFragment) {
        ReflectiveMembersInjector.injectPresenter(orderListFragment, createPresenter());
        return orderListFragment;
    }

    /**
     * Each setter refuses null at once with NullPointerException, while a value that was never set
     * is caught only in build().
     */
    static final class Builder implements OrderListScreenInjector.Component.Builder {
        private OrderListFragment fragment;
        private OrderListScreenInjector.FoodOrderListModule module;
        private FoodOrderDetailDependencies dependencies;

        private Builder() {
        }

        @Override
        public OrderListScreenInjector.Component.Builder module(OrderListScreenInjector.FoodOrderListModule module) {
            return setModule(module);
        }

        @Override
        public OrderListScreenInjector.Component.Builder dependencies(FoodOrderDetailDependencies dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public OrderListScreenInjector.Component.Builder fragment(OrderListFragment fragment) {
            return setFragment(fragment);
        }

        public Builder setFragment(OrderListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setModule(OrderListScreenInjector.FoodOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependencies(FoodOrderDetailDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public OrderListScreenInjector.Component build() {
            // All three values are required. checkBuilderRequirement throws IllegalStateException
            // naming the missing class, and the checks run in this order, so with fragment and
            // module both unset the error names OrderListFragment.
            Preconditions.checkBuilderRequirement(this.fragment, OrderListFragment.class);
            Preconditions.checkBuilderRequirement(this.module, OrderListScreenInjector.FoodOrderListModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, FoodOrderDetailDependencies.class);
            return new FoodOrderListComponent(this.module, this.dependencies, this.fragment);
        }
    }
}
