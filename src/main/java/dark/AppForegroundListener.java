/*
 * Declares paired resume and pause callbacks that every implementation must supply.
 */
package dark;

public interface AppForegroundListener {
    void onResume();

    void onPause();
}
