package dark

import java.util.Locale
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class VehicleIconBinder(
    private val binder: FirebaseRemoteConfig,
    private val vehicleTypeHelper: VehicleTypeHelper
) {
    fun bindVehicleIcon() {
        binder.bindIcon(getVehicleIconRes())
    }

    /**
     * Keys have the form country_vehicle in lowercase. Any pair not listed falls back to the
     * default icon.
     */
    private fun getVehicleIconRes(): Int =
        when (getVehicleKey()) {
            "th_bike" -> R.drawable.ic_thailand_bike
            "id_car" -> R.drawable.ic_indonesia_car
            "sg_car" -> R.drawable.ic_singapore_car
            "id_kilat" -> R.drawable.ic_indonesia_kilat
            "vn_bike" -> R.drawable.ic_vietnam_bike
            "id_bike" -> R.drawable.ic_indonesia_bike
            "id_bird" -> R.drawable.ic_indonesia_bird
            else -> R.drawable.ic_default_vehicle
        }

    private fun getVehicleKey(): String {
        val vehicleType =
            when (vehicleTypeHelper.getLegacyVehicleType()) {
                // This when has no else, so a new LegacyVehicleType must be added here. CAR and
                // SGCAR share the "car" key.
                LegacyVehicleType.CAR, LegacyVehicleType.SGCAR -> "car"
                LegacyVehicleType.BIKE -> "bike"
                LegacyVehicleType.BIRD -> "bird"
                LegacyVehicleType.KILAT_BIKE -> "kilat"
            }
        // Locale.ENGLISH keeps lowercasing independent of the device locale. For example, country
        // ID with CAR is meant to yield "id_car".
        return "${getServiceTypeName()}_${vehicleType.normalizeName()}".toLowerCase(Locale.ENGLISH)
    }

    private fun getServiceTypeName(): String =
        vehicleTypeHelper
            .getCountryCode()
            .name
}
