package dark

import android.annotation.SuppressLint
import java.util.Locale

enum class LegacyVehicleType(private val typeName: String) {
    BIKE("BIKE"),
    CAR("CAR"),
    BIRD("BIRD"),
    KILAT_BIKE("KILAT-BIKE"),
    SGCAR("SG-CAR");

    /**
     * Hyphens are kept, so KILAT-BIKE becomes kilat-bike in every locale.
     */
    @SuppressLint("DefaultLocale")
    fun toName(): String = typeName.lowercase(Locale.ROOT)
}
