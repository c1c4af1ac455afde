/*
 * A collector event carrying one JobReservation, which getJob returns unchanged.
 */
package dark;

public final class JobDetailsEvent extends CollectorEvent {
    private final JobReservation job;

    public JobDetailsEvent(JobReservation job) {
        super(null);
        this.job = job;
    }

    public final JobReservation getJob() {
        return this.job;
    }
}
