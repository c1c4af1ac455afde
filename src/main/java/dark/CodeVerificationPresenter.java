package dark;

import com.google.android.gms.vision.CameraSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Drives the package-code scan screen of a Kilat leg: a pickup leg scans on the first layout and
 * is marked picked up with the code, then the shipments show; a drop-off leg scans on the second
 * layout and goes on to the recipient's details with the code.
 */
public class CodeVerificationPresenter extends BasePresenter6<CodeVerificationPresenter.ScanView> {

    /** The scan screen as this presenter drives it. */
    public interface ScanView extends BaseView {
        void navigateToShipments(ArrayList<GoKilatBooking> bookingLegs);

        void navigateToRecipientDetails(String packageCode);

        void navigateToRecipientDetailsWithoutResolution(String packageCode);

        void navigateToCourierDetails(GoKilatBooking bookingLeg, DeliveryProof request);

        void onDriverStatus(String status);

        void resetScanner();

        void setupPrimaryLayout();

        void setupSecondaryLayout();

        void showScannedCode(String code);

        void showScannedCodeError(String code);

        void uncheckTorchPrimary();

        void uncheckTorchSecondary();

        void showMessage(String message);

        void releaseCameraSource();

        void closeScreen();

        void pauseScanning();

        void toggleTorch();

        void resumeScanning();

        void enableMacroFocus();

        void enableContinuousFocus();
    }

    private final PickupApiClient pickupService;
    private final LastKnownLocationStore locationStore;
    private GoKilatBooking bookingLeg;
    private Disposable timeout;
    private boolean macroFocus;

    public CodeVerificationPresenter(ScanView view, PickupApiClient pickupService,
            DriverStatusService driverStatusService, LastKnownLocationStore locationStore,
            FirebaseConfigService firebaseConfigService, DriverProfilePrefs driverProfile,
            DeviceInfo3 deviceInfo, EventBus eventBus) {
        this.pickupService = pickupService;
        this.locationStore = locationStore;
        attachView(view);
    }

    /** A pickup leg scans on the first layout, any other leg on the second. */
    public void setBookingLeg(GoKilatBooking bookingLeg) {
        this.bookingLeg = bookingLeg;
        if (bookingLeg.isPickup()) {
            getView().setupPrimaryLayout();
        } else {
            getView().setupSecondaryLayout();
        }
    }

    /** When the timer fires before a code is verified, the scanner pauses for the code to be typed. */
    public void startTimeout(Observable<Long> timer) {
        timeout = timer.observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            if (getView() != null) {
                getView().pauseScanning();
            }
        });
    }

    public void verifyPackage(final String code, GoKilatBooking leg, String resolutionKey) {
        stopTimeout();
        if (!leg.isPickup()) {
            if (resolutionKey == null || resolutionKey.isEmpty()) {
                getView().navigateToRecipientDetailsWithoutResolution(code);
            } else {
                getView().navigateToRecipientDetails(code);
            }
            return;
        }
        getView().showScannedCode(code);
        DeliveryProof proof = new DeliveryProof(code, locationStore.getLatLng(), resolutionKey);
        addSubscription(pickupService.updateBookingStatus(proof, leg, new ResultCallback4<BookingBase>() {
            @Override
            public void onSuccess(BookingBase booking) {
                if (getView() != null) {
                    getView().navigateToShipments(((ShipmentBooking) booking).getLegs());
                }
            }

            @Override
            public void onError(BookingBase booking) {
                if (getView() != null) {
                    getView().showScannedCodeError(code);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().showMessage(message);
                }
            }

            @Override
            public void onComplete() {
            }
        }, new CompletionListener() {
            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().releaseCameraSource();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (getView() != null) {
                    getView().showMessage(throwable.getMessage());
                }
            }
        }));
    }

    /** The code typed on either layout, verified as a scanned one. */
    public void submit(String code, String resolutionKey) {
        if (bookingLeg != null && code != null && !code.trim().isEmpty()) {
            verifyPackage(code.trim(), bookingLeg, resolutionKey);
        }
    }

    /** Leaves the typed code and scans again. */
    public void cancel() {
        getView().resumeScanning();
    }

    public void onToggle() {
        getView().toggleTorch();
    }

    /** Each tap on the preview switches between macro and continuous focus. */
    public void onScreenTapped(CameraSource cameraSource) {
        if (cameraSource == null) {
            return;
        }
        macroFocus = !macroFocus;
        if (macroFocus) {
            getView().enableMacroFocus();
        } else {
            getView().enableContinuousFocus();
        }
    }

    /** The torch was asked for with no camera: its button goes off and the scan starts again. */
    public void retryScan(GoKilatBooking bookingLeg) {
        this.bookingLeg = bookingLeg;
        if (bookingLeg.isPickup()) {
            getView().uncheckTorchPrimary();
        } else {
            getView().uncheckTorchSecondary();
        }
        getView().resumeScanning();
    }

    /** The camera is gone: focus starts over as continuous. */
    public void reset() {
        macroFocus = false;
    }

    @Override
    public void destroy() {
        stopTimeout();
        super.destroy();
    }

    private void stopTimeout() {
        if (timeout != null) {
            timeout.dispose();
            timeout = null;
        }
    }
}
