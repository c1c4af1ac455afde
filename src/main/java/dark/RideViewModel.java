/*
 * Backs a data-bound ride card. bindRide wraps a ShipmentBooking's legs in a BookingList, takes
 * its preferred leg and pushes ETA text, both addresses and the pickup or drop icon through
 * setters that each notify generated binding ids. Fare figures come from a PerformanceStats that
 * starts as EMPTY_BOOKING and changes through setFare. Its todaysPoint, measured against the
 * driver bonus day thresholds, decides the surge text. The public isOnline flag hides the fare
 * and, only when isBlueBird() is true, makes isAvailable true.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.databinding.BaseObservable;

public class RideViewModel extends BaseObservable {

  /**
   * Both lists hold the single value 999999L and are mutable ArrayLists shared by EMPTY_FARE and
   * EMPTY_TRIP.
   */
  public static final List<Long> defaultThresholds = new ArrayList<>(Arrays.asList(999999L));
  public static final List<Long> defaultThresholdsCopy = new ArrayList<>(Arrays.asList(999999L));
  public static final BonusInfo EMPTY_FARE = new BonusInfo("", "", defaultThresholds, defaultThresholdsCopy);
  public static final WeeklyBonusConfiguration EMPTY_TRIP = new WeeklyBonusConfiguration("", "", defaultThresholds);
  /**
   * Initial fare for every instance until setFare replaces it, so the fare getters have an object
   * to read from the start.
   */
  public static final PerformanceStats EMPTY_BOOKING = new PerformanceStats("", 0d, 0L,
      0d, 0d, 0, 0, EMPTY_FARE, 0d, "", "", 0, 0, 0d, 0, EMPTY_TRIP);

  private String pickupAddress;
  private String dropAddress;
  private String etaText;
  private final String separator = " ";
  private final int initialCount = 0;
  public int visibility = View.GONE;
  public boolean isOnline = false;
  private ShipmentBooking ride;
  private String placeholder = "...";
  private BookingList rideState;
  private int iconRes = R.drawable.ic_pickup_solid;
  private Context context;
  private VehicleTypeHelper config;
  private Resources resources;
  private PerformanceStats fare;
  private PerformanceStorage locationProvider;
  private boolean fareVisible;

  public RideViewModel(Context context, VehicleTypeHelper config, Resources resources,
      PerformanceStorage locationProvider) {
    this.context = context;
    this.config = config;
    this.resources = resources;
    this.fare = EMPTY_BOOKING;
    this.locationProvider = locationProvider;
  }

  public String getPlaceholder() {
    return placeholder;
  }

  public void setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
    notifyPropertyChanged(163);
  }

  /**
   * isOnline overrides the stored flag: once it is true, the fare is reported hidden whatever
   * setFareVisible set.
   */
  public boolean isFareVisible() {
    if (isOnline) {
      return false;
    }
    return fareVisible;
  }

  public void setFareVisible(boolean visible) {
    this.fareVisible = visible;
    notifyPropertyChanged(164);
  }

  public boolean isAvailable() {
    if (!config.isBlueBird()) {
      return false;
    }
    return isOnline;
  }

  public String getEtaText() {
    return etaText;
  }

  public void setEtaText(String etaText) {
    this.etaText = etaText;
    notifyPropertyChanged(34);
  }

  public String getPickupAddress() {
    return pickupAddress;
  }

  public String getDropAddress() {
    return dropAddress;
  }

  public boolean hasDropAddress() {
    return StringUtils3.isNotEmpty(dropAddress);
  }

  public void setAddresses(String pickupAddress, String dropAddress) {
    this.pickupAddress = pickupAddress;
    this.dropAddress = dropAddress;
    notifyPropertyChanged(33);
    notifyPropertyChanged(32);
    notifyPropertyChanged(120);
  }

  /**
   * ride must be non-null with legs that give a preferred entry; the setters called below then
   * each notify their own ids.
   */
  public void bindRide(ShipmentBooking ride) {
    this.ride = ride;
    this.rideState = new BookingList(ride.getLegs());
    GoKilatBooking preferred = rideState.getPreferred();
    setEtaText(preferred.getFormattedDuration());
    setAddresses(preferred.pickupAddress, preferred.dropoffAddress);
    updateIconFor(preferred);
  }

  public void updateIconFor(GoKilatBooking preferred) {
    if (preferred.isDelivery()) {
      setIconRes(R.drawable.ic_drop_solid);
    } else {
      setIconRes(R.drawable.ic_pickup_solid);
    }
  }

  public ShipmentBooking getRide() {
    return ride;
  }

  /**
   * Sets isOnline true and notifies ids 168 and 164, so isFareVisible turns false and, when
   * isBlueBird() is true, isAvailable turns true.
   */
  public void markUnavailable() {
    isOnline = true;
    notifyPropertyChanged(168);
    notifyPropertyChanged(164);
  }

  public String getStatusText() {
    if (config.isBike()) {
      return context.getString(R.string.online_gofood);
    }
    return context.getString(R.string.online_gocar);
  }

  public void setFare(PerformanceStats fare) {
    this.fare = fare;
    notifyPropertyChanged(93);
    notifyPropertyChanged(122);
  }

  public double getFareBase() {
    return fare.todaysPoint;
  }

  public double getFareRate() {
    return fare.acceptanceRate;
  }

  /**
   * Both coordinates come from PerformanceStorage, via getTodayPoint and getAcceptanceRate
   * respectively.
   */
  public double getLatitude() {
    return locationProvider.getTodayPoint();
  }

  public double getLongitude() {
    return locationProvider.getAcceptanceRate();
  }

  /**
   * Joins todayCompleted, the lower-cased delivery label, the total title, bidsSent and the of and
   * assigned labels with single spaces.
   */
  public String formatFareSummary() {
    return fare.todayCompleted + " " + resources.getString(R.string.delivery_text).toLowerCase()
        + " " + resources.getString(R.string.total_number_title)
        + " " + fare.bidsSent + " " + resources.getString(R.string.of_text)
        + " " + resources.getString(R.string.assigned_bids);
  }

  @SuppressLint("StringFormatInvalid")
  public String getSurgeText() {
    // Example with thresholds [10, 20, 30]: todaysPoint 5 gives the orders-left text with 10; 15
    // gives it with 20 plus the more-to-go text; 30 or more gives the maximum text.
    List<Long> thresholds = fare.getDriverBonusDays();
    if (thresholds == null || thresholds.size() == 0) {
      return "";
    }
    if (!isAboveMinimum(thresholds)) {
      Long thresholdVal = findThreshold(thresholds);
      return resources.getString(R.string.driver_orders_left, Long.toString(thresholdVal));
    }
    if (isAboveMinimum(thresholds) && !reachedMaximum(thresholds)) {
      Long thresholdVal = findThreshold(thresholds);
      return resources.getString(R.string.driver_orders_left, Long.toString(thresholdVal))
          + " " + resources.getString(R.string.driver_more_orders_to_go_title);
    }
    return resources.getString(R.string.driver_max_orders_text);
  }

  /**
   * Below the first threshold this returns the first one; otherwise the loop returns the upper end
   * of the first adjacent pair with lower <= todaysPoint < upper, e.g. 20 in [10, 20, 30] gives
   * 30, and 0L when no pair brackets the value.
   */
  Long findThreshold(List<Long> thresholds) {
    int size = thresholds.size();
    double currentVal = fare.todaysPoint;
    if (!isAboveMinimum(thresholds)) {
      return thresholds.get(0);
    }
    for (int i = 0; i < size - 1; i++) {
      if (currentVal >= thresholds.get(i) && currentVal < thresholds.get(i + 1)) {
        return thresholds.get(i + 1);
      }
    }
    return 0L;
  }

  /**
   * Written as not-less-than, so a value equal to the first threshold counts as above.
   */
  public boolean isAboveMinimum(List<Long> thresholds) {
    return !(fare.todaysPoint < thresholds.get(0));
  }

  /**
   * Compares against the last element, so the list must be non-empty.
   */
  public boolean reachedMaximum(List<Long> thresholds) {
    int size = thresholds.size();
    return !(fare.todaysPoint < thresholds.get(size - 1));
  }

  public int getIconRes() {
    return iconRes;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
    notifyPropertyChanged(70);
  }
}
