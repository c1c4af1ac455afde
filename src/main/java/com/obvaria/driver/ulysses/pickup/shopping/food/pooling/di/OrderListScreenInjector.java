/*
 * Wires the pooled food order list screen in the same way as the detail screen. The injector keeps
 * FoodOrderDetailDependencies, builds a component for each fragment from the fragment, those
 * dependencies and a context-holding module, and injects the fragment. The module's presenter
 * takes the fragment, the active booking source, a newly made booking state use case, the input
 * type provider and the booking state router. Unlike the detail screen, it needs no order number
 * or feature toggles.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingSource;
import dark.FoodOrderListPresenter;
import dark.BaseScreenInjector;
import dark.BookingStateRouter;
import dark.BookingStateUsecase;
import dark.FoodOrderDetailDependencies;
import dark.FoodOrderListComponent;
import dark.InputTypeProvider;
import dark.OrderListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListScreenInjector extends BaseScreenInjector {

    public interface Component {

        interface Builder {
            Builder fragment(OrderListFragment orderListFragment);

            Builder module(FoodOrderListModule foodOrderListModule);

            /**
             * The list screen reuses the detail screen's dependency interface, so both screens are
             * built from one dependency set.
             */
            Builder dependencies(FoodOrderDetailDependencies foodOrderDetailDependencies);

            Component build();
        }

        void inject(OrderListFragment orderListFragment);
    }

    public static final class FoodOrderListModule {

        /**
         * Taken from the fragment at injection time and handed back unchanged by provideContext.
         */
        private final Context context;

        public FoodOrderListModule(Context context) {
            this.context = context;
        }

        public final FoodOrderListPresenter providePresenter(OrderListFragment orderListFragment,
                                                               ActiveBookingSource activeBookingSource,
                                                               BookingStateUsecase bookingStateUsecase,
                                                               InputTypeProvider inputTypeProvider,
                                                               BookingStateRouter bookingStateRouter) {
            return new FoodOrderListPresenter(orderListFragment, activeBookingSource, bookingStateUsecase, inputTypeProvider, bookingStateRouter);
        }

        public final Context provideContext() {
            return this.context;
        }

        public final BookingStateUsecase provideBookingStateUsecase() {
            // Creates a new use case each time the method runs.
            return new BookingStateUsecase();
        }
    }

    public OrderListScreenInjector(FoodOrderDetailDependencies foodOrderDetailDependencies) {
        super(foodOrderDetailDependencies);
    }

    public void injectFragment(OrderListFragment orderListFragment) {
        Component.Builder builder = FoodOrderListComponent.builder()
                .fragment(orderListFragment)
                .dependencies((FoodOrderDetailDependencies) getDependencies());
        // requireContext throws IllegalStateException when the fragment is detached, so injection
        // must follow attachment.
        Context requireContext = orderListFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "fragment.requireContext()");
        builder.module(new FoodOrderListModule(requireContext)).build().inject(orderListFragment);
    }

    @Override
    public void inject(Fragment fragment) {
        // A fragment of any other type fails this cast.
        injectFragment((OrderListFragment) fragment);
    }
}
