/*
 * A status listener that also receives a single confirmation callback.
 */
package dark;

public interface ConfirmableCallback extends DriverStatusListener2 {
    void onConfirm();
}
