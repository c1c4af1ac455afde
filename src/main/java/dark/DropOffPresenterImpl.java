/*
 * Drives the drop-off screen. It reacts to lifecycle calls, item actions and booking events by
 * telling the DropOffActivityView what to show, submits the drop-off through BookingApiClient, and
 * posts a MerchantDropoffParams event on the EventBus. Branches depend on FirebaseConfigService
 * flags, the driver profile, and the pickup or drop-off BookingParcel taken from the JobData.
 * Finishing a drop-off runs three steps in a fixed order: show both addresses, submit the form,
 * then gather device, location and profile values into a TripDetails and publish it. Part of that
 * gathering goes through reflective calls. The methods call getView() directly, so a view must be
 * attached first.
 */
package dark;

import android.os.Bundle;

import com.obvaria.driver.common.MyLocation;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Set;
import com.google.maps.android.PolyUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * Drop-off screen presenter. Every BookingBase passed in is cast to JobData, so any other
 * subtype throws ClassCastException.
 */
public class DropOffPresenterImpl extends DropOffActivityPresenter
{
    /**
     * Supplies the last MyLocation, which centres the camera on resume and becomes the location
     * inside the published TripDetails.
     */
    private final BookingRepository4 locationProvider;
    private final EventBus eventBus;
    private final DriverStatusService stringResolver;
    private final DriverProfilePrefs driverProfileService;
    private final AnalyticsPreferences analyticsPreferences;
    private DeviceInfo3 androidUtils;
    private final FirebaseConfigService firebaseConfig;
    private BookingApiClient routeRepository;
    /**
     * Supplies the LatLng placed in DeliveryProof and, through load(), the mock-location status
     * sent with the drop-off event.
     */
    private LastKnownLocationStore sessionManager;
    // Collaborators whose accessors are looked up and invoked reflectively
    private Object reflectedProfile;
    private Object reflectedPrefs;
    private Object reflectedSettings;
    
    /**
     * The three Object collaborators are reached only through reflection in publishDropOffEvent.
     * Passing an object whose class lacks the looked-up methods makes those invocations fail at
     * runtime.
     */
    public DropOffPresenterImpl(final BookingRepository4 locationProvider, final EventBus eventBus, final DriverStatusService stringResolver, final DriverProfilePrefs driverProfileService, final AnalyticsPreferences analyticsPreferences, final DeviceInfo3 androidUtils, final BookingApiClient routeRepository, final FirebaseConfigService firebaseConfig, final LastKnownLocationStore sessionManager, final Object reflectedProfile, final Object reflectedPrefs, final Object reflectedSettings) {
        this.locationProvider = locationProvider;
        this.eventBus = eventBus;
        this.stringResolver = stringResolver;
        this.driverProfileService = driverProfileService;
        this.analyticsPreferences = analyticsPreferences;
        this.androidUtils = androidUtils;
        this.routeRepository = routeRepository;
        this.firebaseConfig = firebaseConfig;
        this.sessionManager = sessionManager;
        this.reflectedProfile = reflectedProfile;
        this.reflectedPrefs = reflectedPrefs;
        this.reflectedSettings = reflectedSettings;
    }
    
    @Override
    public void onResume4() {
        // MyLocation's latitude and longitude are copied into a LatLng because moveCamera takes
        // the maps type.
        final MyLocation lastLocation = this.locationProvider.getLastLocation();
        this.getView().moveCamera(new LatLng(lastLocation.latitude, lastLocation.longitude));
    }
    
    @Override
    public void onStart() {
        // Sets the driver status to "Available", then shows the available screen.
        this.addSubscription(this.stringResolver.setDriverStatus("Available"));
        this.getView().showAvailable();
    }
    
    @Override
    public void onRestoreState(final BookingBase bookingBase, final Bundle bundle) {
    }
    
    @Override
    public void onItemAction(final int n, final BookingBase bookingBase) {
        // Only two ids are handled. Id 2131361876 shows the pickup-done state. Id 2131361874 walks
        // a chain where the first true check wins: new-flow flag, then external pickup, then truck
        // vehicle, otherwise the waiting state. Example: with the flag off, an external pickup and
        // a truck driver, the arrived dialog shows and the truck check is never reached.
        if (n != 2131361874) {
            if (n == 2131361876) {
                this.getView().showPickupDone();
            }
        }
        else if (this.firebaseConfig.isNewFlowEnabled()) {
            this.getView().showPhotoPrompt();
        }
        else if (this.pickupOf(bookingBase).isExternal()) {
            this.getView().showArrivedDialog();
        }
        else if (this.driverProfileService.isTruckVehicle()) {
            this.getView().showTrackingDisabled();
        }
        else {
            this.getView().showWaitingForDriver();
        }
    }
    
    @Override
    public void onBookingSelected(final BookingBase bookingBase) {
        // The exit dialog is always requested. When the new flow is on, the confirm dialog is
        // requested right after it.
        this.getView().showExitDialog();
        if (this.firebaseConfig.isNewFlowEnabled()) {
            this.getView().showConfirmDialog();
        }
    }
    
    @Override
    public void onStartTrip(final BookingBase bookingBase) {
        final BookingParcel dropOffOf = this.dropOffOf(bookingBase);
        // Only the drop-off parcel decides between showing booking details and the error dialog;
        // the pickup plays no part.
        if (this.canDispatch(dropOffOf)) {
            this.dispatchTrip(dropOffOf);
        }
        else {
            this.getView().showErrorDialog();
        }
    }
    
    @Override
    public void onDropOffFinished(final BookingBase bookingBase) {
        final BookingParcel pickupOf = this.pickupOf(bookingBase);
        final BookingParcel dropOffOf = this.dropOffOf(bookingBase);
        // The addresses are shown before submission starts. publishDropOffEvent runs as soon as
        // onDropOffConfirmed returns and does not depend on any of its callbacks, so the posted
        // event does not reflect whether submitForm succeeded.
        this.getView().showPickupDropOff(pickupOf, dropOffOf);
        this.onDropOffConfirmed(bookingBase);
        this.publishDropOffEvent(bookingBase);
    }
    
    @Override
    public void onDropOffConfirmed(final BookingBase bookingBase) {
        this.getView().showLoading14();
        // The booking id and type sent to submitForm come from the drop-off parcel, not the
        // pickup.
        final BookingParcel dropOff = this.dropOffOf(bookingBase);
        // Every outcome hides the loading indicator; only onFailure also shows the completion
        // dialog.
        this.addSubscription(this.routeRepository.submitForm(dropOff.bookingId, dropOff.bookingType, new BookingCallback<BookingBase>() {
            @Override
            public void onSuccess(final BookingBase bookingBase) {
                DropOffPresenterImpl.this.getView().hideLoading11();
            }
            
            @Override
            public void onError(final BookingBase bookingBase) {
                DropOffPresenterImpl.this.getView().hideLoading11();
            }
            
            @Override
            public void onFailure(final String s) {
                DropOffPresenterImpl.this.getView().hideLoading11();
                DropOffPresenterImpl.this.getView().showCompleteDialog();
            }
            
            @Override
            public void onComplete() {
                DropOffPresenterImpl.this.getView().hideLoading11();
            }
        }));
    }
    
    @Override
    public void showRoute(final BookingBase bookingBase) {
        // The pickup address string is decoded as an encoded polyline, and the same list of points
        // goes to both view calls.
        final List<LatLng> decode = PolyUtil.decode(bookingBase.getPickupAddress());
        this.getView().drawRoute(decode);
        this.getView().showPolyline(decode);
    }
    
    @Override
    public void onStop() {
    }
    
    @Override
    public String getServiceName(final BookingBase bookingBase) {
        return bookingBase.getServiceName();
    }
    
    @Override
    public String getStatusLabel(final BookingBase bookingBase) {
        return "";
    }
    
    private boolean canDispatch(final BookingParcel bookingParcel) {
        // Evaluated left to right with short-circuiting, so isExternal and isExpress are read only
        // when the feature flag is on; all three must be true to dispatch.
        return this.firebaseConfig.isFeatureEnabled() && bookingParcel.isExternal() && bookingParcel.isExpress();
    }
    
    private BookingParcel pickupOf(final BookingBase bookingBase) {
        return ((JobData)bookingBase).getPickup2();
    }
    
    private void dispatchTrip(final BookingParcel bookingParcel) {
        // The proof pairs the parcel's customer name with the location from the session store at
        // dispatch time, not with locationProvider's last location.
        this.getView().showBookingDetails(bookingParcel, new DeliveryProof(bookingParcel.customerName, this.sessionManager.getLatLng()));
    }
    
    private BookingParcel dropOffOf(final BookingBase bookingBase) {
        return ((JobData)bookingBase).getDropOff2();
    }
    
    private void publishDropOffEvent(final BookingBase bookingBase) {
        try {
            // The whole body sits inside one try, so any Throwable from the reflective reads
            // reaches sneakyThrow below.
            final JobData activeBooking = (JobData)bookingBase;
            final DriverProfileEntity driver = this.driverProfileService.getProfile();
            final MyLocation lastLocation = this.locationProvider.getLastLocation();
            final String vehicleType = driver.getVehicleType();
            final Integer elapsedMinutes = this.analyticsPreferences.getElapsedMinutes();
            final boolean gpsEnabled = this.androidUtils.isGpsEnabled();
            final String networkType = this.androidUtils.getNetworkType();
            final Object reflectedProfile = this.reflectedProfile;
            boolean profileFlag;
            try {
                // Each reflective block gets a class from ClassLookup.lookup, fetches a
                // no-argument method on it by name, and invokes it on one stored collaborator.
                // Five of the seven reads use reflectedProfile, and reflectedPrefs and
                // reflectedSettings get one each. The cast unboxes the result, so a null return
                // throws NullPointerException inside the same try.
                profileFlag = (Boolean)((Class<?>)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0131", (Class<?>[])null).invoke(reflectedProfile, (Object[])null);
            }
            catch (Throwable t) {
                // When invoke wraps the callee's exception, getCause holds the original and that
                // is rethrown. An exception with no cause, such as the unboxing failure, is
                // rethrown as it is.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Boolean profileFlagValue = profileFlag;
            final Object reflectedProfile2 = this.reflectedProfile;
            Set profileValues;
            try {
                profileValues = (Set)((Class<?>)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0269", (Class<?>[])null).invoke(reflectedProfile2, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Object reflectedPrefs = this.reflectedPrefs;
            String prefsValue;
            try {
                prefsValue = (String)((Class<?>)ClassLookup.lookup(158, 7, '\ue2a2')).getMethod("\u0131", (Class<?>[])null).invoke(reflectedPrefs, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Read from the session store on every call rather than kept in the presenter.
            final String mockLocationStatus = this.sessionManager.load().getMockLocationStatus();
            final Object reflectedSettings = this.reflectedSettings;
            boolean settingsFlag;
            try {
                settingsFlag = (Boolean)((Class<?>)ClassLookup.lookup(358, 7, '\ub1dd')).getMethod("\u0131", (Class<?>[])null).invoke(reflectedSettings, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Object reflectedProfile3 = this.reflectedProfile;
            boolean secondProfileFlag;
            try {
                secondProfileFlag = (Boolean)((Class<?>)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u01c3", (Class<?>[])null).invoke(reflectedProfile3, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Object reflectedProfile4 = this.reflectedProfile;
            int profileCount;
            try {
                profileCount = (Integer)((Class<?>)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u03b9", (Class<?>[])null).invoke(reflectedProfile4, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Integer profileCountValue = profileCount;
            final Object reflectedProfile5 = this.reflectedProfile;
            Set otherProfileValues;
            try {
                otherProfileValues = (Set)((Class<?>)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0399", (Class<?>[])null).invoke(reflectedProfile5, (Object[])null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Arguments are matched by position. Several share a type, such as the two Sets and
            // the Boolean flags, so swapping two of them would still compile but send values in
            // the wrong slots.
            final TripDetails request = activeBooking.createDriverRequest(lastLocation, vehicleType, elapsedMinutes, gpsEnabled, networkType, profileFlagValue, profileValues, prefsValue, mockLocationStatus, settingsFlag, secondProfileFlag, profileCountValue, otherProfileValues);
            // EventBus subscribers receive this after the submission has started; the two string
            // arguments are fixed literals.
            this.eventBus.post(new MerchantDropoffParams(request, "", "false"));
        }
        catch (Throwable undeclaredThrowable) {
            // sneakyThrow always throws, so the returned RuntimeException is never actually thrown
            // here. The caught Throwable leaves the method as itself, unwrapped, even when it is a
            // checked exception.
            throw sneakyThrow(undeclaredThrowable);
        }
    }
    
    /**
     * Because T is erased, the cast to T performs no runtime check, so a checked Throwable can be
     * thrown from a method that declares none. Callers that leave T unconstrained get it inferred
     * as RuntimeException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
