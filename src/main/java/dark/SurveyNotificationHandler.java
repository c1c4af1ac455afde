/*
 * Handles survey pushes. A push is claimed only when the driver profile reports online and the
 * bundle holds a survey_url. The resulting notification opens SurveyActivity with that URL as the
 * web_url extra. Title and message are read from the same bundle key and fall back to one string
 * resource. The remaining hooks return false or do nothing.
 */
package dark;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.survey.SurveyActivity;

import java.util.Calendar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyNotificationHandler implements NotificationExtender {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  private final Context context;

  private final DriverProfilePrefs settings;

  public SurveyNotificationHandler(Context context, DriverProfilePrefs settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public Notification buildNotification(Bundle bundle) {
    return buildNotification(this.context, bundle);
  }

  @Override
  public int getPriority() {
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
    // Current time in milliseconds modulo 10000, so the value ranges from 0 to 9999 and changes
    // between calls; e.g. 1234567 ms gives 4567.
    return (int)(calendar.getTimeInMillis() % 10000L);
  }

  @Override
  public boolean shouldHandle(Bundle bundle) {
    // A null bundle is declined before any key lookup.
    return this.settings.isDriverOnline() && bundle != null && bundle.containsKey("survey_url");
  }

  private final Notification buildNotification(Context context, Bundle bundle) {
    String title;
    // Falls back to the resource string when the bundle is null or the key is absent.
    if (bundle == null || (title = bundle.getString("")) == null) {
      title = context.getString(2131887164);
    }
    String message;
    if (bundle == null || (message = bundle.getString("")) == null) {
      message = context.getString(2131887164);
    }
    // With a null bundle, the web_url extra is null.
    Intent intent = createSurveyIntent(context, (bundle != null) ? bundle.getString("survey_url") : null);
    return NotificationHelper7.buildIntentNotification(context, new NotificationContent(title, message), intent);
  }

  private final Intent createSurveyIntent(Context context, String url) {
    Intent intent = new Intent(context, SurveyActivity.class);
    intent.putExtra("web_url", url);
    return intent;
  }

  @Override
  public boolean isDismissible() {
    return false;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isEnabled(Bundle bundle) {
    return false;
  }

  @Override
  public void onReceive(Bundle bundle) {}

  @Override
  public void onProcessed(Bundle bundle) {}

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
