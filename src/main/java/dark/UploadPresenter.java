/*
 * Presenter for the cancel-reason dialog: it sends the chosen reason through
 * BookingCancellationService and reflects progress and outcome on the view. submitCancel picks the
 * label, using serviceType for codes "5" and "10" and routing them through dispatchUpload's blank
 * check, and serviceGoLabel for all other codes with a direct upload. On success a driver status
 * update is also sent and tracked through addSubscription.
 */
package dark;

import org.greenrobot.eventbus.EventBus;

public class UploadPresenter extends BasePresenter6 {
    private final BookingCancellationService      documentUseCase;
    private DriverStatusService        messageBuilder;
    private LastKnownLocationStore        scheduler;
    private EventBus        eventBus;
    private final CourierCancelView view;

    public UploadPresenter(CourierCancelView view, BookingCancellationService documentUseCase, DriverStatusService messageBuilder, LastKnownLocationStore scheduler, EventBus eventBus) {
        this.view = view;
        this.documentUseCase = documentUseCase;
        this.messageBuilder = messageBuilder;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
    }

    /**
     * Loading is shown before the call. Both callbacks hide it and close the screen. Success also
     * posts DriverAvailableEvent, sets status "Available", then shows the service label.
     */
    public void uploadDocument(CancelReasonModel serviceType, BookingParcel parcel) {
        this.view.showLoading();
        // The cancellation call is registered through addSubscription, the same way sendStatus
        // registers the status update.
        addSubscription(this.documentUseCase.cancelBookingCallback(serviceType, parcel, new ResultCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                UploadPresenter.this.view.hideLoading();
                UploadPresenter.this.eventBus.post(new DriverAvailableEvent());
                UploadPresenter.this.sendStatus("Available");
                UploadPresenter.this.view.closeDialog();
                // serviceType is the model built in submitCancel, so the label shown is
                // serviceGoLabel, or serviceType for codes "5" and "10".
                UploadPresenter.this.view.notifyReasonSelected(serviceType.getLabel());
            }

            @Override
            public void onFailure(String str) {
                UploadPresenter.this.view.hideLoading();
                UploadPresenter.this.view.showErrorMessage(str);
                UploadPresenter.this.view.closeDialog();
            }
        }, this.scheduler));
    }

    private void sendStatus(String str) {
        addSubscription(this.messageBuilder.setDriverStatus(str));
    }

    /**
     * A blank note (the label of reasons "5" and "10") shows the failure message and skips the
     * upload entirely.
     */
    private void dispatchUpload(CancelReasonModel serviceType, BookingParcel parcel) {
        if (StringUtils3.isBlank(serviceType.label)) {
            this.view.showFailureMessage();
        } else {
            uploadDocument(serviceType, parcel);
        }
    }

    public void selectReason(CancelReasonModel serviceType) {
        // Only the loading indicator follows the two-wheeler flag here; nothing is submitted.
        if (serviceType.isTwoWheeler()) {
            this.view.showLoading();
        } else {
            this.view.hideLoading();
        }
    }

    public void submitCancel(String serviceGoLabel, String typeCode, String serviceType, BookingParcel parcel) {
       // For example, typeCode "5" with a blank serviceType shows the failure message without
       // uploading, while typeCode "3" uploads even when serviceGoLabel is blank.
       if ("5".equals(typeCode) || "10".equals(typeCode)) {
            dispatchUpload(new CancelReasonModel(typeCode, serviceType), parcel);
        } else {
            uploadDocument(new CancelReasonModel(typeCode, serviceGoLabel), parcel);
        }
    }

    public int getStyleResId() {
        return 2131886650;
    }
}
