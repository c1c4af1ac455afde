package dark

import com.google.gson.annotations.SerializedName

/** Whether the appointment's issue was resolved, as the resolution-status call sends it. */
data class ResolutionStatusRequest(@SerializedName("resolved") val resolved: Boolean)
