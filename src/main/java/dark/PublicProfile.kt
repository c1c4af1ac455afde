/*
 * Gson model of public profile fields, all nullable; id and phone have no defaults, so callers
 * must pass them.
 */
package dark

import com.google.gson.annotations.SerializedName

data class PublicProfile(
    @SerializedName("id")
    val id: String?,
    @SerializedName("handle")
    val handle: String? = null,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("requested_phone")
    val requestedPhone: String? = null
)
