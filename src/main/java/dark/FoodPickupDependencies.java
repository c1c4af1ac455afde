/*
 * Adds the four getters the food pickup component reads beyond those of PickupScreenComponent.
 */
package dark;

public interface FoodPickupDependencies extends PickupScreenComponent {
    InputTypeProvider getBookingGuard();

    ActiveBookingSource getMultiActiveBookingsStore();

    ErrorHandler4 getBookingListSource();

    MultiBookingRepository getMultiActiveBookings();
}
