/*
 * Picks an XML vehicle icon resource from the country code and the legacy vehicle type, and passes
 * it to the conversation view model's setDefaults.
 */
package dark

import java.util.Locale

class VehicleIconBinder(
    private val binder: ConversationViewModel,
    private val vehicleTypeHelper: VehicleTypeHelper
) {
    fun bindVehicleIcon() {
        binder.setDefaults(getVehicleIconRes())
    }

    /**
     * Keys have the form country_vehicle in lowercase. Any pair not listed falls back to the
     * default set of values.
     */
    private fun getVehicleIconRes(): Int =
        when (getVehicleKey()) {
            "th_bike" -> R.xml.ic_thailand_bike
            "id_car" -> R.xml.ic_indonesia_car
            "sg_car" -> R.xml.ic_singapore_car
            "id_kilat" -> R.xml.ic_indonesia_kilat
            "vn_bike" -> R.xml.ic_vietnam_bike
            "id_bike" -> R.xml.ic_indonesia_bike
            "id_bird" -> R.xml.ic_indonesia_bird
            else -> R.xml.ic_default_vehicle
        }

    /**
     * Builds a key such as "id_car" from the country enum's name and a vehicle word. CAR and SGCAR
     * both become "car". Locale.ENGLISH keeps the lowercasing the same on any device locale. The
     * when has no else branch, so a new LegacyVehicleType value needs a branch here.
     */
    private fun getVehicleKey(): String {
        val vehicleType =
            when (vehicleTypeHelper.getLegacyVehicleType()) {
                LegacyVehicleType.CAR, LegacyVehicleType.SGCAR -> "car"
                LegacyVehicleType.BIKE -> "bike"
                LegacyVehicleType.BIRD -> "bird"
                LegacyVehicleType.KILAT_BIKE -> "kilat"
            }
        return "${getServiceTypeName()}_${vehicleType}".toLowerCase(Locale.ENGLISH)
    }

    private fun getServiceTypeName(): String =
        vehicleTypeHelper
            .getCountryCode()
            .name
}
