/*
 * Holds small View and Activity helpers for finding spotlight targets: a view's resource name,
 * lookups by tag or by child index inside a container, and adding a target only when its view is
 * visible.
 */
@file:JvmName("SpotlightViewUtils")

package dark

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Gives null for views with no id instead of looking up a name.
 */
internal val View.resourceName get() = if (id == View.NO_ID) null else resources.getResourceName(id)

internal fun Activity.findChildByTag(id: Int, tag: String): View? =
    findViewById<ViewGroup>(id)?.findViewWithTag(tag)

/**
 * Expects the container's first child to be a ViewGroup; index 2 returns that child's third child.
 */
internal fun Activity.findNestedChild(id: Int, index: Int): View? {
    val group = findViewById<ViewGroup>(id)
    // Falls back to the container itself when the nested child can't be resolved.
    return try {
        (group!!.getChildAt(0) as ViewGroup).getChildAt(index)
    } catch (e: Exception) {
        group
    }
}

/**
 * Skips null items and views that are INVISIBLE or GONE.
 */
internal fun MutableList<Spotlight.Target2>.addIfVisible(view: View, item: Spotlight.Target2?) {
    if (item != null && view.visibility == View.VISIBLE) add(item)
}
