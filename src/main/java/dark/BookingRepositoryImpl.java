/*
 * Combines three booking stores behind LocalBookingRepository: an active store for the current
 * booking, a pending store, and a chain store used only while "feature_chaining_enabled" is on. A
 * lookup by order number first resolves a BookingState, checking active, then pending, then
 * chained, and then reads from the matching store. Saves notify registered listeners. Chained
 * saves also push the current chained booking's status onto a behaviour subject.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingRepositoryImpl implements LocalBookingRepository {
    private final ActiveBookingStore activeStore;
    private final BookingEvents chainStore;
    private final BookingStorage pendingStore;
    private final FeatureToggles settings;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * A BehaviorSubject replays its latest event to new subscribers; only saveChainedBookings
     * emits here.
     */
    private final BehaviorSubject<BookingEvents.BookingEvent> stateSubject = BehaviorSubject.create();

    @Override
    public BehaviorSubject<BookingEvents.BookingEvent> getStateStream() {
        return stateSubject;
    }

    @Override
    public NullableValue<Booking<?, ?>> getBooking(String orderNo) {
        return this.activeStore.getActiveBooking(orderNo);
    }

    @Override
    public NullableValue<Booking<?, ?>> getBookingByState(String orderNo) {
        NullableValue value;
        // getBookingState never returns null; UNKNOWN or any other unlisted state gives empty.
        switch (getBookingState(orderNo)) {
            case CHAINED:
                value = getChainedBooking(orderNo);
                break;
            case ACTIVE:
                value = getBooking(orderNo);
                break;
            case PENDING:
                value = getPendingBooking(orderNo);
                break;
            default:
                value = NullableValue.Companion.empty();
                break;
        }
        return value;
    }

    public NullableValue<Booking<?, ?>> getPendingBooking(String title) {
        return this.pendingStore.getBooking(title);
    }

    @Override
    public void savePendingBookings(List<? extends Booking<?, ?>> bookings) {
        // Saved one at a time, so an exception stops the rest of the list.
        for (Booking<?, ?> b : bookings) {
            savePendingBooking(b);
        }
    }

    @Override
    public NullableValue<Booking<?, ?>> getActiveBooking() {
        return this.activeStore.getLatestBooking();
    }

    @Override
    public void clearBookings() {
        // Clears only the pending store; the active and chain stores are left untouched.
        this.pendingStore.clear();
    }


    @Override
    public void clearPendingBookings() {
        // Clears the pending store, and the chain store too while chaining is enabled.
        this.pendingStore.clear();
        if (isChainingEnabled()) {
            this.chainStore.clear();
        }
    }

    @Override
    public void saveChainedBookings(List<? extends Booking<?, ?>> bookings) {
        if (isChainingEnabled()) {
            // Listeners get the new list before it is stored, so a listener that reads the chain
            // store still sees the old contents.
            for (Listener l : listeners) {
                l.onBookingsChanged(bookings);
            }
            this.chainStore.saveBookings(bookings);
            // Emits only if the chain store reports a current booking after the save.
            Booking booking = this.chainStore.getCurrentBooking();
            if (booking != null) {
                stateSubject.onNext(new BookingEvents.BookingEvent(booking.getDriverStatus(), booking.getTitle()));
            }
        }
    }

    private boolean isChainingEnabled() {
        return this.settings.isEnabled("feature_chaining_enabled");
    }

    @Override
    public void resetBookingStatus(final String title) {
        // The callback runs only when the reset changed the stored booking, and then tells
        // listeners the booking is ready.
        this.activeStore.resetBookingStatus(title, (Function0) (new Function0() {
            @Override
            public Object invoke() {
                reset();
                return Unit.INSTANCE;
            }

            public final void reset() {
                notifyBookingReady(title);
            }

        }));
    }

    @Override
    public void saveBooking(final Booking<?, ?> booking) {
        // onBookingSaved fires on every call, before the store decides whether anything changed;
        // onBookingReady follows only on a change.
        for (Listener l : listeners) {
            l.onBookingSaved(booking);
        }
        this.activeStore.saveBooking(booking, (Function0) (new Function0() {
            @Override
            public Object invoke() {
                notifyReady();
                return Unit.INSTANCE;
            }

            public final void notifyReady() {
                notifyBookingReady(booking.getTitle());
            }
        }));
    }

    @Override
    public void clearStoredBooking(String orderNo) {
        this.activeStore.clearStoredBooking(orderNo);
    }

    @Override
    public NullableValue<Booking<?, ?>> getChainedBooking(String orderNo) {
        return isChainingEnabled() ? this.chainStore.getBooking(orderNo) : NullableValue.Companion.empty();
    }

    @Override
    public BookingState getBookingState(String orderNo) {
        // A title held in several stores resolves to ACTIVE first, then PENDING, then CHAINED. The
        // chain store is not asked while chaining is off.
        BookingState state = activeStore.getBookingState(orderNo);

        if (state == null)
            state = pendingStore.getBookingState(orderNo);

        if (state == null)
            if (isChainingEnabled())
                state = chainStore.getBookingState(orderNo);

        if (state == null)
            state = BookingState.UNKNOWN;

        return state;
    }

    @Override
    public void addListener(Listener listener) {
        // Duplicates by equals are ignored, so a listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    public BookingRepositoryImpl(ActiveBookingStore activeStore, BookingEvents chainStore, BookingStorage pendingStore, FeatureToggles settings) {
        this.activeStore = activeStore;
        this.chainStore = chainStore;
        this.pendingStore = pendingStore;
        this.settings = settings;
    }


    public void savePendingBooking(Booking<?, ?> newBooking) {
        this.pendingStore.saveBooking(newBooking);
    }

    public final void notifyBookingReady(String title) {
        for (Listener l : this.listeners) {
            // The booking is looked up again for each listener, and nothing is read when there are
            // none; an empty result skips that listener.
            NullableValue nullableBooking = getBooking(title);
            if (nullableBooking.hasValue()) {
                Booking<?, ?> booking = (Booking<?, ?>) nullableBooking.getValue();
                l.onBookingReady(booking);
            }
        }
    }

}
