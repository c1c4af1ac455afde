package dark

import com.google.gson.annotations.SerializedName

/**
 * One appointment as the appointment service sends it, under "data" of its detail and list
 * responses; Gson leaves a missing key null.
 */
data class Appointment(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("vehicle_type") val vehicleType: String?,
    @SerializedName("issue_id") val issueId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("slot_time") val slotTime: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("created_at") val createdAt: String?
)
