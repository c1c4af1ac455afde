/*
 * Acts on a NotificationModel by matching its type string against the raw values of
 * UlyssesActionType. Vehicle disassociation and profile refresh call DriverProfileActions
 * directly. A forced sign-out passes the message text parsed from the model to setSessionSource.
 * Order award, deposit and bonus types are parsed into NotificationContent and shown under ids
 * 102, 103 and 104, and unmatched or null types do nothing.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class UlyssesMessageDispatcher {

  public enum UlyssesActionType {
    /**
     * Matching uses these raw strings, not the constant names, e.g. a type of
     * REFRESH_DRIVER_PROFILE selects REFRESH_PROFILE.
     */
    FORCE_DISSASSOCIATE_ACTION("FORCE_DISSASSOCIATE_VEHICLE"),
    FORCE_SIGNOUT_ACTION("FORCE_SIGNOUT"),
    ORDER_AWARD("ORDER_AWARD"),
    UPDATE_DEPOSIT("UPDATE_DEPOSIT"),
    DRIVER_BONUS_MESSAGE("DRIVER_BONUS_MESSAGE"),
    REFRESH_PROFILE("REFRESH_DRIVER_PROFILE");

    private final String rawType;

    UlyssesActionType(String rawType) {
      this.rawType = rawType;
    }

    @Override
    public String toString() {
      return rawType;
    }
  }


  public UlyssesMessageDispatcher(
          Context context,
          DriverProfileActions handler) {
    this.context = context;
    this.handler = handler;
    // One Gson instance per dispatcher is reused for every parse.
    gson = new Gson();
  }

  public final void dispatch(NotificationModel notification) {
    String action = notification.getType();

    if (Intrinsics.areEqual(action, UlyssesActionType.FORCE_DISSASSOCIATE_ACTION.toString())) {
      handler.onVehicleDisassociated();
    } else if (Intrinsics.areEqual(action, UlyssesActionType.FORCE_SIGNOUT_ACTION.toString())) {
      handler.setSessionSource(toContentString(notification.getModel()));
    } else if (Intrinsics.areEqual(action, UlyssesActionType.ORDER_AWARD.toString())) {
      showNotification(102, notification.getModel());
    } else if (Intrinsics.areEqual(action, UlyssesActionType.UPDATE_DEPOSIT.toString())) {
      showNotification(103, notification.getModel());
    } else if (Intrinsics.areEqual(action, UlyssesActionType.DRIVER_BONUS_MESSAGE.toString())) {
      showNotification(104, notification.getModel());
    } else if (Intrinsics.areEqual(action, UlyssesActionType.REFRESH_PROFILE.toString())) {
      handler.onProfileRefreshed();
    }
  }

  /**
   * Only the message field of the parsed content is passed on; the other fields are dropped.
   */
  private String toContentString(JsonElement model) {
    NotificationContent content = gson.fromJson(model, NotificationContent.class);
    return content.getMessage();
  }

  private void showNotification(final int id, JsonElement model) {
    NotificationHelper7.showContentNotification(context, id, getContent(model));
  }

  private NotificationContent getContent(JsonElement model) {
    return gson.fromJson(model, NotificationContent.class);
  }


  private final Context context;
  private final DriverProfileActions handler;
  private final Gson gson;
}
