@file:JvmName("StringExtensions")

package dark

/** The empty string, as String.empty(). */
fun String.Companion.empty(): String = ""
