package dark;

/**
 * Carries the picked job; the reference is stored as given.
 */
public final class JobDetailsEvent extends CollectorEvent {
    private final PickedJob job;

    public JobDetailsEvent(PickedJob job) {
        super(null);
        this.job = job;
    }

    public final PickedJob getJob() {
        return this.job;
    }
}
