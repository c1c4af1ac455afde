/*
 * Stores the driver's status string in SharedPreferences under a single key, adjusts the location
 * ping scheduler to match that status, and sends the status with the last known location to the
 * server. setDriverStatus saves the status, changes pinging, then fires a one-shot ping through
 * scheduleStatusPing, while pingWithRetry builds a delayed ping that callers subscribe to
 * themselves. Both paths go through buildPingObservable, which rejects empty or stale locations
 * while the status is "Available". Both also go through buildPingRequest, which reads the status
 * back from preferences, so a status must be saved before it is pinged. The failedPingCount field
 * is shared by every observable that pingWithRetry builds.
 */
package dark;

import android.content.Intent;
import android.content.SharedPreferences;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.common.exception.InvalidLocationException;
import com.obvaria.driver.common.exception.LocationException;
import com.obvaria.driver.common.exception.StaleLocationException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import rx.Observable;
import rx.Scheduler;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Keeps track of the driver's status.
 */

@Deprecated
public class DriverStatusService {
  
  private static final String TAG = DriverStatusService.class.getSimpleName();
  
  /**
   * Counts consecutive LocationException failures seen by pingWithRetry; a successful ping resets
   * it to zero.
   */
  private int failedPingCount = 0;
  
  private SharedPreferences preferences;
  private DownloadApi pingService;
  private DriverProfilePrefs deviceInfo;
  private LastKnownLocationStore locationProvider;
  private LocationPingScheduler pingScheduler;
  private VehicleTypeSelection driverIdProvider;
  private EventBus analytics;
  private LocalBroadcastManager broadcastManager;
  private ConversationViewModel remoteConfig;
  
  public DriverStatusService(SharedPreferences preferences, DownloadApi pingService,
      DriverProfilePrefs deviceInfo, LastKnownLocationStore locationProvider,
      LocationPingScheduler pingScheduler,
      VehicleTypeSelection driverIdProvider,
      EventBus analytics,
      LocalBroadcastManager broadcastManager,
      ConversationViewModel remoteConfig) {
    this.preferences = preferences;
    this.pingService = pingService;
    this.deviceInfo = deviceInfo;
    this.locationProvider = locationProvider;
    this.pingScheduler = pingScheduler;
    this.driverIdProvider = driverIdProvider;
    this.analytics = analytics;
    this.broadcastManager = broadcastManager;
    this.remoteConfig = remoteConfig;
  }
  
  /**
   * Saves the new status of the driver, adjusts the location pinging
   * and sends the status to the server.
   */
  @Deprecated
  public Subscription setDriverStatus(String status) {
    // Saved first because buildPingRequest reads the status from preferences rather than from this
    // argument.
    saveDriverStatus(status);
    
    // For "Unavailable", the final status ping is subscribed before periodic pinging stops, so the
    // server still receives it.
    if ("Unavailable".equals(status)) {
      Subscription pingSubscription = scheduleStatusPing(status);
      pingScheduler.stopPinging();
  
      return pingSubscription;
    } else if ("OTW_Pickup".equals(status)) {
      pingScheduler.restartPinging();
    } else {
      pingScheduler.startPinging();
    }
    
    // Reached for every status except "Unavailable", after pinging has been started or restarted.
    return scheduleStatusPing(status);
  }
  
  public void saveDriverStatus(String status) {
    preferences.edit().putString("com.obvaria.driver.driverStatus", status).apply();
  }
  
  @Deprecated
  public void resetDriverStatus() {
    // Unlike clearDriverStatus, this leaves the key present, so hasDriverStatus stays true.
    preferences.edit().putString("com.obvaria.driver.driverStatus", "Available").apply();
  }
  
  public void updateLocation(MyLocation location) {
    locationProvider.save(location);
  }

  public DriverLocationPingRequest buildPingRequest(MyLocation location) {
    return location.buildDriverLocationRequest(
        deviceInfo.getFcmToken(),
        deviceInfo.getDriverId(),
        getDriverStatus()
    );
  }
  
  public String getDriverStatus() {
    // A missing key reads as "Unavailable", so a cleared status counts as unavailable in
    // isUnavailable.
    return preferences.getString("com.obvaria.driver.driverStatus", "Unavailable");
  }
  
  public boolean hasDriverStatus() {
    return preferences.contains("com.obvaria.driver.driverStatus");
  }
  
  public boolean isUnavailable() {
    return "Unavailable".equals(getDriverStatus());
  }
  
  public Observable<ResponseBody> pingWithRetry(final int delay, final Scheduler schedulerThread) {
    // The timer emits once after the delay, and only then is the ping built, so it uses the status
    // and location current at that moment.
    return Observable.timer(delay, TimeUnit.SECONDS, schedulerThread)
        .flatMap(new Func1() {
          @Override
          public Object call(Object time) {
            return startPing((Long) time);
          }

          public Observable<ResponseBody> startPing(Long time) {
            return buildPingObservable(getDriverStatus());
          }
        })
        .doOnNext(new Action1() {
          @Override
          public void call(Object response) {
            onPingSuccess((ResponseBody) response);
          }

          public void onPingSuccess(ResponseBody response) {
            // Any success resets the streak, so only uninterrupted location failures can reach the
            // reporting threshold.
            failedPingCount = 0;
          }
        })
        .doOnError(new Action1() {
          @Override
          public void call(Object throwable) {
            onPingFailure((Throwable) throwable);
          }

          public void onPingFailure(Throwable throwable) {
            if (throwable instanceof LocationException) {
              // Other errors leave the count alone. Worked example: failures one to three raise
              // the count from 0 to 3, and the fourth sees 3 > 2, reports, broadcasts and leaves
              // the count at 1. From then on, every third failure reports. The error still reaches
              // subscribers after this handler runs.
              if (failedPingCount > 2) {
                failedPingCount = 0;
                reportPingError(throwable);
                broadcastManager.sendBroadcast(new Intent("com.obvaria.driver.common.invalidPingRequest"));
              }
              
              failedPingCount++;
            }
          }
        })
        .share()
        .observeOn(AndroidSchedulers.mainThread())
        ;
  }
  
  public void clearDriverStatus() {
    preferences.edit().remove("com.obvaria.driver.driverStatus").apply();
  }
  
  private Observable<ResponseBody> buildPingObservable(String status) {
    MyLocation location = locationProvider.load();
    // With the default of Long.MAX_VALUE, no age counts as stale, so only an empty location is
    // rejected unless remote config sets a threshold.
    long thresholdAge = remoteConfig.getLong("location_age_threshold_in_minutes", Long.MAX_VALUE);
    
    boolean isThresholdPassed = (location.ageInMinutes() > thresholdAge)
        || location == LastKnownLocationStore.EMPTY_LOCATION;
    
    // Only "Available" is gated here. Other statuses are sent even with an old or empty location.
    if (status.equals("Available") && isThresholdPassed) {
      if (location == LastKnownLocationStore.EMPTY_LOCATION)
        return Observable.error(new InvalidLocationException(location));
      else
        return Observable.error(new StaleLocationException(location.ageInMinutes(), location));
    }

    // Reached when the status isn't "Available" or the location passes the check; the request body
    // carries the stored status and the driver's identifiers.
    return pingService.download(StringFormatter.formatDetail(driverIdProvider.getActiveVehicleType()),
        buildPingRequest(location));
  }
  
  private Subscription scheduleStatusPing(String status) {
    // Runs on the io scheduler. Errors that remain after retryWhen gives up are reported, and
    // successful responses are ignored.
    return buildPingObservable(status)
        .retryWhen(new ObservableRetryWithDelay(1, 5, TimeUnit.SECONDS))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber() {
          @Override
          public void onCompleted() { }

          @Override
          public void onNext(Object response) { }

          @Override
          public void onError(Throwable e) {
            reportPingError(e);
          }
        });
  }
  
  private void reportPingError(Throwable throwable) {
    StackTraceElement[] stackTraces = throwable.getStackTrace();
    
    Map<String, Object> data = new HashMap<>();
    // Posted empty; only the data map is filled.
    Map<String, Object> extra = new HashMap<>();
    
    data.put("errorMessage", throwable.getMessage());
    
    // Only the top stack frame is sent, and the key is omitted when the throwable has no frames.
    if (stackTraces.length > 0) {
      data.put("stackTrace", stackTraces[0].toString());
    }
    
    analytics.post(new AnalyticsEvent("Ping Error", data, extra));
  }
}
