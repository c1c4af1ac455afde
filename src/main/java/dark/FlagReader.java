/*
 * Answers isEnabled from the repository's first-visit flag and marks the first visit done on every
 * call.
 */
package dark;

public final class FlagReader implements LandingPageGate {
    private final DataCollectorNetworkRepository store;

    public FlagReader(DataCollectorNetworkRepository repo) {
        this.store = repo;
    }

    @Override
    public boolean isEnabled() {
        // The read must come before the mark. The returned value is the flag as it stood before
        // this call; swapping the two lines would report the state after marking.
        boolean value = this.store.isFirstVisit();
        this.store.markFirstVisitDone();
        return value;
    }
}
