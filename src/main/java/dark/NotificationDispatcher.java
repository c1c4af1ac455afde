package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is responsible for processing the {@link NotificationModel} coming any source.
 * The NotificationDispatcher forwards the notification to their respective handlers.
 *
 * @see NotificationModel
 */
public final class NotificationDispatcher {

  /**
   * NotificationDispatcher constructor.
   *
   * @param context              valid android context.
   * @param gopayNotifier        reference of {@link FirstTimeGopayNotifier}.
   * @param scheduler            reference of {@link RandomDelayScheduler}.
   */
  public NotificationDispatcher(final Context context,
                                final FirstTimeGopayNotifier gopayNotifier,
                                final RandomDelayScheduler scheduler) {
    this.context = context;
    this.gopayNotifier = gopayNotifier;
    this.scheduler = scheduler;
    // Each dispatcher owns a Gson with default settings, so JSON keys must match the model field
    // names.
    gson = new Gson();
  }

  /**
   * process the {@link NotificationModel} coming from any source.
   * decodes the passed model using {@link NotificationActionType}
   * and forwards the notification data to its subsequent handlers.
   *
   * @param notification {@link NotificationModel} push notification object.
   */
  public final void dispatch(final NotificationModel notification) {
    // An unmatched type does nothing, and no error is raised.
    final String action = notification.getType();
    // The model is turned into an OrderNotification and handed on. Nothing is shown here; the
    // notifier broadcasts and then saves.
    if (Intrinsics.areEqual(action, NotificationActionType.FIRST_TIME_GOPAY_TOPUP.toString())) {
      OrderNotification customer
              = gson.fromJson(notification.getModel(), OrderNotification.class);
      gopayNotifier.notifyFirstTimeGopayCustomer(customer);
    } else if (Intrinsics.areEqual(action, NotificationActionType.COMMON_MESSAGE.toString())) {
      // 101 is the only id this class uses. UlyssesMessageDispatcher uses 102–104, so the two
      // never share an id.
      showNotification(101, notification.getModel());
    } else if (Intrinsics.areEqual(action, NotificationActionType.REFRESH_REMOTE_CONFIG.toString())) {
      // Nothing is fetched inline; the scheduler starts the fetch and activation.
      scheduler.scheduleSync();
    }
  }

  /**
   * show a push notification.
   * creates and displays the notification using utility class {@link NotificationHelper7}.
   *
   * @param id      unique id for the notification.
   * @param element notification data model.
   */
  private void showNotification(final int id, JsonElement element) {
    final NotificationContent content = gson.fromJson(element, NotificationContent.class);
    NotificationHelper7.showContentNotification(context, id, content);
  }

  /**
   * {@link NotificationModel} action type specifies the type of action.
   * taken based on the notification action type.
   */
  public enum NotificationActionType {
    /**
     * notify the first time Gopay top-up user.
     *
     * @see FirstTimeGopayNotifier
     */
    FIRST_TIME_GOPAY_TOPUP("FIRST_TIME_GOPAY_TOPUP"),
    /**
     * message notification with title and message body.
     */
    COMMON_MESSAGE("COMMON_MESSAGE"),

    /**
     * refresh remote config this would simply trigger data sync.
     */
    REFRESH_REMOTE_CONFIG("REFRESH_REMOTE_CONFIG");

    private final String rawType;

    /**
     * Incoming types are compared against rawType. Renaming a constant is harmless, but changing
     * its string stops that type from matching.
     */
    NotificationActionType(String rawType) {
      this.rawType = rawType;
    }

    @Override
    public String toString() {
      return rawType;
    }

  }

  private final Context context;
  private final FirstTimeGopayNotifier gopayNotifier;
  private final RandomDelayScheduler scheduler;
  private final Gson gson;
}
