/*
 * Builds the order-detail screen's object graph by hand and injects it into an
 * OrderDetailFragment. Builder collects the fragment and the parent Dependencies, and build()
 * pairs them with a new OrderDetailModule. On inject, createPresenter builds a new view model,
 * which builds a new FoodPickupApi, so each inject call creates a fresh chain with no caching; the
 * parent's helpers are then set on the fragment. Every object taken from the parent passes through
 * Preconditions.checkNotNull, so a null from the parent fails at injection with a
 * NullPointerException rather than later in the screen.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailFragment;
import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Holds the module, the target fragment and the parent dependencies that all of the factory
 * methods below draw from.
 */
public final class OrderDetailComponent implements OrderDetailScreenInjector.Component {


    /**
     * A separate module instance for each built component, passed to every factory that needs it.
     */
    private final OrderDetailScreenInjector.OrderDetailModule module;
    private final OrderDetailFragment fragment;
    private final OrderDetailScreenInjector.Dependencies parentComponent;

    private OrderDetailComponent(
            OrderDetailScreenInjector.OrderDetailModule module,
            OrderDetailScreenInjector.Dependencies parentComponent,
            OrderDetailFragment fragment) {
        this.fragment = fragment;
        this.parentComponent = parentComponent;
        this.module = module;
    }


    /**
     * The only way to obtain an instance, because the constructor is private.
     */
    public static OrderDetailScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds the API from the module plus the parent's API client, session manager and network
     * checker. It is called once per createViewModel, so every view model gets its own API
     * instance.
     */
    private FoodPickupApi createDependencies() {
        return FoodPickupApiFactory.provideFoodPickupApi(
                module,
                Preconditions.checkNotNull(
                        parentComponent.getApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getNetworkChecker(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the view model from a new API and eight parent-supplied collaborators. It is called
     * from createPresenter, so each presenter gets its own view model.
     */
    private FoodPickupAction createViewModel() {
        return FoodPickupActionFactory.provideFoodPickupAction(
                module,
                createDependencies(),
                Preconditions.checkNotNull(
                        parentComponent.getBookingRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getDriverRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getLocationProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getFeatureToggle(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getRemoteConfig(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getSchedulerProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter. The fragment itself is one argument, and the mapper comes from the
     * module rather than from the parent. The parent's event tracker and analytics helper are
     * fetched here and fetched again in injectFragment.
     */
    private ShoppingBookingPresenter createPresenter() {
        return OrderDetailPresenterFactory.providePresenter(
                module,
                fragment,
                Preconditions.checkNotNull(
                        parentComponent.getNavigator(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getEventTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                createViewModel(),
                Preconditions.checkNotNull(
                        parentComponent.getAnalyticsHelper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getChatHelper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getCallHelper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getOrderRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getSchedulerProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                OrderMapperFactory.provideMapperInstance(module),
                Preconditions.checkNotNull(
                        parentComponent.getStringProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        parentComponent.getErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
        injectFragment(fragment);
    }

    private OrderDetailFragment injectFragment(OrderDetailFragment orderdetailfragment)
    {
        // Builds the whole presenter chain at this point; any null from the parent in that chain
        // throws before any field is set on the fragment.
        PresenterInjector.injectPresenter(orderdetailfragment, createPresenter());
        // Toaster, dialog helper, keyboard helper, event tracker and permission helper are set
        // through ReflectiveMembersInjector, each one checked for null first.
        ReflectiveMembersInjector.injectToaster(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getToaster(),
                        "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectDialogHelper(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getDialogHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectKeyboardHelper(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getKeyboardHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectEventTracker(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getEventTracker(),
                        "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPermissionHelper(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getPermissionHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        // The analytics helper goes through OrderDetailFragmentMembersInjector instead, separately
        // from the shared helpers above.
        OrderDetailFragmentMembersInjector.injectAnalyticsHelper(
                orderdetailfragment,
                Preconditions.checkNotNull(
                        parentComponent.getAnalyticsHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return orderdetailfragment;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once, and build() rejects
     * inputs that were never set.
     */
    static final class Builder implements OrderDetailScreenInjector.Component.Builder {
        private OrderDetailFragment fragment;
        private OrderDetailScreenInjector.Dependencies component;

        private Builder() {}


        @Override
        public Builder setFragment(OrderDetailFragment fragment) {
            // checkNotNull without a message throws NullPointerException for a null fragment, so
            // an unset value and a null value fail at different points.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }


        @Override
        public Builder setComponent(OrderDetailScreenInjector.Dependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }


        @Override
        public OrderDetailScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a
            // required setter was never called.
            Preconditions.checkBuilderRequirement(this.fragment, OrderDetailFragment.class);
            Preconditions.checkBuilderRequirement(this.component, OrderDetailScreenInjector.Dependencies.class);
            // The module is never supplied from outside; each build gets a new one.
            return new OrderDetailComponent(
                    new OrderDetailScreenInjector.OrderDetailModule(), this.component, this.fragment);
        }
    }
}
