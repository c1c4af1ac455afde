/*
 * Keeps one periodic background upload job in step with the telemetry_enabled toggle.
 * updateSchedule() enqueues the job under a fixed unique name when the toggle is on and cancels
 * that name when it is off. That makes it fit to call after any toggle or frequency change. The
 * job runs only while a network connection is available, at an interval read from preferences in
 * minutes.
 */
package dark;

import android.app.Application;
import android.content.Context;

import com.obvaria.driver.ulysses.telemetry.TelemetryWorker;

import java.util.concurrent.TimeUnit;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class TelemetryWorkScheduler
{
  private final Application application;
  private final ConversationViewModel prefs;
  private final FeatureToggles toggles;
  
  public final void updateSchedule()
  {
    if (toggles.isEnabled("telemetry_enabled")) {
      schedulePeriodicWork();
    } else {
      cancelPeriodicWork();
    }
  }
  
  private final void schedulePeriodicWork()
  {
    Object localObject = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    Intrinsics.checkNotNullExpressionValue(localObject, "Constraints.Builder()\n  \u2026\n                .build()");
    // The interval defaults to 60 minutes when unset; WorkManager raises values below its
    // 15-minute minimum.
    localObject = new PeriodicWorkRequest.Builder(TelemetryWorker.class, prefs.getLong("key_telemetry_worker_frequency", 60L), TimeUnit.MINUTES).addTag("TagTelemetryWorker").setConstraints((Constraints)localObject).build();
    Intrinsics.checkNotNullExpressionValue(localObject, "PeriodicWorkRequest.Buil\u2026\n                .build()");
    // REPLACE swaps out any job already queued under this name, so a new interval takes effect
    // instead of the old schedule carrying on.
    WorkManager.getInstance((Context)application).enqueueUniquePeriodicWork("TagTelemetryWorker", ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest)localObject);
  }
  
  private final void cancelPeriodicWork()
  {
    // Uses the same unique name as the enqueue; when nothing is scheduled, the cancel has no
    // effect.
    WorkManager.getInstance((Context)application).cancelUniqueWork("TagTelemetryWorker");
  }
  
  public TelemetryWorkScheduler(Application paramApplication, ConversationViewModel paramConversationViewModel, FeatureToggles paramFeatureToggles)
  {
  	application = paramApplication;
  	prefs = paramConversationViewModel;
  	toggles = paramFeatureToggles;
  }
}
