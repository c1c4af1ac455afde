package dark

import com.google.gson.annotations.SerializedName
import com.obvaria.driver.ulysses.driver.CountryCode

/**
 * The driver's profile as the servers send it (the data of a profile response, and the driver
 * that a sign-in returns). Any field may be absent from the JSON and stay null.
 */
data class Driver(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("photograph") val photograph: String?,
    @SerializedName("vehiclePlateNumber") val vehiclePlateNumber: String?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("taxiId") val taxiId: String?,
    @SerializedName("chatHandle") val chatHandle: String?,
    @SerializedName("chatToken") val chatToken: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("serviceArea") val serviceArea: ServiceArea?,
    @SerializedName("fleetName") val fleetName: String?,
    @SerializedName("country") val country: DriverCountry?,
    @SerializedName("blockedActions") val blockedActions: List<BlockedActionWithReason>?
) {
    @SerializedName("fleetCode") val fleetCode: String? = null
    @SerializedName("vehicleModel") val vehicleModel: String? = null
    @SerializedName("carXtra") val isCarXtra: Boolean = false
    @SerializedName("vehicleEditable") val isVehicleEditable: Boolean = false
    @SerializedName("pendingShipmentsDisabled") val isPendingShipmentsDisabled: Boolean = false
    @SerializedName("orderNumber") val orderNumber: String? = null
    @SerializedName("token") val token: String? = null
    @SerializedName("rating") val rating: String? = null
    @SerializedName("city") val city: String? = null
    @SerializedName("language") val language: String? = null

    /** The country's code, or null when the profile names no country. */
    val countryCode: CountryCode?
        get() = country?.countryCode

    companion object {
        /** The profile that the legacy store (DriverProfileEntity) holds, as a Driver. */
        fun fromLegacy(legacy: DriverProfileEntity): Driver = Driver(
            legacy.id, legacy.name, legacy.phone, legacy.photograph, legacy.vehiclePlateNumber, legacy.vehicleType,
            legacy.email, legacy.taxiId, legacy.chatHandle, legacy.chatToken, legacy.status, legacy.serviceArea,
            legacy.fleetName, legacy.country, null)
    }
}
