package dark;

import com.google.gson.Gson;
import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store of the chained bookings, the chain that follows the active booking, kept in order by title
 * in their own preferences as the type code and JSON of each booking. The first of the chain is
 * the current one.
 */
public final class BookingEvents {
    public static final Companion Companion = new Companion();
    private static final String KEY = "chained_bookings";
    private static final Type TYPE = new TypeToken<LinkedHashMap<String, ActiveBookingModel>>() {
    }.getType();
    private final AppGlobalPreferences preferences;
    private final Gson gson = new Gson();

    private BookingEvents(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    /** Replaces the stored chain with these bookings, in their order. */
    public void saveBookings(List<? extends Booking<?, ?>> bookings) {
        Map<String, ActiveBookingModel> stored = new LinkedHashMap<>();
        for (Booking<?, ?> booking : bookings) {
            stored.put(booking.getTitle(), new ActiveBookingModel(booking.getServiceType(), gson.toJson(booking)));
        }
        preferences.put(KEY, stored);
    }

    public Booking<?, ?> getCurrentBooking() {
        Map<String, ActiveBookingModel> stored = load();
        return stored.isEmpty() ? null : stored.values().iterator().next().toBooking(gson);
    }

    public NullableValue<Booking<?, ?>> getBooking(String title) {
        ActiveBookingModel model = load().get(title);
        return model != null ? NullableValue.Companion.of(model.toBooking(gson)) : NullableValue.Companion.empty();
    }

    /** CHAINED for a stored title, else null. */
    public BookingState getBookingState(String title) {
        return load().containsKey(title) ? BookingState.CHAINED : null;
    }

    public void clear() {
        preferences.remove(KEY);
    }

    private Map<String, ActiveBookingModel> load() {
        Map<String, ActiveBookingModel> stored = preferences.get(KEY, TYPE);
        return stored != null ? stored : new LinkedHashMap<>();
    }

    /** The state of the booking that a saved chain starts with, sent on the repository's state stream. */
    public static final class BookingEvent {
        public final DriverStatus state;
        public final String title;

        public BookingEvent(DriverStatus state, String title) {
            this.state = state;
            this.title = title;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public BookingEvents create(AppGlobalPreferences preferences) {
            return new BookingEvents(preferences);
        }
    }
}
