/*
 * Gson-mapped sender of a notification message: id, name, phone and country code, all nullable,
 * read from snake_case JSON keys.
 */
package dark

import com.google.gson.annotations.SerializedName

data class BabbleNotificationPayloadSender(
    @SerializedName("id")           val id: String?,
    @SerializedName("name")         val name: String?,
    @SerializedName("phone")        val phone: String?,
    @SerializedName("country_code") val countryCode: String?
)
