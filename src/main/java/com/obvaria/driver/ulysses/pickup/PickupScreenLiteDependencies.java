/*
 * Exposes four collaborators supplied to the constructor through OrderHelpComponent, whose method
 * names differ from the names of the stored fields; each method returns its field unchanged.
 */
package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingSource;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.InputTypeProvider;
import dark.OrderHelpComponent;

public final class PickupScreenLiteDependencies implements OrderHelpComponent {
    final InputTypeProvider inputTypeProvider;
    final ActiveBookingSource activeBookingSource;
    final DriverSessionRepository bookingRepository3;
    final BookingStateRouter bookingStateRouter;

    /**
     * Assigns each argument to its field with no null check; the parameter types are distinct, so
     * a call with arguments in the wrong order fails to compile.
     */
    public PickupScreenLiteDependencies(InputTypeProvider inputTypeProvider, ActiveBookingSource activeBookingSource, DriverSessionRepository bookingRepository3, BookingStateRouter bookingStateRouter) {
        this.inputTypeProvider = inputTypeProvider;
        this.activeBookingSource = activeBookingSource;
        this.bookingRepository3 = bookingRepository3;
        this.bookingStateRouter = bookingStateRouter;
    }

    /**
     * Interface names do not follow field names: bookingGuard returns inputTypeProvider,
     * multiActiveBookingsStore returns activeBookingSource, driverProfileRepository returns
     * bookingRepository3, and pickupConfig returns bookingStateRouter.
     */
    @Override
    public InputTypeProvider bookingGuard() {
        return this.inputTypeProvider;
    }

    @Override
    public ActiveBookingSource multiActiveBookingsStore() {
        return this.activeBookingSource;
    }

    @Override
    public DriverSessionRepository driverProfileRepository() {
        return this.bookingRepository3;
    }

    @Override
    public BookingStateRouter pickupConfig() {
        return this.bookingStateRouter;
    }
}
