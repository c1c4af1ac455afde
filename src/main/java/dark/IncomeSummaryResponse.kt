package dark

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped body of the income summary endpoint; the repository reads its data.
 */
data class IncomeSummaryResponse(@SerializedName("data") val data: IncomeSummary)
