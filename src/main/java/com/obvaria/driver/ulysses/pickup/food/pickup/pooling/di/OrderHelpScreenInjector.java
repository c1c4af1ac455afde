/*
 * Injects OrderHelpFragment by passing the fragment, the parent dark.OrderHelpComponent and an
 * OrderHelpModule holding the fragment's Context to the builder from
 * OrderHelpComponentImpl.builder(), then letting the built component inject the fragment. The
 * module supplies an OrderHelpAdapter, a new BookingStateUsecase and an ActiveBookingsPresenter
 * that receives that use case.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;

import dark.ActiveBookingSource;
import dark.BookingStateUsecase;
import dark.BookingStateRouter;
import dark.DriverSessionRepository;
import dark.OrderHelpAdapter;
import dark.ActiveBookingsPresenter;
import dark.OrderHelpComponentImpl;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHelpScreenInjector extends BaseScreenInjector<OrderHelpFragment, dark.OrderHelpComponent> {
    @Override
    public void inject(OrderHelpFragment fragment) {
        dark.OrderHelpComponent component = getDependencies();
        OrderHelpComponent.Builder builder = OrderHelpComponentImpl.builder()
                .fragment(fragment)
                .dependencies(component);
        // requireContext throws IllegalStateException if the fragment is detached, so inject has
        // to run while it is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        builder.module(new OrderHelpModule(context))
                .build()
                .inject(fragment);
    }

    /**
     * Inside this class the simple name OrderHelpComponent means this nested interface, which is
     * why the parent component type is written as dark.OrderHelpComponent everywhere.
     */
    public interface OrderHelpComponent {
        void inject(OrderHelpFragment fragment);

        interface Builder {
            OrderHelpComponent.Builder fragment(OrderHelpFragment fragment);
            OrderHelpComponent.Builder dependencies(dark.OrderHelpComponent component);
            OrderHelpComponent.Builder module(OrderHelpModule module);
            OrderHelpComponent build();
        }
    }

    public static final class OrderHelpModule {
        private final Context context;

        public OrderHelpModule(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final OrderHelpAdapter provideAdapter() {
            return new OrderHelpAdapter(null, 1, null);
        }

        /**
         * The constructor order differs from this parameter order: updateStateUseCase goes third,
         * and inputType comes before presenter. Reorder by the constructor when changing either
         * list.
         */
        public final ActiveBookingsPresenter providePresenter(OrderHelpFragment orderHelp, ActiveBookingSource activeBookings, DriverSessionRepository subscribeOnScheduler, BookingStateRouter presenter, BookingStateUsecase updateStateUseCase, InputTypeProvider inputType) {
            return new ActiveBookingsPresenter(orderHelp, activeBookings, updateStateUseCase, subscribeOnScheduler, inputType, presenter);
        }

        public final BookingStateUsecase provideRouter() {
            return new BookingStateUsecase();
        }
    }

    public OrderHelpScreenInjector(dark.OrderHelpComponent fragment) {
        super(fragment);
    }
}
