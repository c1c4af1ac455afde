/*
 * Holds driver status flags for data binding and maps them to text, colour and visibility for the
 * view. Setters store a flag, then notify generated binding ids. updateAvailability derives the
 * isOnTrip flag from the caller's flags, the vehicle type and a profile timeout checked against
 * Clock.
 */
package dark;

import android.content.Context;
import android.view.View;

import com.obvaria.driver.car.R;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

public class DriverOnlineViewModel extends BaseObservable {


  private Context context;
  private DriverPreferencesService preferences;
  private DriverProfilePrefs profileService;
  private VehicleTypeHelper config;
  private Clock timeService;
  private FirebaseConfigService firebaseConfig;

  public DriverOnlineViewModel(Context context,
      DriverPreferencesService prefs, DriverProfilePrefs profileService,
      VehicleTypeHelper goDriverConfig, Clock timeService, FirebaseConfigService firebaseConfig) {
    this.context = context;
    this.preferences = prefs;
    this.profileService = profileService;
    this.config = goDriverConfig;
    this.timeService = timeService;
    this.firebaseConfig = firebaseConfig;
  }

  /**
   * Returns the stored auto-bid preference.
   */
  public boolean isLoggedIn() {
    return preferences.getAutoBid();
  }

  public boolean isOnTrip() {
    return isOnTrip;
  }

  public void setOnTrip(boolean onTrip) {
    this.isOnTrip = onTrip;
    // Three ids are notified because more than one bound getter reads this flag.
    notifyPropertyChanged(2);
    notifyPropertyChanged(46);
    notifyPropertyChanged(166);
  }

  public void updateAvailability(boolean inOnlineState, boolean showOnlineText,
      boolean hasToken) {
    // When isBlueBird() is true a vehicle number is also required; e.g. all flags true and timeout
    // passed but no vehicle number gives false there, and true otherwise.
    setOnTrip(config.isBlueBird() ? (profileService.hasVehicleNumber() && inOnlineState
        && isTimeUp() && showOnlineText && hasToken) : (inOnlineState && isTimeUp()
        && showOnlineText && hasToken));
  }

  public boolean canGoOnline() {
    return !isMuted && isAvailable;
  }

  public void setAvailable(boolean available) {
    this.isAvailable = available;
    notifyChange();
  }

  public void setMuted(boolean muted) {
    this.isMuted = muted;
    notifyPropertyChanged(3);
  }

  /**
   * A true isOnTrip flag yields the offline string here and dark gray in getStatusColor.
   */
  public String getStatusText() {
    if (isOnTrip) {
      return context.getString(R.string.offline);
    }
    return context.getString(R.string.online);
  }

  public int getStatusVisibility() {
    return ((firebaseConfig.isStatusIndicatorEnabled() && config.isBike())) ? View.VISIBLE : View.GONE;
  }

  public int getStatusColor() {
    if (isOnTrip) {
      return ContextCompat.getColor(context, R.color.dark_gray);
    }
    return ContextCompat.getColor(context, R.color.bright_green);
  }

  public int getActionVisibility() {
    return (config.isBlueBird() || config.isBikeOrTruck()) ? View.GONE : View.VISIBLE;
  }

  /**
   * Integer-divides now() by 1000 before subtracting; with timeout 1000, now 999500 gives 1000 -
   * 999 = 1, not up, while now 1000000 gives 0, up.
   */
  private boolean isTimeUp() {
    long timeOut = profileService.getSinbinTimeout();
    return (timeOut - (timeService.now() / 1000)) <= 0;
  }

  private boolean isOnTrip;
  private boolean isAvailable;
  private boolean isMuted;
}
