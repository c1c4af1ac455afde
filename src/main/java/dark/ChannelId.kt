/*
 * Wraps one channel id, serialized by Gson under the key channel_id.
 */
package dark

import com.google.gson.annotations.SerializedName

internal data class ChannelId(
  @SerializedName("channel_id")
  val id: String?
)
