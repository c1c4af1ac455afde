/*
 * Shows a go-offline confirmation dialog during a job and, if the driver confirms, switches the
 * driver offline. showOfflineCard either runs the caller's callback at once or logs an analytics
 * event and opens an IllustrationDialog. The dialog's action is an OfflineSuccessAction, which
 * calls back into goOffline. goOffline logs a second event, clears the stored online flag, sets
 * the controller status to UNAVAILABLE and shows a toast. Both events carry the same four job
 * properties built by jobProperties.
 */
package dark;

import android.content.Context;
import android.widget.Toast;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineCardPresenter {
  private final DriverStatusStore2 context;

  private final DriverStatusController driverStatus;

  private final ReferralAnalyticsTracker tracker;

  /**
   * When the status is already UNAVAILABLE the dialog is skipped and only the callback runs; on
   * the dialog path the callback is not invoked here.
   */
  public final void showOfflineCard(Context paramContext, Function0<Unit> paramFunction0, Job paramJob) {
    if (this.driverStatus.getStatus() == DriverStatus.UNAVAILABLE) {
      paramFunction0.invoke();
    } else {
      // The empty LinkedHashMap becomes the event's user-properties map, and
      // ReminderAnalyticsEvent later writes the driver id into it, so it must be mutable.
      this.tracker.trackEvent("DCOfflineCard", jobProperties(paramJob), (Map)new LinkedHashMap());
      String str = paramContext.getString(R.string.app_global_collector_go_offline_title);
      Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri\u2026llector_go_offline_title)");
      String str1 = paramContext.getString(R.string.app_global_collector_gooffline_description);
      Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.stri\u2026or_gooffline_description)");
      Integer integer = Integer.valueOf(R.drawable.go_offline_illustration);
      String str2 = paramContext.getString(R.string.gopay_go_offline);
      Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.gopay_go_offline)");
      // The confirm action captures this context and job, so goOffline reports the same job that
      // opened the dialog.
      IllustrationDialog illustrationDialog = new IllustrationDialog(paramContext, str, str1, integer, str2, new OfflineSuccessAction(paramContext, paramJob));
      // The mask 1 tells the Kotlin default-argument helper to use the default for the first
      // optional parameter.
      IllustrationDialog.show$default(illustrationDialog, null, 1, null);
    }
  }

  private final void goOffline(Context paramContext, Job paramJob) {
    this.tracker.trackEvent("DCOfflineSuccess", jobProperties(paramJob), (Map)new LinkedHashMap());
    // Because the controller status becomes UNAVAILABLE, later showOfflineCard calls skip the
    // dialog and run their callback directly.
    this.context.setOnline(false);
    this.driverStatus.updateStatus(DriverStatus.UNAVAILABLE);
    Toast.makeText(paramContext, paramContext.getString(R.string.app_global_offline), 0).show();
  }

  /**
   * Keys are the event property names; the reward is boxed as a Double, and the other values are
   * passed exactly as the Job getters return them.
   */
  private final Map<String, Object> jobProperties(Job paramJob) {
    return MapsKt.mapOf(TuplesKt.to("Job ID", paramJob.getOrderNumber()), TuplesKt.to("Amount of Job", Double.valueOf(paramJob.getReward())), TuplesKt.to("Type of Job", paramJob.getName()), TuplesKt.to("Distance to Job", paramJob.getDistance()));
  }

  public OfflineCardPresenter(DriverStatusStore2 context, DriverStatusController driverStatus, ReferralAnalyticsTracker tracker) {
    this.context = context;
    this.driverStatus = driverStatus;
    this.tracker = tracker;
  }

  /**
   * Function0 that the dialog invokes on confirm; it returns Unit and delegates to the enclosing
   * presenter's goOffline.
   */
  final class OfflineSuccessAction extends Lambda implements Function0 {
    private final Context context;

    private final Job job;

    @Override
    public Object invoke() {
      offlineSuccess();
      return Unit.INSTANCE;
    }

    public final void offlineSuccess() {
      goOffline(context, job);
    }

    OfflineSuccessAction(Context context, Job job) {
      super(0);
      this.context = context;
      this.job = job;
    }
  }
}
