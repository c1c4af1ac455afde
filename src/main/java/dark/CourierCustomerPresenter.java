/*
 * Uploads a driver's signature and completes the courier leg with it, and supplies the toolbar
 * texts for a leg from the leg's own fields and string resources. onSubmit stores its inputs for
 * retry, registers an upload callback, and then starts the upload. A successful upload attaches a
 * MediaFile to the proof and hands control to complete, which sends the request through
 * kilatBookingService. The instant-delivery flag is fixed at construction and decides where a
 * successful completion leads. Request subscriptions collect in one CompositeSubscription, which
 * dispose clears while also cancelling the uploader.
 */
package dark;

import android.view.View;

import com.obvaria.driver.car.R;
import com.obvaria.driver.network.NetworkError;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the courier customer details screen of a Kilat leg: the customer signs, the signature is
 * uploaded, and the leg is completed with that proof of delivery.
 */
public class CourierCustomerPresenter implements ToolbarModel {
    private final ViewContract view;
    private final BookingApiClient kilatBookingService;
    private final PhotoUploader photoUploader;
    private final String storageReference;
    private final boolean isDeliverTypeInstant;
    private final JobData booking;
    private final BookingRepository4 driver;
    /**
     * Holds each completion request's subscription until dispose clears it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * These three fields are set by onSubmit and read only by retry; until the first submit, leg
     * is null and retry does nothing.
     */
    private String signaturePath;
    private BaseBooking leg;
    private DeliveryProof proof;

    public CourierCustomerPresenter(ViewContract view, DriverStatusService driverStatusService, BookingApiClient kilatBookingService,
                                    LastKnownLocationStore locationStore, PhotoUploader photoUploader, AnalyticsEvents analytics,
                                    String storageReference, DeviceInfo3 deviceInfo, EventBus eventBus, DriverProfilePrefs driverProfile,
                                    Boolean isDeliverTypeInstant, JobData booking, BookingRepository4 driver) {
        this.view = view;
        this.kilatBookingService = kilatBookingService;
        this.photoUploader = photoUploader;
        this.storageReference = storageReference;
        // Boolean.TRUE.equals turns a null argument into false instead of failing on unboxing, so
        // a null flag takes the non-instant path.
        this.isDeliverTypeInstant = Boolean.TRUE.equals(isDeliverTypeInstant);
        this.booking = booking;
        this.driver = driver;
    }

    public String getTitle(BaseBooking leg) {
        // Pickup legs get the sender title; every other leg gets the recipient title.
        return view.getStringRes(leg.isPickup() ? R.string.title_sender_details : R.string.title_recipient_details);
    }

    public String getCounterText(BaseBooking leg) {
        return leg.getLocationName();
    }

    public String getHelperText(BaseBooking leg) {
        // The leg is not read; every leg gets the same hint resource.
        return view.getStringRes(R.string.hint_recipient_name);
    }

    public String getFooterText(BaseBooking leg) {
        // A leg without a place yields null instead of throwing.
        return leg.place == null ? null : leg.place.address;
    }

    public String getLabelText(BaseBooking leg) {
        return leg.location == null ? null : leg.location.fullName;
    }

    /** The toolbar's up button leaves the screen. */
    public void handleOption(int itemId, BaseBooking leg) {
        // android.R.id.home is the toolbar's up item; any other item id is ignored.
        if (itemId == android.R.id.home) {
            view.onRefresh();
        }
    }

    /** Tapping the signature opens the signature screen, or asks to delete the one already made. */
    @Override
    public void onToggle(int visibility) {
        // GONE opens the signature screen; VISIBLE and INVISIBLE both go to hideProgress.
        if (visibility == View.GONE) {
            view.openSignatureScreen();
        } else {
            view.hideProgress();
        }
    }

    @Override
    public void onClear() {
        view.hideProgress();
    }

    /** Uploads the signature at signaturePath, then completes the leg with it as the proof's document. */
    @Override
    public void onSubmit(String signaturePath, BaseBooking leg, DeliveryProof proof) {
        // Stored before the upload starts, so retry can resubmit the same path, leg and proof
        // after a failure.
        this.signaturePath = signaturePath;
        this.leg = leg;
        this.proof = proof;
        view.showMessage(view.getStringRes(R.string.caption_signature_uploading));
        // The callback is registered before upload is called, so the result reaches this submit's
        // leg and proof.
        photoUploader.setCallback(new UploadCallback<String>() {
            @Override
            public void onUploaded(String path) {
                MediaFile document = new MediaFile();
                // The name is the last path segment: "/x/sig/a.jpg" gives "a.jpg"; the type is
                // fixed at "image/jpg" whatever the file is.
                document.name = new File(path).getName();
                document.path = path;
                document.type = "image/jpg";
                // This mutates the proof object the caller passed, not a copy.
                proof.document = document;
                complete(leg, proof);
            }

            @Override
            public void onFailed(String message) {
                view.showProgress();
            }

            @Override
            public void onProgress(double progress) {
            }
        });
        // The file name sent is taken from the local signature path, while onUploaded gets its
        // path back from the uploader; the leg location's full name, or null, goes with it.
        photoUploader.upload(signaturePath, new File(signaturePath).getName(), storageReference,
                leg.location == null ? null : leg.location.fullName);
    }

    private void complete(final BaseBooking leg, DeliveryProof proof) {
        // Added to subscriptions so that dispose can clear a request still in flight.
        subscriptions.add(kilatBookingService.sendRequest(proof, leg, booking, driver, new RequestCallback() {
            @Override
            public void onSuccess() {
                // Instant deliveries show the leg's summary; all others show the booking item.
                if (isDeliverTypeInstant) {
                    view.showSummary(leg);
                } else {
                    view.showItem(booking);
                }
            }

            @Override
            public void onError(Throwable error) {
                // NetworkError goes to the view's network handling; any other throwable calls
                // showProgress.
                if (error instanceof NetworkError) {
                    view.handleNetworkError((NetworkError) error);
                } else {
                    view.showProgress();
                }
            }
        }));
    }

    /** Submits the last signature again. */
    public void retry() {
        if (leg != null) {
            onSubmit(signaturePath, leg, proof);
        }
    }

    public void handleError(NetworkError error) {
        // The error argument is not read; the view is refreshed.
        view.onRefresh();
    }

    public void cancelBooking(BaseBooking leg, CancelledBooking cancelled) {
        // Neither argument is read; the view opens home.
        view.openHome();
    }

    public void onBookingCancelled(CancelledBooking cancelled) {
        view.showDetails(cancelled);
    }

    public void dispose() {
        // CompositeSubscription.clear unsubscribes the held requests and leaves the composite
        // usable for later submits.
        subscriptions.clear();
        photoUploader.cancel();
    }
}
