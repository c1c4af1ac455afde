/*
 * Supplies whether the timer feature is enabled and its timeout in seconds.
 */
package dark;

public interface NavigationTimerState {
    boolean isEnabled();

    long getTimeoutSeconds();
}
