/*
 * Finds a drawable whose name is the base resource's name plus an underscore and a lowercased
 * suffix, and returns the base id when no such drawable exists. Both public entry points pass a
 * single token. Tokens are pushed onto a stack with their joined form on top, so the most combined
 * name is looked up first.
 */
package dark

import android.content.res.Resources
import java.util.Locale
import java.util.Stack

object DrawableResolver {

    fun resolveDrawable(resources: Resources, baseResId: Int, statusText: String): Int =
        resolveTokens(resources, baseResId, listOf(statusText))

    fun resolveDrawableVariant(resources: Resources, baseResId: Int, variant: String): Int =
        resolveTokens(resources, baseResId, listOf(variant))

    private fun resolveTokens(resources: Resources, baseResId: Int, variants: List<String>): Int {
      // Lowercasing uses the English locale, so resource names do not change with the device
      // language.
      val fixed = variants.map { it.toLowerCase(Locale.ENGLISH) }
        val stack = joinWithUnderscore(fixed, Stack<String>())
        // Most specific (joined) token is tried first
        while (stack.isNotEmpty()) {
            val token = stack.pop()
            val id = findDrawableId(resources, baseResId, token)
            if (id != 0) return id
        }
        // If no suffixed drawable is found, the base drawable itself is used.
        return baseResId
    }

    private fun joinWithUnderscore(
        variants: List<String>,
        stack: Stack<String>
    ): Stack<String> {
      variants.forEach { stack.push(it) }
      // reduce throws on an empty list, but both callers pass one element. For ["on","trip"] the
      // stack holds on, trip, on_trip, and pops them as on_trip, trip, on. A single token such as
      // "active" is pushed twice.
      val result = variants.reduce { acc, s -> "${acc}_$s" }
      stack.push(result)
        return stack
    }

    private fun findDrawableId(resources: Resources, baseResId: Int, lastVariant: String): Int {
        // getResourceName gives the full "package:type/entry" form, and getIdentifier returns 0
        // when no drawable has the suffixed name.
        val resourceName = "${resources.getResourceName(baseResId)}_$lastVariant"
        return resources.getIdentifier(
            resourceName,
            "drawable",
            resources.getResourcePackageName(baseResId)
        )
    }

}
