/*
 * Stores four collaborators and exposes them as FoodOrderDetailDependencies. Each interface method
 * returns one stored field, and the return type, not the method name, shows which field that is.
 */
package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingSource;
import dark.BookingStateRouter;
import dark.FeatureToggles;
import dark.FoodOrderDetailDependencies;
import dark.InputTypeProvider;

public final class PickupScreenMinimalDependencies implements FoodOrderDetailDependencies {
    final FeatureToggles featureToggles;
    final InputTypeProvider inputTypeProvider;
    final ActiveBookingSource activeBookingSource;
    final BookingStateRouter bookingStateRouter;

    /**
     * Assigns the four arguments to final fields without null checks. A null passed in comes back
     * from the matching method.
     */
    public PickupScreenMinimalDependencies(FeatureToggles featureToggles, InputTypeProvider inputTypeProvider, ActiveBookingSource activeBookingSource, BookingStateRouter bookingStateRouter) {
        this.featureToggles = featureToggles;
        this.inputTypeProvider = inputTypeProvider;
        this.activeBookingSource = activeBookingSource;
        this.bookingStateRouter = bookingStateRouter;
    }

    @Override
    public FeatureToggles getDispatcher() {
        // getDispatcher returns the FeatureToggles passed first to the constructor.
        return this.featureToggles;
    }

    @Override
    public InputTypeProvider getOrderRepository() {
        // getOrderRepository returns the stored InputTypeProvider.
        return this.inputTypeProvider;
    }

    @Override
    public ActiveBookingSource getRouteRepository() {
        // getRouteRepository returns the ActiveBookingSource given third.
        return this.activeBookingSource;
    }

    @Override
    public BookingStateRouter getPricingProvider() {
        // getPricingProvider returns the BookingStateRouter, the last constructor argument.
        return this.bookingStateRouter;
    }
}
