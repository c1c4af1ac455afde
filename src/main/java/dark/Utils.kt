@file:JvmName("Utils")

package dark

/*
 * Contains a collection of static global functions.
 */

/**
 * Fills the mask "xxx xxx xxxx xxx" with the given characters and drops the unused placeholders.
 */
@JvmName("maskNumber")
fun formatNumber(number: String): String {
    var formatted = "xxx xxx xxxx xxx"
    for (char in number) {
        formatted = formatted.replaceFirst("x", char.toString(), true)
    }
    return formatted.replace("x", "").trim()
}

@JvmName("joinWithDash")
fun joinWithHyphen(prefix: String, suffix: String): String {
    return "$prefix-$suffix"
}

/**
 * Keeps the entries of [entries] whose key maps to equal values in [first] and [second].
 */
@JvmName("filterMatching")
fun filterMatchingEntries(
    first: HashMap<String, Any>?,
    second: Map<String, Any?>,
    entries: HashMap<String, String>?
): HashMap<String, String>? {
    return entries?.filterTo(HashMap()) { first?.get(it.key) == second[it.key] }
}
