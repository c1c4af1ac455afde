package dark

import com.google.gson.annotations.SerializedName

/** A conversation member as the chat server sends it; devicePhoneNumber is filled from the device contacts. */
data class UserResponse @JvmOverloads constructor(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("last_seen_at")
    val lastSeenAt: Long,
    @SerializedName("device_phone_number")
    val devicePhoneNumber: String? = null
)
