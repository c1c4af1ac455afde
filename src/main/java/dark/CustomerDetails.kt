package dark

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    var maskedPhone : String? = null
) {
    // First word of the name followed by the first letter of its last word
    val shortName: String
        get() {
            // Only spaces are trimmed. Example: "Alpha Beta Gamma" gives "Alpha G". An empty name
            // splits into one empty part, so "" is returned.
            val parts = name.trim { it == ' ' }.split(" ".toRegex())
            return when {
                parts.isEmpty() -> ""
                parts.size == 1 -> parts.first()
                else -> "${parts.first()} ${parts[parts.lastIndex].toCharArray().first()}"
            }
        }
}
