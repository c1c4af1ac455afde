package dark;

import java.util.List;

/**
 * Picks, among the driver's pooled active bookings, the one whose step the screens follow: the
 * booking furthest behind in its flow (all pickups come before any drop-off), the first of equals.
 */
public final class BookingStateUsecase {

    public final Booking<?, ?> invoke(List<? extends Booking<?, ?>> bookings) {
        Booking<?, ?> selected = null;
        for (Booking<?, ?> booking : bookings) {
            if (selected == null || stepOf(booking) < stepOf(selected)) {
                selected = booking;
            }
        }
        return selected;
    }

    private static int stepOf(Booking<?, ?> booking) {
        Object step = booking.build();
        return step instanceof Enum ? ((Enum<?>) step).ordinal() : Integer.MAX_VALUE;
    }
}
