package dark

import com.google.gson.annotations.SerializedName
import kotlin.Unit

/**
 * Each subclass fixes its own event_type string, sent with the auth token and data.
 */
internal sealed class SocketEvent<DATA> {

  /** The event type of the socket event */
  abstract val eventType: String

  /** The auth token used to represent the current authenticated user */
  abstract val auth: String?

  /** Data for the Socket event */
  abstract val data: DATA

  // **
  // Auth
  // **

  /** Message sent to authenticate the websocket */
  data class Authenticate(
    @SerializedName("auth_token")
    override val auth: String?,
    @SerializedName("data")
    override val data: Unit = Unit
  ) : SocketEvent<Unit>() {
    /**
     * Declared in the body, not the constructor, so equals, hashCode and copy ignore it.
     */
    @SerializedName("event_type") override val eventType: String = "auth"
  }

  // **
  // Read receipts
  // **

  data class MarkChannelRead(
    @SerializedName("auth_token")
    override val auth: String?,
    @SerializedName("data")
    override val data: ChannelId
  ) : SocketEvent<ChannelId>() {
    /**
     * Marks the channel named in data as read.
     */
    @SerializedName("event_type") override val eventType: String = "READ_RECEIPT"
  }

  // **
  // Typing
  // **

  data class TypingStarted(
    @SerializedName("auth_token")
    override val auth: String?,
    @SerializedName("data")
    override val data: ChannelId
  ) : SocketEvent<ChannelId>() {
    @SerializedName("event_type") override val eventType: String = "TYPING_STARTED"
  }

  /**
   * Counterpart of TypingStarted; same payload, only the event_type string differs.
   */
  data class TypingEnded(
    @SerializedName("auth_token")
    override val auth: String?,
    @SerializedName("data")
    override val data: ChannelId
  ) : SocketEvent<ChannelId>() {
    @SerializedName("event_type") override val eventType: String = "TYPING_ENDED"
  }
}
