/*
 * View contract for shopping booking screens that adds, on top of BookingView, a call to show the
 * income for a booking.
 */
package dark;

public interface ShoppingIncomeView extends BookingView {

    void showIncome(BookingDetailsModel booking);
}
