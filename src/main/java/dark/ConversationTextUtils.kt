@file:JvmName("ConversationUtils")

package dark

/**
 * Passes this value to the function, so that steps read in the order they run.
 */
fun <T, R> T.then(function: (T) -> R): R = function(this)

/**
 * Drops the text "null" that string templates write for a missing part, e.g. "null555" gives
 * "555".
 */
fun removeNullStr(text: String): String = text.replace("null", "")

/**
 * Writes a phone number in international form, with a leading "+"; empty text stays empty.
 */
fun addPlusSymbol(phoneNumber: String): String =
    if (phoneNumber.isEmpty() || phoneNumber.startsWith("+")) phoneNumber else "+$phoneNumber"

fun String?.takeIfNotNull(default: String = ""): String = this ?: default
