package fundoo;

import androidx.databinding.BaseObservable;
import dark.DriverProfilePrefs;

/** The signed-in driver's name and rating, with a spinner while the rating refreshes. */
public class HistoryViewModel extends BaseObservable {

  private final DriverProfilePrefs driverProfileService;
  private boolean loading;
  private String rating = "-";

  public HistoryViewModel(DriverProfilePrefs driverProfileService) {
    this.driverProfileService = driverProfileService;
  }

  public String getName() {
    return driverProfileService.getProfile().getName();
  }

  public String getRating() {
    return rating;
  }

  public boolean isLoading() {
    return loading;
  }

  public void startLoading() {
    loading = true;
    notifyChange();
  }

  /** The refreshed rating, one decimal, or the last one shown when the refresh failed (null). */
  public void stopLoading(Double newRating) {
    loading = false;
    if (newRating != null) {
      rating = String.format("%.1f", newRating);
    }
    notifyChange();
  }
}
