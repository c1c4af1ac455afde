/*
 * Abstract presenter bound to a PickupActivityView that only declares booking operations: editing
 * a collection of BookingBase entries by position or by value, selecting and flagging entries,
 * reading per-booking status, label and id strings, attaching stores or formatters to a booking,
 * and lifecycle steps from load to finish. It keeps no state and implements nothing, so all
 * behaviour and any required call order come from its subclasses.
 */
package dark;

public abstract class BookingController extends BasePresenter6<PickupActivityView> {
    public abstract void add(BookingBase bookingStatus);

    public abstract void load();

    public abstract void refresh();

    public abstract void remove(BookingBase bookingStatus);

    public abstract void clear();

    public abstract void setRange(int start, int end);

    public abstract void setAt(int index, BookingBase booking);

    public abstract void attach(GopayCustomerStore bookingPaymentRepo, BookingBase registrationConfig);

    public abstract void insert(BookingBase bookingStatus);

    public abstract void move(BookingBase bookingStatus);

    public abstract void updateField(String bookingId, String customerName);

    public abstract String getStatus(BookingBase bookingStatus);

    public abstract String getLabel(BookingBase bookingStatus);

    public abstract String getId(BookingBase bookingStatus);

    public abstract void flag(BookingBase bookingStatus);

    public abstract NullableValue<CustomerRating> observe();

    public abstract void reset();

    public abstract void apply(BookingBase booking);

    public abstract void assign(PlaceFormatter session, BookingBase registrationConfig);

    public abstract void finish();

    public abstract void select(BookingBase availableOrder);

    public abstract void unselect(BookingBase availableOrder);

    public abstract void postServiceType(BookingBase booking);
}
