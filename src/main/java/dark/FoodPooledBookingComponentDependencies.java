/*
 * Parent contract for the food pooled booking component, adding an active booking source getter to
 * those of BookingComponent.
 */
package dark;

public interface FoodPooledBookingComponentDependencies extends BookingComponent {

    ActiveBookingSource getBookingDriver();
}
