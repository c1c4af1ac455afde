/*
 * Availability screen contract: earnings display and loading toggles on top of status callbacks.
 */
package dark;

public interface AvailabilityView extends DriverStatusListener2 {

    void showEarningsStatus(Double value, String status);

    void showEarnings(Double value);

    void hideLoading5();

    void showLoading7();
}
