/*
 * A collector event that stores the given list of Job values as passed.
 */
package dark;

import java.util.List;

public final class ReasonListArgs extends CollectorEvent {
    private final List<Job> reasons;

    public ReasonListArgs(List<Job> reasons) {
        super(null);
        this.reasons = reasons;
    }
}
