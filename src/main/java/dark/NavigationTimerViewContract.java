/*
 * Commands the presenter uses to show, hide, dismiss, continue or expire the timer.
 */
package dark;

public interface NavigationTimerViewContract {
    void show(long time);

    void hideTimer();

    void dismissTimer();

    void hideAndContinue();

    void expireTimer();
}
