/*
 * Parses booking push notifications with Gson according to their type and passes each new event to
 * the registered listeners, reporting each step to the DriverAnalyticsTracker. handleNotification
 * picks a process method for the type. Ready, self-kill, modified and scrap events are first
 * checked against their own seen-map, so a repeat from any source is reported as already seen and
 * not dispatched. Cancellation warnings skip both the check and the tracking. Instances come from
 * the Companion Factory, which hands a tracker to a function that builds a new processor.
 */
package dark;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookingProcessor {
    public static final Factory Companion = new Factory(null);

    private final DriverAnalyticsTracker analytics;
    /**
     * Ready bookings are deduplicated by the whole ParticipantEntity, so what counts as a repeat
     * follows that type's equality, whereas self-kills key on the uuid string. Values are only
     * ever set to true and no entry is removed, so each map remembers every key for the life of
     * the processor.
     */
    private final Map<ParticipantEntity, Boolean> readyParticipants = (Map)(new LinkedHashMap());
    private final Map<String, Boolean> scrapParticipants = (Map)(new LinkedHashMap());
    /**
     * Holds the last destination edit count dispatched for each order number.
     */
    private final Map<String, Integer> modifiedVersions = (Map)(new LinkedHashMap());
    private final Map<String, Boolean> selfKillParticipants = (Map)(new LinkedHashMap());
    /**
     * Listeners are called in registration order, and addListener skips one already present, so no
     * listener is notified twice for an event.
     */
    private final List<BookingListener> listeners = (List)(new ArrayList());
    private final Gson gson = new Gson();

    private BookingProcessor(DriverAnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public BookingProcessor(DriverAnalyticsTracker analytics, DefaultConstructorMarker marker) {
        this(analytics);
    }

    /**
     * Synchronized with addListener, so notifications from several sources are processed one at a
     * time and the seen-maps are checked and updated without interleaving. The payload is parsed
     * only once the type is known. A type matching no branch is tracked as initiated and otherwise
     * ignored, and Gson throws on a payload it cannot parse.
     */
    public final synchronized void handleNotification(NotificationSource source, NotificationModel model) {
        this.trackEvent("Booking Processing Initiated", source.toString(), (String)null, (String)null, (String)null);
        String type = model.getType();
        if (Intrinsics.areEqual(type, BookingEventType.READY_BOOKING.toString())) {
            Object participant = this.gson.fromJson(model.getModel(), ParticipantEntity.class);
            this.processReadyBooking(source, new ReadyBookingModel((ParticipantEntity)participant));
        } else if (Intrinsics.areEqual(type, BookingEventType.SELF_KILL.toString())) {
            Object participant = this.gson.fromJson(model.getModel(), ParticipantEntity.class);
            this.processSelfKill(source, (ParticipantEntity)participant);
        } else if (Intrinsics.areEqual(type, BookingEventType.MODIFY_BOOKING.toString())) {
            Object modified = this.gson.fromJson(model.getModel(), BookingModifiedModel.class);
            this.processModifiedBooking(source, (BookingModifiedModel)modified);
        } else if (!Intrinsics.areEqual(type, BookingEventType.CANCEL_BOOKING.toString()) && !Intrinsics.areEqual(type, BookingEventType.CLOSE_BOOKING.toString()) && !Intrinsics.areEqual(type, BookingEventType.SYSTEM_CANCEL_BOOKING.toString())) {
            if (Intrinsics.areEqual(type, BookingEventType.CANCEL_BOOKING_WARNING.toString())) {
                Object warning = this.gson.fromJson(model.getModel(), BookingCancellationWarningModel.class);
                this.processCancellationWarning(source, (BookingCancellationWarningModel)warning);
            }
        } else {
            Object scrapBooking = this.gson.fromJson(model.getModel(), ScrapBookingModel.class);
            // The raw type string is passed on so the scrap handler can choose the listener method
            // and record which kind arrived.
            this.processCancelledBooking(source, (ScrapBookingModel)scrapBooking, model.getType());
        }

    }

    public final synchronized void addListener(BookingListener listener) {

        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    private final void processReadyBooking(NotificationSource source, ReadyBookingModel model) {
        this.trackEvent("Ready Booking Processing Started", source.toString(), model.getParticipant().getUuid(), (String)null, (String)null);
        // Comparing against true treats an absent entry as unseen, and the participant is marked
        // before any listener runs.
        if (Intrinsics.areEqual(this.readyParticipants.get(model.getParticipant()), true)) {
            this.trackEvent("Ready Booking Participant Already Seen", source.toString(), model.getParticipant().getUuid(), (String)null, (String)null);
            DebugUtilsKt.getClassName(model);
        } else {
            this.trackEvent("Ready Booking New Participant Seen", source.toString(), model.getParticipant().getUuid(), (String)null, (String)null);
            DebugUtilsKt.getClassName(model);
            this.readyParticipants.put(model.getParticipant(), true);
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                BookingListener listener = (BookingListener)iterator.next();
                listener.onReadyBooking(model.getParticipant());
            }
        }

    }

    private final void processCancelledBooking(NotificationSource source, ScrapBookingModel model, String type) {
        this.trackEvent("Scrap Booking Processing Started", source.toString(), (String)null, model.getOrderNumber(), type);
        // One seen-map covers all three scrap types and is keyed by order number, so once an order
        // has been cancelled, a later close or system-cancel for it is not dispatched either.
        if (Intrinsics.areEqual(this.scrapParticipants.get(model.getOrderNumber()), true)) {
            this.trackEvent("Scrap Booking Participant Already Seen", source.toString(), (String)null, model.getOrderNumber(), type);
            DebugUtilsKt.getClassName(model);
        } else {
            this.scrapParticipants.put(model.getOrderNumber(), true);
            this.trackEvent("Scrap Booking New Participant Seen", source.toString(), (String)null, model.getOrderNumber(), type);
            DebugUtilsKt.getClassName(model);
            Iterator iterator;
            BookingListener listener;
            // Only the listener method matching the type is called; the tracking above has already
            // recorded the type for all three.
            if (Intrinsics.areEqual(type, BookingEventType.CANCEL_BOOKING.toString())) {
                iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    listener = (BookingListener)iterator.next();
                    listener.onBookingCancelled(model);
                }
            } else if (Intrinsics.areEqual(type, BookingEventType.CLOSE_BOOKING.toString())) {
                iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    listener = (BookingListener)iterator.next();
                    listener.onBookingClosed(model);
                }
            } else if (Intrinsics.areEqual(type, BookingEventType.SYSTEM_CANCEL_BOOKING.toString())) {
                iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    listener = (BookingListener)iterator.next();
                    listener.onSystemCancelled(model);
                }
            }
        }

    }

    /**
     * Warnings go to every listener each time, with no seen check and no tracking, so a repeated
     * warning is delivered again.
     */
    private final void processCancellationWarning(NotificationSource source, BookingCancellationWarningModel model) {
        DebugUtilsKt.getClassName(model);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            BookingListener listener = (BookingListener)iterator.next();
            listener.onCancellationWarning(model);
        }

    }

    private final void processModifiedBooking(NotificationSource source, BookingModifiedModel model) {
        this.trackEvent("Booking Modified Processing Started", source.toString(), (String)null, model.getOrderNo(), (String)null);
        // Example: with 2 stored for an order, an incoming count of 2 or 1 is reported as already
        // seen, while 3 is stored and dispatched; an order not seen before always dispatches.
        Integer previousVersion = this.modifiedVersions.get(model.getOrderNo());
        // Only an edit count newer than the last one seen for this order is dispatched
        if (previousVersion != null && Intrinsics.compare(model.getDestinationEditedCount(), previousVersion) <= 0) {
            this.trackEvent("Booking Modified Participant Already Seen", source.toString(), (String)null, model.getOrderNo(), (String)null);
            DebugUtilsKt.getClassName(model);
        } else {
            // The newer count replaces the stored one before the listeners run.
            this.modifiedVersions.put(model.getOrderNo(), model.getDestinationEditedCount());
            this.trackEvent("Booking Modified New Participant Seen", source.toString(), (String)null, model.getOrderNo(), (String)null);
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                BookingListener listener = (BookingListener)iterator.next();
                listener.onBookingModified(model);
            }
        }

    }

    private final void processSelfKill(NotificationSource source, ParticipantEntity model) {
        this.trackEvent("Self Kill Processing Started", source.toString(), model.getUuid(), (String)null, (String)null);
        // Keyed by uuid, so a second self-kill for the same participant is dropped even if the
        // rest of its payload differs.
        if (Intrinsics.areEqual(this.selfKillParticipants.get(model.getUuid()), true)) {
            this.trackEvent("Self Kill Participant Already Seen", source.toString(), model.getUuid(), (String)null, (String)null);
            DebugUtilsKt.getClassName(model);
        } else {
            this.trackEvent("Self Kill New Participant Seen", source.toString(), model.getUuid(), (String)null, (String)null);
            DebugUtilsKt.getClassName(model);
            this.selfKillParticipants.put(model.getUuid(), true);
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                BookingListener listener = (BookingListener)iterator.next();
                listener.onSelfKill(model);
            }
        }

    }

    /**
     * Each tracked step passes the source name plus whichever of participant id, order number and
     * type applies, with null for the ones that don't.
     */
    private final void trackEvent(String eventName, String source, String participantId, String orderNumber, String type) {
        this.analytics.trackNotificationEvent(eventName, source, participantId, orderNumber, type);
    }

    public interface BookingListener {
        void onReadyBooking(ParticipantEntity participant);

        void onSelfKill(ParticipantEntity participant);

        void onBookingModified(BookingModifiedModel modified);

        void onBookingCancelled(ScrapBookingModel scrapBooking);

        void onBookingClosed(ScrapBookingModel scrapBooking);

        void onSystemCancelled(ScrapBookingModel scrapBooking);

        void onCancellationWarning(BookingCancellationWarningModel warning);
    }

    /**
     * compute only delegates to MemoizedFunction, whose function builds a new BookingProcessor for
     * the given tracker through the marker constructor.
     */
    public static final class Factory extends MemoizedFunction<BookingProcessor, DriverAnalyticsTracker> {

        private Factory() {
            super((Function1) analytics -> new BookingProcessor((DriverAnalyticsTracker) analytics, null));
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public BookingProcessor compute(DriverAnalyticsTracker analytics) {
            return super.compute(analytics);
        }
    }
}
