/*
 * Claims only notifications whose type equals "DATA_COLLECTOR", with a null type simply not
 * matching, and forwards the model to the handler without the source.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class DataCollectorListener implements NotificationDelegate {
  private final DataCollectorNotificationHandler notifier;

  public DataCollectorListener(DataCollectorNotificationHandler notifier) {
    this.notifier = notifier;
  }

  @Override
  public boolean canHandle(String type) {
    return Intrinsics.areEqual(type, "DATA_COLLECTOR");
  }

  @Override
  public void handle(NotificationSource source, NotificationModel model) {
    notifier.handle(model);
  }
}
