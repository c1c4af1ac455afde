/*
 * Turns a data-collector notification into a shown notification. The payload's JSON is parsed by
 * Gson into a model of link URL, title and message, and on success it is handed with the context
 * to DataCollectorNotifier. If parsing yields null, whether from malformed JSON or a null element,
 * handle shows nothing.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DataCollectorNotificationHandler {

  private final DataCollectorNotifier notificationPresenter;

  private final Context context;

  private final CrashReporter dataStore;

  private final Gson gson;

  public DataCollectorNotificationHandler(DataCollectorNotifier notificationPresenter,
                                Context context,
                                CrashReporter dataStore,
                                Gson gson) {
    this.notificationPresenter = notificationPresenter;
    this.context = context;
    this.dataStore = dataStore;
    this.gson = gson;
  }

  public final void handle(NotificationModel message) {
    // Gson returns null for a null or JSON-null element, so that case also ends in the else
    // branch.
    DataCollectorNotificationModel notificationModel = this.parse(message.getModel());
    if (notificationModel != null) {
      this.show(notificationModel);
    } else {
      ClassNames.getClassName(Reflection.getOrCreateKotlinClass(this.getClass()));
    }

  }

  private final void show(DataCollectorNotificationModel notificationModel) {
    notificationPresenter.showDataCollectorNotification(context, notificationModel);

  }

  private final DataCollectorNotificationHandler.DataCollectorNotificationModel
  parse(JsonElement model) {
    DataCollectorNotificationHandler.DataCollectorNotificationModel notificationModel;
    try {
      notificationModel = this.gson.fromJson(model, DataCollectorNotificationHandler
          .DataCollectorNotificationModel.class);
    } catch (JsonSyntaxException e) {
      ClassNames.getClassName(Reflection.getOrCreateKotlinClass(this.getClass()));
      e.printStackTrace();
      Unit unit = Unit.INSTANCE;
      notificationModel = null;
    }

    return notificationModel;
  }

  /**
   * Gson fills these fields reflectively by their SerializedName keys; any key missing from the
   * payload leaves its field null.
   */
  public static final class DataCollectorNotificationModel {

    @SerializedName("linkUrl")
    private String linkUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public final String getLinkUrl() {
      return this.linkUrl;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getMessage() {
      return this.message;
    }

    @Override
    public boolean equals(Object o) {
      // Two models are equal when all three fields match, with null equal only to null.
      if (this != o) {
        if (o instanceof DataCollectorNotificationHandler.DataCollectorNotificationModel) {
          DataCollectorNotificationHandler.DataCollectorNotificationModel other
              = (DataCollectorNotificationHandler.DataCollectorNotificationModel) o;
          if (Intrinsics.areEqual(this.linkUrl, other.linkUrl)
              && Intrinsics.areEqual(this.title, other.title)
              && Intrinsics.areEqual(this.message, other.message)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String linkUrl = this.linkUrl;
      // A null field counts as 0, so a model with all fields null hashes to (0*31 + 0)*31 + 0 = 0.
      int result = (linkUrl != null ? linkUrl.hashCode() : 0) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String message = this.message;
      return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "DataCollectorNotificationModel(linkUrl=" + this.linkUrl + ", title=" + this.title + ", message=" + this.message + ")";
    }
  }
}
