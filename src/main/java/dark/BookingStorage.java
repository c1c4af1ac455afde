package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Store of the pending bookings, kept by title in their own preferences as the type code and JSON
 * of each booking, the form ActiveBookingStore keeps the active one in.
 */
public final class BookingStorage {
    public static final Companion Companion = new Companion();
    private static final String KEY = "pending_bookings";
    private static final Type TYPE = new TypeToken<LinkedHashMap<String, ActiveBookingModel>>() {
    }.getType();
    private final AppGlobalPreferences preferences;
    private final Gson gson = new Gson();

    private BookingStorage(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveBooking(Booking<?, ?> booking) {
        Map<String, ActiveBookingModel> stored = load();
        stored.put(booking.getTitle(), new ActiveBookingModel(booking.getServiceType(), gson.toJson(booking)));
        preferences.put(KEY, stored);
    }

    public NullableValue<Booking<?, ?>> getBooking(String title) {
        ActiveBookingModel model = load().get(title);
        return model != null ? NullableValue.Companion.of(model.toBooking(gson)) : NullableValue.Companion.empty();
    }

    /** PENDING for a stored title, else null so that the repository asks its next store. */
    public BookingState getBookingState(String title) {
        return load().containsKey(title) ? BookingState.PENDING : null;
    }

    public void clear() {
        preferences.remove(KEY);
    }

    private Map<String, ActiveBookingModel> load() {
        Map<String, ActiveBookingModel> stored = preferences.get(KEY, TYPE);
        return stored != null ? stored : new LinkedHashMap<>();
    }

    public static final class Companion {
        private Companion() {
        }

        public BookingStorage create(AppGlobalPreferences preferences) {
            return new BookingStorage(preferences);
        }
    }
}
