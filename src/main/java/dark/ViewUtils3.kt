/*
 * Small, independent extension helpers for Android views, contexts and activities, gathered under
 * the JVM class name ViewUtils3 so that Java callers can reach them as static methods. They
 * convert sizes, wrap listeners, toggle visibility and enabled state, adjust margins and padding,
 * read screen metrics and style the window and backgrounds. setClickListenerRecursively builds on
 * the ViewGroup setOnClick; the other functions do not call one another.
 */
@file:JvmName("ViewUtils3")

package dark

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import kotlin.Unit
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

fun View.getDpToPixels(dp: Int): Float {
    // Scales by densityDpi over the 160 dpi baseline; for example, 16 dp at 480 dpi gives 16 × 3 =
    // 48f.
    return (dp * (context.resources.displayMetrics.densityDpi / 160f))
}

fun Context.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    container: ViewGroup? = this,
    attachToRoot: Boolean = false
): View {
    // The container defaults to this group but attachToRoot defaults to false, so the new view
    // gets layout params from the group without being added to it.
    return context.getLayoutInflater().inflate(layoutRes, container, attachToRoot)!!
}

fun View.setSafeClickListener(onClick: (View) -> Unit) = ViewExtensions.setSafeClickListener(this, onClick)

fun View.setOnClick(listener: (view: View) -> Unit) {
    // Each call creates its own DebouncedClickListener with 500 passed in; only its
    // onDebouncedClick reaches the listener.
    setOnClickListener(object : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            listener.invoke(v)
        }
    })
}

fun ViewGroup.setOnClick(listener: (view: View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            listener.invoke(v)
        }
    })
}

/** Sets the listener on this group and on every view inside it, so a tap anywhere in it reaches the listener. */
fun ViewGroup.setClickListenerRecursively(listener: (view: View) -> Unit) {
    setOnClick(listener)
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // Nested groups get the listener at every level, and each view gets its own debounced
        // listener instance, so debouncing is per view rather than shared across the tree.
        if (child is ViewGroup) child.setClickListenerRecursively(listener) else child.setOnClick(listener)
    }
}

fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {
    // Requires the view to have a parent that is a View; otherwise the cast throws.
    val parent = parent as View
    // Posting waits until after layout, so getHitRect returns real bounds in the parent's
    // coordinates.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        rect.bottom += bottom
        rect.right += right
        rect.top -= top
        rect.left -= left

        val touchDelegate = TouchDelegate(rect, this)
        // A parent holds a single TouchDelegate, so a later call on a sibling replaces this one.
        parent.touchDelegate = touchDelegate
    }
}

/**
 * Sums the top of each view up the chain until it reaches a parent with the given id; for example,
 * a top of 10 inside a parent whose top is 20 in that ancestor gives 30. An ancestor with that id
 * must exist.
 */
fun View.getTopOffsetToAncestor(parentId: Int): Int {
    val parent = this.parent as View

    return if (parent.id == parentId) {
        this.top
    } else {
        parent.getTopOffsetToAncestor(parentId) + this.top
    }

}

fun AppCompatEditText.addTextChangedCallback(callback: (String) -> Unit) {
    // Unlike the EditText overload below, this overload fires from onTextChanged. Kotlin picks
    // this more specific overload for AppCompatEditText receivers.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun onTextChanged(s: CharSequence?, token: Int, before: Int, count: Int) {
            callback.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    })
}

fun EditText.addTextChangedCallback(callback: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Fires after the Editable has been updated, once per change.
        override fun afterTextChanged(s: Editable?) {
            callback.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, token: Int, before: Int, count: Int) {

        }

    })
}

fun ScrollView.isViewVisibleInScroll(view: View): Boolean {
    val scrollBounds = Rect()
    getHitRect(scrollBounds)
    // getLocalVisibleRect replaces scrollBounds with the view's visible part and returns true if
    // any of it is on screen.
    if (view.getLocalVisibleRect(scrollBounds)) {
        return true
    }
    return false
}

fun EditText.setOnImeDoneAction(callback: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, id: Int, event: KeyEvent?): Boolean {
            // Only the Done action is consumed; other actions return false and keep their default
            // handling.
            if (id == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
                return true
            }
            return false
        }
    })
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    val screenWidthAndHeight = windowManager
    screenWidthAndHeight.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    val screenWidthAndHeight = windowManager
    screenWidthAndHeight.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun View.setMargins(
    @DimenRes marginLeft: Int? = null,
    @DimenRes marginTop: Int? = null,
    @DimenRes marginRight: Int? = null,
    @DimenRes marginBottom: Int? = null
) {
    // Does nothing when the layout params don't support margins; a null argument leaves that side
    // unchanged.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        marginLeft?.let { p.leftMargin = resources.getDimensionPixelSize(it) }
        marginTop?.let { p.topMargin = resources.getDimensionPixelSize(it) }
        marginRight?.let { p.rightMargin = resources.getDimensionPixelSize(it) }
        marginBottom?.let { p.bottomMargin = resources.getDimensionPixelSize(it) }
        // Needed so the changed params take effect in the next layout pass.
        requestLayout()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // Same effect as invisible(): the view keeps its space, whereas gone() removes it from layout.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Context.getColorCompat(colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(this, colorRes)

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets content draw under the status and navigation bars while keeping the layout insets
        // stable.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}

fun ViewGroup.setBackgroundTint(@DrawableRes resId: Int, tintHex: String) {
    //Getting the drawables
    val drawable: Drawable? = ResourcesCompatHelper.getDrawable(context, resId)
    // mutate gives this view its own drawable state, so the color filter does not tint other users
    // of the same resource.
    val mutableDrawable: Drawable? = drawable?.mutate()

    // parseColor throws on a string it cannot parse; a missing drawable leaves the background set
    // to null.
    mutableDrawable?.setColorFilter(
        PorterDuffColorFilter(
            Color.parseColor(tintHex),
            PorterDuff.Mode.SRC_IN
        )
    )
    background = mutableDrawable

}

fun View.setWidth(width: Int) {
    val params = layoutParams
    params.width = width
    // Reassigning the params makes the view request a new layout with the new width.
    layoutParams = params
}

fun ProgressBar.setProgressCompat(progress: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The animated overload exists from API 24 (N); older versions set the value without
        // animation.
        setProgress(progress, true)
    } else {
        this.progress = progress
    }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setEnabledAndClickable(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    // Clickability follows the enabled flag, so a disabled view also stops taking clicks.
    isClickable = isEnabled
}

/** Sets the padding in dp, converted with the screen's density. */
fun View.setPaddingDp(left: Int, top: Int, right: Int, bottom: Int) {
    val density = resources.displayMetrics.density
    // Truncates after scaling; for example, 10 dp at density 2.75 gives 27 px.
    setPadding((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
}

/** Sets the padding from dimension resources; a null side keeps its current padding. */
fun View.setPadding(@DimenRes left: Int?, @DimenRes top: Int?, @DimenRes right: Int?, @DimenRes bottom: Int?) {
    // Looks up the dimension in pixels, or keeps the current padding for that side when the id is
    // null.
    fun size(@DimenRes id: Int?, current: Int) = if (id == null) current else resources.getDimensionPixelSize(id)
    setPadding(size(left, paddingLeft), size(top, paddingTop), size(right, paddingRight), size(bottom, paddingBottom))
}
