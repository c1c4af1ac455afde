/*
 * Supplies the profile screen's bindable values, deriving visibilities, texts and colours from the
 * vehicle-type helper, remote feature switches and the stored driver profile. Visibility getters
 * return 0 or 8, the View.VISIBLE and View.GONE constants. The email text and the top padding
 * persist between reads; loadProfileDetails and setPaddingTop update them and notify data binding.
 */
package dark;

import android.content.res.Resources;
import androidx.databinding.BaseObservable;

public class ProfileViewModel extends BaseObservable {
    private DeviceInfo3 androidUtils;
    private String emailText;
    private String subtitleText;
    private int subtitleColor;
    private String statusText;
    private int paddingTop = 8;
    private DriverProfilePrefs driverProfileService;
    private VehicleTypeHelper goDriverConfig;
    private FirebaseConfigService firebaseConfigService;
    private Resources resources;

    public ProfileViewModel(Resources resources2, VehicleTypeHelper goDriverConfig2, DriverProfilePrefs driverProfileService2, DeviceInfo3 androidUtils2, FirebaseConfigService firebaseConfigService2) {
        this.resources = resources2;
        this.goDriverConfig = goDriverConfig2;
        this.driverProfileService = driverProfileService2;
        this.androidUtils = androidUtils2;
        this.firebaseConfigService = firebaseConfigService2;
    }

    public int getLoggedInVisibility() {
        return this.goDriverConfig.isBlueBird() ? 0 : 8;
    }

    public int getEditVisibility() {
        // Edit is hidden for BlueBird, for truck vehicles, or when the edit switch is off; it
        // shows only when all three conditions fail.
        return (this.goDriverConfig.isBlueBird() || this.driverProfileService.isTruckVehicle() || !this.firebaseConfigService.isEditEnabled()) ? 8 : 0;
    }

    public String getPhotoUrl() {
        return this.firebaseConfigService.getPhotoUrlTemplate();
    }

    public int getReferralVisibility() {
        // Referral shows only for car or bike types whose service area appears in the allowed
        // list.
        return (this.goDriverConfig.isCar() || this.goDriverConfig.isBike()) && isServiceAreaAllowed() ? 0 : 8;
    }

    public int getTabVisibility() {
        return (this.goDriverConfig.isCar() || this.goDriverConfig.isBikeOrTruck()) ? 0 : 8;
    }

    public int getNameText() {
        // Returns a visibility value: GONE for BlueBird, VISIBLE otherwise.
        return this.goDriverConfig.isBlueBird() ? 8 : 0;
    }

    public String getReferralCode() {
        return this.androidUtils.getLibraryVersion() + "";
    }

    public int getSupportVisibility() {
        return this.firebaseConfigService.isSupportEnabled() ? 0 : 8;
    }

    public String getStatusText() {
        if (this.goDriverConfig.isBlueBird()) {
            this.statusText = this.resources.getString(2131887237);
        } else if (this.goDriverConfig.isCar()) {
            this.statusText = this.resources.getString(2131887238);
        } else {
            this.statusText = this.resources.getString(2131887240);
        }
        return this.statusText;
    }

    public int getQrVisibility() {
        if (!this.firebaseConfigService.isQrEnabled() || this.driverProfileService.isTruckVehicle()) {
            return 8;
        }
        return 0;
    }

    /**
     * Splits a comma-separated list of area ids and returns true on the first one equal to the
     * profile's service-area id. Blank entries are skipped, and an empty list or a null service
     * area gives false. For example, with the list "3,,7" and area 7, the blank middle entry is
     * skipped and 7 matches. Entries are not trimmed, so " 7" makes parseInt throw
     * NumberFormatException.
     */
    private boolean isServiceAreaAllowed() {
        String allowedAreaList = this.firebaseConfigService.getAllowedServiceAreas();
        if (!allowedAreaList.equals("")) {
            for (String areaId : allowedAreaList.split(",")) {
                if (!StringUtils3.isBlank(areaId)) {
                    ServiceArea area = this.driverProfileService.getProfile().getServiceArea();
                    if (area != null) {
                        int id = area.getId();
                        if (Integer.parseInt(areaId) == id) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public void setPaddingTop(int paddingTop2) {
        // Padding changes only while referrals are enabled, but the change notification fires
        // either way.
        if (this.firebaseConfigService.isReferralEnabled()) {
            this.paddingTop = paddingTop2;
        }
        notifyPropertyChanged(141);
    }

    public void notifyTextChanged() {
        notifyPropertyChanged(169);
        notifyPropertyChanged(170);
    }

    public void loadProfileDetails() {
        DriverProfileEntity driverProfile = this.driverProfileService.getProfile();
        // BlueBird shows the taxi id in the email slot; every other type shows the plate number.
        if (this.goDriverConfig.isBlueBird()) {
            this.emailText = driverProfile.getTaxiId();
        } else {
            this.emailText = driverProfile.getVehiclePlateNumber();
        }
        // Notifies three bindable property ids so that bound views re-read their getters.
        notifyPropertyChanged(192);
        notifyTextChanged();
    }

    public void refreshColors() {
        // Colour and text are picked as a pair from whether a vehicle number is stored, and both
        // are rewritten on each call.
        if (this.driverProfileService.hasVehicleNumber()) {
            this.subtitleColor = this.resources.getColor(2131099835);
            this.subtitleText = this.resources.getString(2131888495);
            return;
        }
        this.subtitleColor = this.resources.getColor(2131100016);
        this.subtitleText = this.resources.getString(2131888494);
    }

    public String getSubtitleText() {
        // Recomputed on every read, so the value matches the stored profile at the moment data
        // binding asks for it.
        refreshColors();
        return this.subtitleText;
    }

    public int getSubtitleColor() {
        refreshColors();
        return this.subtitleColor;
    }

    public String getEmailText() {
        return this.emailText;
    }
}
