/*
 * View contract for MvpFragment screens: the pickup navigation view plus a hook that logs that the
 * screen was opened.
 */
package dark;

public interface MvpView extends PickupNavigationView {
    void trackScreenOpened();
}
