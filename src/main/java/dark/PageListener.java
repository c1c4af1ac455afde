/*
 * Driver status listener that also handles retry and dismiss actions.
 */
package dark;

public interface PageListener extends DriverStatusListener2 {
    void onRetry();

    void onDismiss();
}
