package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.fcm.FcmKeyUpdateWorker;

import java.util.concurrent.TimeUnit;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Schedules jobs that sync the Fcm token with the server.
 */
public final class FcmTokenJobScheduler {

  /**
   * Holder with only a private constructor, so it has no state and cannot be created from outside.
   */
  public static final Companion Companion = new Companion();

  private final Context context;
  private final DriverProfilePrefs driverProfileService;

  /**
   * Keeps the application context so a long-lived scheduler does not hold on to an activity or
   * service.
   */
  public FcmTokenJobScheduler(final Context context,
      final DriverProfilePrefs driverProfilePrefs) {
    driverProfileService = driverProfilePrefs;
    this.context = context.getApplicationContext();
  }

  /**
   * Schedule a job for sync of the latest available Fcm token for the driver.
   */
  public void scheduleLatestTokenUpdate() {
    // Reads the stored token when the job is scheduled, not when it runs. REPLACE under the shared
    // unique name cancels any pending sync, so only the latest token is sent.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(
            "FcmKeyUpdateJobService",
            ExistingWorkPolicy.REPLACE,
            buildUpdateWorkRequest(driverProfileService.getFcmToken())
        );
  }

  /**
   * Given a specific Fcm token, schedules a job to sync it with the server.
   *
   * @param fcmToken The Fcm token to be updated.
   */
  public void scheduleTokenUpdate(String fcmToken) {
    // Uses the same unique name as scheduleLatestTokenUpdate, so calls to either method replace
    // each other's pending job.
    WorkManager.getInstance(context)
        .beginUniqueWork(
            "FcmKeyUpdateJobService",
            ExistingWorkPolicy.REPLACE,
            buildUpdateWorkRequest(fcmToken))
        .enqueue();
  }

  /**
   * The job runs only with a network connection, starts after 1 second and retries with linear
   * backoff: 15, 30, 45 seconds and so on.
   */
  private OneTimeWorkRequest buildUpdateWorkRequest(String fcmToken) {
    // The input key starts with a space.
    Data data = new Data.Builder()
        .put(" FCM_TOKEN", fcmToken)
        .build();

    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

    return new OneTimeWorkRequest.Builder(FcmKeyUpdateWorker.class)
        .addTag("FcmKeyUpdateJobService")
        .setInputData(data)
        .setInitialDelay(1L, TimeUnit.SECONDS)
        .setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        .setConstraints(constraints)
        .build();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
