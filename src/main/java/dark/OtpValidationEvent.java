/*
 * An analytics event named "OTPConfirmationStatus" that carries the order and driver ids, a
 * status, the attempt number and the elapsed time. getAttributesView builds a new mutable map of
 * these values on each call and converts the time from milliseconds. equals, hashCode and toString
 * use the raw millisecond value.
 */
package dark;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.lang.Integer;
import java.lang.Long;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationEvent extends AnalyticsEvent {
    private final String orderId;
    private final String driverId;
    private final String status;
    private final int trialAttempt;
    private final long timeLapsed;

    // The elapsed time is reported in seconds.
    @Override
    public Map<String, Object> getAttributesView() {
        // toSeconds truncates the time: 2999 ms becomes 2, and 999 ms becomes 0.
        return MapsKt.mutableMapOf(TuplesKt.to("OrderId", this.orderId), TuplesKt.to("DriverId", this.driverId), TuplesKt.to("TrialAttempt", Integer.valueOf(this.trialAttempt)),
                TuplesKt.to("Status", this.status), TuplesKt.to("TimeLapsed", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.timeLapsed))));
    }

    @Override
    public String toString() {
        return "OtpValidationEvent(orderId=" + this.orderId + ", driverId=" + this.driverId + ", status=" + this.status + ", trialAttempt=" + this.trialAttempt + ", timeLapsed=" + this.timeLapsed + ")";
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        int result = (orderId != null ? orderId.hashCode() : 0) * 31;
        String driverId = this.driverId;
        int withDriver = (result + (driverId != null ? driverId.hashCode() : 0)) * 31;
        String status = this.status;
        // Folds the fields in declaration order with a factor of 31, and null strings count as 0.
        return ((withDriver + (status != null ? status.hashCode() : 0)) * 31 + Integer.hashCode(this.trialAttempt)) * 31 + Long.hashCode(this.timeLapsed);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationEvent) {
                OtpValidationEvent event = (OtpValidationEvent) other;
                if (Intrinsics.areEqual(this.orderId, event.orderId) && Intrinsics.areEqual(this.driverId, event.driverId) && Intrinsics.areEqual(this.status, event.status) && this.trialAttempt == event.trialAttempt && this.timeLapsed == event.timeLapsed) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OtpValidationEvent(String orderId, String driverId, String status, int trialAttempt, long timeLapsed) {
        // The event name is fixed, so every instance reports under "OTPConfirmationStatus".
        super("OTPConfirmationStatus", null, null, 6, null);
        this.orderId = orderId;
        this.driverId = driverId;
        this.status = status;
        this.trialAttempt = trialAttempt;
        this.timeLapsed = timeLapsed;
    }
}
