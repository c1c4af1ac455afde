/*
 * Declares two no-argument callbacks on top of BaseView: onBookingUpdated and navigateBack.
 */
package dark;

public interface Refreshable extends BaseView {
    void onBookingUpdated();

    void navigateBack();
}
