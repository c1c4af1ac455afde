/*
 * Holds a channel id and its creator, mapped to JSON keys by Gson.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ChannelData(
  @SerializedName("id")
  var id: String? = null,
  @SerializedName("created_by")
  val createdBy: String? = null
)
