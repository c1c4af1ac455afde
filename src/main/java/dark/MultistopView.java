/*
 * Adds displaying and clearing stop phone details to MultistopStopView's contract.
 */
package dark;

public interface MultistopView extends MultistopStopView {

    void showStopInfo(String driverPhoneNumber, String maskedCustomerNumber);

    void clearStopInfo();
}
