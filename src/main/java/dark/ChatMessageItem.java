package dark;

import com.obvaria.driver.car.R;

/**
 * View model for one booking row. Texts, drawables, colours and visibility come from the booking
 * and the highlight flag.
 */
public class ChatMessageItem {
    private final BookingList bookings;
    private boolean highlighted;
    private final GoKilatBooking orderItem;
    private final PlaceFormatter placeFormatter;

    public ChatMessageItem(GoKilatBooking orderItem, BookingList bookings, boolean highlighted) {
        this.orderItem = orderItem;
        this.placeFormatter = new PlaceFormatter(orderItem.place);
        this.bookings = bookings;
        this.highlighted = highlighted;
    }

    public String getSenderName() {
        return this.orderItem.location.title;
    }

    public String getMessageText() {
        return this.orderItem.place.address;
    }

    public String getTrimmedNote() {
        // notes must be non-null. Only leading and trailing whitespace is removed.
        return this.orderItem.notes.trim();
    }

    public PlaceFormatter getPlaceFormatter() {
        return this.placeFormatter;
    }

    public GoKilatBooking getOrderItem() {
        return this.orderItem;
    }

    public BookingList getBookings() {
        return this.bookings;
    }

    public String getOrderKey() {
        return this.orderItem.bookingId;
    }

    public boolean isHighlighted() {
        // An order on hold counts as highlighted here even when the flag is false. The background
        // and status getters read only the flag.
        return this.highlighted || this.orderItem.isOnHold();
    }

    /**
     * For example, 2340 meters gives "2.3 KM". The default locale decides the decimal separator,
     * and price must be non-null.
     */
    public String getDistanceLabel() {
        // price holds the leg's distance in meters
        return String.format("%.1f KM", this.orderItem.price.doubleValue() * 0.001);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public int getPickupVisibility() {
        if (this.orderItem.isCreated()) {
            return 0;
        }
        return 8;
    }

    /**
     * Hidden when created, or when completed and not highlighted. Visible otherwise.
     */
    public int getActionVisibility() {
        if (this.orderItem.isCreated()) {
            return 8;
        }
        if (this.orderItem.isCompleted() && !this.highlighted) {
            return 8;
        }
        return 0;
    }

    public int getPickupBackground() {
        if (this.highlighted) {
            return R.drawable.background_pickup_order_active;
        }
        return R.drawable.background_pickup_order;
    }

    public int getDropoffBackground() {
        if (this.highlighted) {
            return R.drawable.background_dropoff_order_active;
        }
        return R.drawable.background_dropoff_order;
    }

    /**
     * Precedence: completed or highlighted first, then on hold, then cancelled, then default.
     * getStatusText and getStatusColor use the same order, so all three agree.
     */
    public int getBorderDrawable() {
        if (!this.orderItem.isCompleted() && !this.highlighted) {
            if (this.orderItem.isOnHold()) {
                return R.drawable.background_orange_border_rectangle;
            }
            if (this.orderItem.isCancelled()) {
                return R.drawable.background_red_border_rectangle;
            }
            return R.drawable.background_transperent;
        }
        return R.drawable.background_green_border_rectangle;
    }

    /**
     * Same precedence as getBorderDrawable.
     */
    public int getStatusText() {
        if (!this.orderItem.isCompleted() && !this.highlighted) {
            if (this.orderItem.isOnHold()) {
                return 2131887854;
            }
            if (this.orderItem.isCancelled()) {
                return 2131886652;
            }
            return 2131886598;
        }
        return 2131887853;
    }

    /**
     * Same precedence as getBorderDrawable.
     */
    public int getStatusColor() {
        if (!this.orderItem.isCompleted() && !this.highlighted) {
            if (this.orderItem.isOnHold()) {
                return 2131099796;
            }
            if (this.orderItem.isCancelled()) {
                return 2131100328;
            }
            return 2131100402;
        }
        return 2131100383;
    }

    /**
     * Shown under the same condition as isHighlighted().
     */
    public int getFooterVisibility() {
        if (this.highlighted || this.orderItem.isOnHold()) {
            return 0;
        }
        return 8;
    }

    public String getDetailLabel() {
        return this.orderItem.place.label;
    }
}
