package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingSource;
import dark.BookingRepository3;
import dark.BookingStateRouter;
import dark.InputTypeProvider;
import dark.OrderHelpDependencies;

/**
 * Four collaborators stored once and exposed through provide-style methods. Nothing is created on
 * demand. No argument is checked, so a null is returned exactly as given.
 */
public final class PickupScreenLiteDependencies implements OrderHelpDependencies {
    final InputTypeProvider inputTypeProvider;
    final ActiveBookingSource activeBookingSource;
    final BookingRepository3 bookingRepository3;
    final BookingStateRouter bookingStateRouter;

    public PickupScreenLiteDependencies(InputTypeProvider inputTypeProvider, ActiveBookingSource activeBookingSource, BookingRepository3 bookingRepository3, BookingStateRouter bookingStateRouter) {
        this.inputTypeProvider = inputTypeProvider;
        this.activeBookingSource = activeBookingSource;
        this.bookingRepository3 = bookingRepository3;
        this.bookingStateRouter = bookingStateRouter;
    }

    @Override
    public InputTypeProvider provideInputTypeProvider() {
        return this.inputTypeProvider;
    }

    @Override
    public ActiveBookingSource provideActiveBookingSource() {
        return this.activeBookingSource;
    }

    @Override
    public BookingRepository3 provideBookingRepository3() {
        return this.bookingRepository3;
    }

    @Override
    public BookingStateRouter provideBookingStateRouter() {
        return this.bookingStateRouter;
    }
}
