/*
 * Data-bound note entry for one order: it keeps the order code and booking fixed and tracks
 * whether the typed note is non-empty.
 */
package dark;

import androidx.databinding.BaseObservable;

public class OrderBookingInput extends BaseObservable {
    private String orderCode;
    private BookingBase order;
    private String note;
    private boolean noteValid;

    public OrderBookingInput(String orderCode, BookingBase order) {
        this.orderCode = orderCode;
        this.order = order;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderTitle() {
        // The title appends the booking's customerName, so a customerName of "X" gives "Order ID
        // X".
        return "Order ID " + order.customerName;
    }

    public BookingBase getOrder() {
        return order;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        // Validity is recomputed on each set, and the notification tells bound views to refresh.
        this.noteValid = !StringUtils3.isEmpty(note);
        notifyPropertyChanged(20);
    }

    public boolean isNoteValid() {
        return noteValid;
    }
}
