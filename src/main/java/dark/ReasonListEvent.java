/*
 * A collector event holding a list of Job values, which getReasons returns as the same reference
 * it received.
 */
package dark;

import java.util.List;

public final class ReasonListEvent extends CollectorEvent {
    private final List<Job> reasons;

    public ReasonListEvent(List<Job> reasons) {
        super(null);
        this.reasons = reasons;
    }

    public final List<Job> getReasons() {
        return this.reasons;
    }
}
