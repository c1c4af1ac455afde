package dark

import com.google.gson.annotations.SerializedName

/** The answer to marking an appointment reached: only its presence is checked. */
data class AppointmentStatusResponse(@SerializedName("status") val status: String?)
