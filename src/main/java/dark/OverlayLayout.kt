/*
 * Builds a full-screen view, laid over the activity's content view, that tints the screen and
 * draws one Spotlight.Target2 on top. show attaches the overlay on first use, replaces any earlier
 * target's view, moves focus to the target's view and then waits for a global layout pass before
 * the target updates its bounds. The activity is held weakly, so if it is gone the overlay only
 * logs a warning and stays unattached. Touches on the overlay go to TouchConsumer.
 */
package dark

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import android.util.Log
import dark.OnboardingResourceIds.ColorIds
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
internal class OverlayLayout(activity: Activity) : FrameLayout(activity) {

    inner class NudgeLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so updateBounds runs once per show, after the
            // newly added view has been laid out.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            content?.updateBounds()
        }
    }

    private val layoutListener = NudgeLayoutListener()
    private val activityRef = WeakReference(activity)
    private var overlayColor : Int = ContextResourceUtils.getColor(context, ColorIds.nudgeBackground)

    private var content: Spotlight.Target2? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setOnTouchListener(TouchConsumer)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // FrameLayout skips onDraw by default; without this the tint and target would not be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        // Skips drawing until the view has a size, such as before its first layout.
        if (measuredWidth > 0 && measuredHeight > 0) {
            c.drawColor(overlayColor, PorterDuff.Mode.OVERLAY)
            content?.draw(c)
        }
    }

    fun removeFromParent() {
        (parent as ViewGroup?)?.removeView(this)
    }

    fun show(target: Spotlight.Target2) {
        // parent is null on the first show and again after detach or removeFromParent.
        if (parent == null) attachToActivity()

        // Drops the previous target's view so only the current target is shown.
        removeAllViews()
        content = target
        requestFocusForView(target.view)
        inflateContent()
    }

    fun detach() {
        (parent as ViewGroup?)?.removeView(this)
    }

    private fun attachToActivity() {
        val activity = activityRef.get()
        if (activity != null) {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).addView(this)
        } else {
            logMissingActivity()
        }
    }

    private fun logMissingActivity() {
        Log.w("OverlayLayout", "The activity is gone; the overlay is not shown")
    }

    private fun inflateContent() {
        content?.let {
            addView(it.createView(this))
            // The listener is added after the view, so it fires on the layout pass that measures
            // that view.
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Makes the view focusable just long enough for requestFocus to act, then restores both of its
     * original flags.
     */
    private fun requestFocusForView(view: View) {
        val oldFocusable = view.isFocusable
        val oldFocusableInTouchMode = view.isFocusableInTouchMode
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.isFocusable = oldFocusable
        view.isFocusableInTouchMode = oldFocusableInTouchMode
    }
}
