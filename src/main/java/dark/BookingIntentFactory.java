/*
 * Turns an action string and a detail object into an Intent whose extras depend on the action.
 * detail is cast to the model type that each action expects, so callers must pass a matching pair.
 * The action names are distinct, so at most one branch adds extras.
 */
package dark;

import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class BookingIntentFactory {
    private final CompositeAnalyticsTracker dispatcher;

    public BookingIntentFactory(CompositeAnalyticsTracker eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    public final Intent buildIntent(String action, Object detail) {
        Intent intent = new Intent(action);
        // Three cancellation-type actions share one branch: each pushes an INTENT_RESOLVER trace,
        // and detail must be a ScrapBookingModel or the cast throws ClassCastException.
        if (Intrinsics.areEqual(action, "booking_cancelled") || Intrinsics.areEqual(action, "booking_closed") || Intrinsics.areEqual(action, "system_booking_cancelled")) {
            CompositeAnalyticsTracker.pushEvent$default(this.dispatcher, new BookingCancellationTrace(BookingTrackingLabel.INTENT_RESOLVER, null, 2, null), null, 2, null);
            intent.putExtra("scrap_booking", (Parcelable) (ScrapBookingModel) detail);
        }
        if (Intrinsics.areEqual(action, "booking_modified")) {
            BookingModifiedModel modifyBooking = (BookingModifiedModel) detail;
            intent.putExtra("message", modifyBooking.getMessage());
            intent.putExtra("order_number", modifyBooking.getOrderNo());
            // The destination latitude and longitude become one LatLng parcelable under
            // modified_location.
            intent.putExtra("modified_location", (Parcelable) new LatLng(modifyBooking.getDestinationLatitude(), modifyBooking.getDestinationLongitude()));
        }
        if (Intrinsics.areEqual(action, "self_kill")) {
            intent.putExtra("self_kill_participant", (Parcelable) (ParticipantEntity) detail);
        }
        if (Intrinsics.areEqual(action, "booking_cancellation_warning")) {
            intent.putExtra("booking_cancellation_warning", (Parcelable) (BookingCancellationWarningModel) detail);
        }
        // An unrecognised action yields an Intent with only its action set and no extras.
        return intent;
    }
}
