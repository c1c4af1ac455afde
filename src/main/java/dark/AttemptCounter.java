/*
 * Supplies help limits whose retry limit is fixed at zero.
 */
package dark;

public final class AttemptCounter implements HelpLimits {
    @Override
    public int getRetryLimit() {
        return 0;
    }
}
