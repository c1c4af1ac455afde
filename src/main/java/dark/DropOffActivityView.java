/*
 * Operations a presenter uses to drive the drop-off screen: map camera and route, loading and
 * availability state, booking and status details, and a set of dialogs.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Screen contract driven by DropOffPresenterImpl. It also takes driver status and ParcelableStringPair
 * events through its parent interfaces.
 */
public interface DropOffActivityView extends DriverStatusListener2, EventListener2
{
    void hideMap();
    
    void hideDropOffButton();
    
    void hideProgress();
    
    void showLoading4();
    
    /**
     * DropOffPresenterImpl.showRoute passes the same decoded point list to both drawRoute and
     * showPolyline.
     */
    void drawRoute(final List<LatLng> p0);
    
    void showRouteError();
    
    void showDistance(final Double p0);
    
    void showBooking(final BookingBase p0);
    
    void showTrackingDisabled();
    
    /**
     * Takes the pickup parcel first and the drop-off parcel second, which is the order
     * DropOffPresenterImpl passes them.
     */
    void showPickupDropOff(final BookingParcel p0, final BookingParcel p1);
    
    void showBookingStatus(final BookingBase p0);
    
    void showPolyline(final List<LatLng> p0);
    
    void showMockLocationWarning();
    
    void showDriverOffline();
    
    void showCompleteDialog();
    
    void hideNote();
    
    void setButtonState(final int p0);
    
    void showLocationUnavailable();
    
    void moveCamera(final LatLng p0);
    
    void showWaitingForDriver();
    
    /**
     * Receives the drop-off parcel together with a DeliveryProof built from its customer name and
     * a stored location.
     */
    void showBookingDetails(final BookingParcel p0, final DeliveryProof p1);
    
    void showErrorDialog();
    
    void showAvailable();
    
    void showExitDialog();
    
    void showSnackbar();
    
    void showArrivedDialog();
    
    void showPhotoPrompt();
    
    void showPickupDone();
    
    void showConfirmDialog();
}
