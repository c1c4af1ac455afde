package fundoo;

import com.google.gson.annotations.SerializedName;

/** The report that the driver has opened a pushed message. */
public class MessageReadRequest {

  @SerializedName("message_id")
  public final String messageId;

  @SerializedName("message")
  public final String message;

  @SerializedName("driver_id")
  public final String driverId;

  public MessageReadRequest(String messageId, String message, String driverId) {
    this.messageId = messageId;
    this.message = message;
    this.driverId = driverId;
  }
}
