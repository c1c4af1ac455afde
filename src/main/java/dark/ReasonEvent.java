/*
 * A collector event carrying one JobStatus, which getReason returns unchanged.
 */
package dark;

public final class ReasonEvent extends CollectorEvent {
    private final JobStatus reason;

    public ReasonEvent(JobStatus reason) {
        super(null);
        this.reason = reason;
    }

    public final JobStatus getReason() {
        return this.reason;
    }
}
