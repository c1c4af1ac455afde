package dark;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Analytics event named "OTPConfirmationStatus". Equality and hashing cover all five fields.
 */
public final class OtpValidationEvent extends AnalyticsEvent {
    private final String orderId;
    private final String driverId;
    private final String status;
    private final int trialAttempt;
    private final long timeLapsed;

    // The elapsed time is reported in seconds.
    @Override
    public Map<String, Object> getAttributesView() {
        // toSeconds truncates, so 2500 ms is reported as 2, and anything under 1000 ms is reported
        // as 0.
        return cxL.ǃ(cxf.ɩ("OrderId", this.orderId), cxf.ɩ("DriverId", this.driverId), cxf.ɩ("TrialAttempt", Integer.valueOf(this.trialAttempt)),
                cxf.ɩ("Status", this.status), cxf.ɩ("TimeLapsed", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.timeLapsed))));
    }

    @Override
    public String toString() {
        // This prints timeLapsed in raw milliseconds, unlike the attribute map.
        return "OtpValidationEvent(orderId=" + this.orderId + ", driverId=" + this.driverId + ", status=" + this.status + ", trialAttempt=" + this.trialAttempt + ", timeLapsed=" + this.timeLapsed + ")";
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        // A null string adds 0, and each field is folded in with a multiply-by-31 step.
        int result = (orderId != null ? orderId.hashCode() : 0) * 31;
        String driverId = this.driverId;
        int withDriver = (result + (driverId != null ? driverId.hashCode() : 0)) * 31;
        String status = this.status;
        return ((withDriver + (status != null ? status.hashCode() : 0)) * 31 + bZA.Ι(this.trialAttempt)) * 31 + bZr.Ι(this.timeLapsed);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationEvent) {
                OtpValidationEvent event = (OtpValidationEvent) other;
                if (czF.ǃ(this.orderId, event.orderId) && czF.ǃ(this.driverId, event.driverId) && czF.ǃ(this.status, event.status) && this.trialAttempt == event.trialAttempt && this.timeLapsed == event.timeLapsed) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * timeLapsed is taken in milliseconds, since getAttributesView converts it from that unit.
     */
    public OtpValidationEvent(String orderId, String driverId, String status, int trialAttempt, long timeLapsed) {
        super("OTPConfirmationStatus", null, null, 6, null);
        this.orderId = orderId;
        this.driverId = driverId;
        this.status = status;
        this.trialAttempt = trialAttempt;
        this.timeLapsed = timeLapsed;
    }
}
