package dark;

/**
 * Supplies a retry function; RetryAction returns the one it was built with.
 */
public interface RetryProvider {
    cyS<cxj> getAction();
}
