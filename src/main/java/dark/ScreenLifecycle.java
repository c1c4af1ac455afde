/*
 * Reports whether a screen is resumed and receives its start and stop calls.
 */
package dark;

public interface ScreenLifecycle {
    boolean isResumed();

    void onStart();

    void onStop();
}
