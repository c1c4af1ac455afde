/*
 * Turns the booking processor's callbacks into effects. Ready participants and destination changes
 * go to the BidManager held as mapView. The three cancellation kinds each send a
 * BookingCancellationTrace with their own label and are forwarded to mapView. Every event except a
 * ready booking is written to the EventLogger, and self-kills and cancellation warnings are only
 * logged.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public final class BookingEventDispatcher implements BookingProcessor.BookingListener {
    private final EventLogger eventBus;
    private final BidManager mapView;
    private final CompositeAnalyticsTracker scope;

    public BookingEventDispatcher(EventLogger eventBus, BidManager mapView, CompositeAnalyticsTracker scope) {
        this.eventBus = eventBus;
        this.mapView = mapView;
        this.scope = scope;
    }

    @Override
    public void onReadyBooking(ParticipantEntity participant) {
        mapView.processParticipant(participant);
    }

    @Override
    public void onBookingModified(BookingModifiedModel modified) {
        // mapView gets the order number and message together with a LatLng built from the
        // destination coordinates, and the event is logged only after that update.
        mapView.updateLocation(modified.getOrderNo(), modified.getMessage(), new LatLng(modified.getDestinationLatitude(), modified.getDestinationLongitude()));
        eventBus.logEvent("booking_modified", modified);
    }

    @Override
    public void onSelfKill(ParticipantEntity participant) {
        eventBus.logEvent("self_kill", participant);
    }

    @Override
    public void onBookingCancelled(ScrapBookingModel scrapBooking) {
        // The order is trace, then forward, then log; the closed and system-cancelled handlers
        // follow the same order and differ only in label and event name.
        CompositeAnalyticsTracker.sendEvent(scope, new BookingCancellationTrace(BookingTrackingLabel.BOOKING_PROCESSOR_LISTENER_CANCELLED, null, 2, null), null, 2, null);
        mapView.forwardBidEvent(scrapBooking);
        eventBus.logEvent("booking_cancelled", scrapBooking);
    }

    @Override
    public void onBookingClosed(ScrapBookingModel scrapBooking) {
        CompositeAnalyticsTracker.sendEvent(scope, new BookingCancellationTrace(BookingTrackingLabel.BOOKING_PROCESSOR_LISTENER_CLOSED, null, 2, null), null, 2, null);
        mapView.forwardBidEvent(scrapBooking);
        eventBus.logEvent("booking_closed", scrapBooking);
    }

    @Override
    public void onSystemCancelled(ScrapBookingModel scrapBooking) {
        CompositeAnalyticsTracker.sendEvent(scope, new BookingCancellationTrace(BookingTrackingLabel.BOOKING_PROCESSOR_LISTENER_CANCELLED_BY_SYSTEM, null, 2, null), null, 2, null);
        mapView.forwardBidEvent(scrapBooking);
        eventBus.logEvent("system_booking_cancelled", scrapBooking);
    }

    @Override
    public void onCancellationWarning(BookingCancellationWarningModel warning) {
        eventBus.logEvent("booking_cancellation_warning", warning);
    }
}
