/*
 * Wraps one BookingBase and turns its fields into display text on every call, with nothing cached;
 * numeric values go through CurrencyFormatter.formatWithoutSymbol.
 */
package dark;

public class OrderViewModel {

    public static final Place EMPTY = new Place("", "", "", "0", "0", "");
    private final BookingBase order;

    public OrderViewModel(BookingBase order) {
        this.order = order;
    }

    public String getOrderIdText() {
        return "Order ID " + order.customerName;
    }

    public String getCustomerNameText() {
        // Throws NullPointerException if getDriverInfo() or its fullName is null; trim strips
        // surrounding whitespace.
        return order.getDriverInfo().fullName.trim();
    }

    public String getNoteText() {
        // The cast requires the order to be an OrderInfo3 at runtime, otherwise it throws
        // ClassCastException; a null landmark becomes an empty string.
        String landmark = ((OrderInfo3) order).landmark;
        return landmark == null ? "" : landmark.trim();
    }

    public String getFareText() {
        Integer tripCount = order.getTripCount();
        // A null count reaches the formatter as null rather than 0, so CurrencyFormatter decides
        // what is shown for it.
        return CurrencyFormatter.formatWithoutSymbol(tripCount == null ? null : tripCount.doubleValue());
    }

    public String getDistanceText() {
        Integer distance = order.getDistance();
        return CurrencyFormatter.formatWithoutSymbol(distance == null ? null : distance.doubleValue());
    }

    public String getPickupAddressText() {
        return order.getPickupAddress();
    }

    public String getPriceText() {
        Integer amount = order.getTripCount();
        return CurrencyFormatter.formatWithoutSymbol(amount == null ? null : amount.doubleValue());
    }

    public String getTotalText() {
        Integer total = order.getDistance();
        return CurrencyFormatter.formatWithoutSymbol(total == null ? null : total.doubleValue());
    }

    public PlaceFormatter getDetailsViewModel() {
        Place place = order.getPickup();
        return new PlaceFormatter(place);
    }

    public String getTipText() {
        Integer priority = order.getPriority();
        // Zero, negative or missing values give null instead of formatted text: -1 or 0 yields
        // null, while 15 yields the formatter's text for 15.0.
        return priority == null || priority <= 0
                ? null
                : CurrencyFormatter.formatWithoutSymbol(priority.doubleValue());
    }
}
