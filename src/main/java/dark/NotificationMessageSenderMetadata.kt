/*
 * Sender fields mapped by Gson from the JSON keys named in SerializedName.
 */
package dark

import com.google.gson.annotations.SerializedName

/**
 * countryCode has no default, so every construction must pass it, while phone and id may be
 * omitted and later reassigned.
 */
data class NotificationMessageSenderMetadata(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("id")
    var id: String? = null
)
