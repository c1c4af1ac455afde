/*
 * Screen contract for lead status: shows the lead, its status message and details, plain messages
 * and the office-visit state, and handles resubmit, retry and back.
 */
package dark;

public interface LeadStatusView extends PresenterView {
    void showVisitOffice();

    void showMessage(String message);

    void showLeadStatus(Lead lead);

    void showStatusMessage(LeadStatusInfo info);

    void hideProgress3();

    void showStatusDetails(DriverType driverType);

    void onResubmit();

    void onRetry();

    void onBack();
}
