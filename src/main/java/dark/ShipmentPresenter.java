/*
 * Presenter for completing a pending shipment. Most UI events are passed straight to the
 * CompletePendingShipmentView. Resolutions are checked against two accepted strings. Submission
 * calls PickupApiClient.verifyPickup and turns each callback outcome into view updates and, in two
 * cases, an OtpRequiredEvent for the analytics tracker. Every callback hides the loading indicator
 * before any other view call.
 */
package dark;

public class ShipmentPresenter extends BasePresenter6 {
    private final DriverProfilePrefs session;
    private final PickupApiClient context;
    private final CrashReporter errorReporter;
    private final CompositeAnalyticsTracker navigator;
    private final CompletePendingShipmentView view15;

    public ShipmentPresenter(PickupApiClient pickupApiClient, CompletePendingShipmentView shipmentView2, CompositeAnalyticsTracker analyticsTracker5, DriverProfilePrefs driverPreferences, CrashReporter crashReporter) {
        this.context = pickupApiClient;
        this.view15 = shipmentView2;
        this.navigator = analyticsTracker5;
        this.session = driverPreferences;
        this.errorReporter = crashReporter;
    }

    /**
     * Only these two ids are handled; any other menu id is ignored.
     */
    public void onOptionSelected(int i) {
        if (i == 2131361874) {
            this.view15.onBackPressed2();
        } else if (i == 16908332) {
            this.view15.navigateBack();
        }
    }

    public void onReceiverChanged(String str) {
        this.view15.showReceiver(str);
    }

    public void onResolutionSelected(String str, GoKilatBooking goKilatBooking) {
        // The hash check screens the string and equals confirms it, so only exactly "receiver" or
        // "sender" takes a branch. Any other value, hash collisions included, is logged as
        // IllegalArgumentException and changes nothing on screen. A null str throws at hashCode.
        int hashCode = str.hashCode();
        if (hashCode != -905962955) {
            if (hashCode == -808719889 && str.equals("receiver")) {
                // "receiver" shows the sender text and pushes an event with flag false; "sender"
                // below only shows the pending text and pushes nothing.
                this.view15.showSender(str);
                navigateToShipment(goKilatBooking.bookingId, str, false);
            } else {
                this.errorReporter.logException(new IllegalArgumentException("Invalid resolution for Shipment Completion"));
            }
        } else if (str.equals("sender")) {
            this.view15.showPending(str);
        } else {
            this.errorReporter.logException(new IllegalArgumentException("Invalid resolution for Shipment Completion"));
        }
    }

    private void navigateToShipment(String str, String str2, boolean z) {
        // The event carries the booking id, the driver id read from session at push time, the
        // resolution string and the flag (true only from onOtpRequired), and is sent with
        // AnalyticsCallback.ALL.
        this.navigator.pushEventTo(new OtpRequiredEvent(str, this.session.getDriverId(), str2, z), AnalyticsCallback.ALL);
    }

    public void submitShipment(GoKilatBooking goKilatBooking, final String str) {
        this.view15.showLoading14();
        // The request uses the booking's pickup address and customer name, and the value
        // verifyPickup returns goes to addSubscription.
        addSubscription(this.context.verifyPickup(goKilatBooking.pickupAddress, goKilatBooking.customerName, new PickupVerificationCallback() {
            @Override
            public void onOtpRequired(OtpValidationResponse response) {
                ShipmentPresenter.this.view15.hideLoading11();
                ShipmentPresenter.this.view15.showResult(response);
                // Here str is the outer resolution parameter, captured because it is final.
                navigateToShipment(goKilatBooking.bookingId, str, true);
            }

            @Override
            public void onOtpNotRequired() {
                ShipmentPresenter.this.view15.hideLoading11();
                ShipmentPresenter.this.view15.showSender(str);
                navigateToShipment(goKilatBooking.bookingId, str, false);
            }

            // Here str is the callback's own message, which shadows the resolution parameter;
            // onDriverStatus does the same.
            @Override
            public void onFailure(String str) {
                ShipmentPresenter.this.view15.hideLoading11();
                ShipmentPresenter.this.view15.showMessage(str);
            }

            @Override
            public void onDriverStatus(String str) {
                ShipmentPresenter.this.view15.hideLoading11();
                ShipmentPresenter.this.view15.onDriverStatus(str);
            }
        }));
    }

    public void onDoneClicked() {
        this.view15.hideLoading3();
    }

    public void onTitleChanged(String str) {
        this.view15.showTitle(str);
    }

    public void onSenderChanged(String str) {
        this.view15.showStatus(str);
    }

    public void onCancelClicked() {
        this.view15.close();
    }

    public void onStatusChanged(String str) {
        this.view15.showError(str);
    }
}
