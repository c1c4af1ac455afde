/*
 * Wires the pooled food order detail screen. The injector holds FoodOrderDetailDependencies and,
 * for each fragment, builds a component from the fragment, those dependencies and a module that
 * carries the fragment's context, then injects the fragment. The module creates the presenter from
 * the fragment's order number. It also supplies the PoolingAdapter that the fragment receives in
 * its injected adapter field. The order number must already be in the fragment's arguments,
 * otherwise presenter creation fails.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;

import dark.ActiveBookingSource;
import dark.FoodOrderDetailPresenter;
import dark.BaseScreenInjector;
import dark.BookingStateRouter;
import dark.BookingStateUsecase;
import dark.FeatureToggles;
import dark.FoodOrderDetailComponent;
import dark.FoodOrderDetailDependencies;
import dark.InputTypeProvider;
import dark.PoolingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsScreenInjector extends BaseScreenInjector {

    /**
     * Unlike the photo upload screen, the builder also takes a module instance, because that
     * module holds the context.
     */
    public interface Component {

        interface Builder {
            Builder fragment(FoodOrderDetailFragment foodOrderDetailFragment);

            Builder module(FoodOrderDetailModule foodOrderDetailModule);

            Builder dependencies(FoodOrderDetailDependencies foodOrderDetailDependencies);

            Component build();
        }

        void inject(FoodOrderDetailFragment foodOrderDetailFragment);
    }

    public static final class FoodOrderDetailModule {

        /**
         * Context captured when injectFragment builds the module, and returned unchanged by
         * provideContext.
         */
        private final Context context;

        public FoodOrderDetailModule(Context context) {
            this.context = context;
        }

        public final FoodOrderDetailPresenter providePresenter(FoodOrderDetailFragment foodOrderDetailFragment,
                                                               ActiveBookingSource activeBookingSource,
                                                               BookingStateUsecase bookingStateUsecase,
                                                               InputTypeProvider inputTypeProvider,
                                                               BookingStateRouter bookingStateRouter,
                                                               FeatureToggles featureToggles) {
            // getOrderNumber reads the argument written by the fragment's newInstance. A null
            // result trips the check below with an exception, so a detail screen opened without an
            // order number never gets a presenter.
            String orderNumber = foodOrderDetailFragment.getOrderNumber();
            Intrinsics.checkExpressionValueIsNotNull(orderNumber, "view.getOrderNumber()");
            return new FoodOrderDetailPresenter(foodOrderDetailFragment, activeBookingSource, bookingStateUsecase, inputTypeProvider, featureToggles, orderNumber, bookingStateRouter);
        }

        public final Context provideContext() {
            return this.context;
        }

        /**
         * Returns a new instance each time this method runs.
         */
        public final BookingStateUsecase provideBookingStateUsecase() {
            return new BookingStateUsecase();
        }

        /**
         * This adapter is what lands in FoodOrderDetailFragment's injected adapter field and later
         * receives the list items.
         */
        public final PoolingAdapter providePoolingAdapter() {
            return new PoolingAdapter();
        }
    }

    public OrderDetailsScreenInjector(FoodOrderDetailDependencies foodOrderDetailDependencies) {
        super(foodOrderDetailDependencies);
    }

    public void injectFragment(FoodOrderDetailFragment foodOrderDetailFragment) {
        Component.Builder builder = FoodOrderDetailComponent.builder()
                .fragment(foodOrderDetailFragment)
                .dependencies((FoodOrderDetailDependencies) getDependencies());
        // requireContext throws if the fragment is not attached, so this injector must run after
        // attachment.
        Context requireContext = foodOrderDetailFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "fragment.requireContext()");
        builder.module(new FoodOrderDetailModule(requireContext)).build().inject(foodOrderDetailFragment);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any fragment other than FoodOrderDetailFragment fails the cast.
        injectFragment((FoodOrderDetailFragment) fragment);
    }
}
