/*
 * Maps a channel id and a read-only flag from JSON.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ChannelStateUpdatedResponse(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("read_only")
    val readOnly: Boolean
) {
  /**
   * Returns null when the id is absent; otherwise true for an empty or whitespace-only id.
   */
  fun isNullOrBlank(): Boolean? {
    if (channelId == null) {
      return null
    }
    return channelId.isBlank()
  }
}
