package dark

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.Unit
import com.obvaria.driver.ulysses.driver.CountryCode

/**
 * country is never reassigned in this object, so every lookup uses the INDONESIA identifier.
 */
object IllustrationLoader {

    private var country = CountryCode.ID

    fun loadIllustration(
        context: Context,
        spot: SpotIllustration,
        t: (drawable: Drawable) -> Unit
    ) {
        val resourceString = buildResourceName(spot)

        val drawableResourceId = resolveDrawableId(context, resourceString)

        // getIdentifier returns 0 when no drawable has that name, so 0 means the placeholder is
        // used.
        if (drawableResourceId != 0) {
            // Drawable found, load it
            val drawable = ResourcesCompatHelper.getDrawable(context, drawableResourceId)
            if (drawable != null) {
                t(drawable) // Deliver the drawable successfully
            } else {
                // Drawable loading failed, return a placeholder
                val placeHolder = ContextCompat.getDrawable(
                    context,
                    R.drawable.illustration_placeholder
                )
                t(placeHolder!!)
            }
        } else {
            // Drawable not found, return a placeholder
            val placeHolder = ContextCompat.getDrawable(
                context,
                R.drawable.illustration_placeholder
            )
            t(placeHolder!!)
        }
    }


    /**
     * The callback runs exactly once and synchronously, with either the found id or the
     * placeholder id.
     */
    fun loadIllustrationResId(
        context: Context,
        spot: SpotIllustration,
        t: (resourceId: Int) -> Unit
    ) {
        val resourceString = buildResourceName(spot)
        val drawableResourceId = resolveDrawableId(context, resourceString)

        if (drawableResourceId != 0) {
            // Drawable found, return the resource ID
            t(drawableResourceId)
        } else {
            // Drawable not found, return placeholder resource ID
            t(R.drawable.illustration_placeholder)
        }
    }


    /**
     * Resolve the drawable resource ID using context
     */
    private fun resolveDrawableId(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * Build the resource name based on country code and spot illustration name
     */
    private fun buildResourceName(spot: SpotIllustration): String {
        // For example, identifier "xx" and a spot printing "HERO_ERROR" give the name
        // "xx_hero_error".
        return "${country.name}_${spot.toString()}".toLowerCase()
    }
}
