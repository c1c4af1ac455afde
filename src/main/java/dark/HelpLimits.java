package dark;

/**
 * Module-specific limits like retry count
 */
public interface HelpLimits {
    /**
     * The number of attempts the user is allowed
     */
    int getRetryLimit();
}
