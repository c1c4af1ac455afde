/*
 * Gson-mapped channel record: the JSON keys channel_url and custom_type fill url and type, which
 * the helpers compare with config.type.
 */
package dark

import com.google.gson.annotations.SerializedName

data class NotificationMessageChannel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("channel_url")
    var url: String? = null,
    @SerializedName("custom_type")
    var type: String? = null,
    @SerializedName("data")
    var data: String? = null
)
