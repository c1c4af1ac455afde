/*
 * Puts a trash target in its own overlay window, pinned to the bottom centre of the screen and
 * added as soon as the object is built. It slides in and out by twice its height through
 * translation animations, and hide drops it at once. setState switches it between an active and an
 * inactive size and background. getTrashLocation exposes its on-screen position, and removeView
 * detaches the window.
 */
package dark

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.obvaria.driver.car.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

internal class TrashView(private val context: Context) : OverlayViewHelper() {
    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val bubbleTrash: View = LayoutInflater.from(context).inflate(R.layout.bubble_trash, null)
    /**
     * findViewById called on a view whose own id matches returns that same view, so trash and
     * trashIcon refer to one view.
     */
    private val trash: AppCompatImageView = (bubbleTrash.findViewById(R.id.bubble_trash) as AppCompatImageView)
    private val trashIcon: ImageView = (trash.findViewById(R.id.bubble_trash) as ImageView)

    /**
     * Declared before the init block, so it exists when applyBottomGravity and addView run there.
     */
    private val params: WindowManager.LayoutParams = createLayoutParams()

    init {
        // Gravity must be set before addView, because the window is laid out from these params
        // when it is added.
        applyBottomGravity()
        windowManager.addView(bubbleTrash, params)
    }

    fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                getOverlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT
        )
    }

    override fun getOverlayWidth(): Int {
        return trash.measuredWidth
    }

    override fun getOverlayHeight(): Int {
        return trash.measuredHeight
    }

    fun removeView() {
        if (bubbleTrash.windowToken != null) {
            windowManager.removeViewImmediate(bubbleTrash)
        }
    }

    fun getTrashLocation(): IntArray = getScreenLocation(trash)

    fun showAnimated() {
        // Made visible before the slide starts, which begins 2 times the trash height away and
        // ends at 0.
        bubbleTrash.visibility = View.VISIBLE
        bubbleTrash.createTranslationXAnimator(
                from = 2f * trash.height,
                to = 0f,
                duration = 200,
                startDelay = 0,
                interpolator = OvershootInterpolator()
        ).start()
    }


    fun hideAnimated() {
        // Slides from 0 out to 2 times the trash height; the trailing lambda that sets GONE is
        // handed to the animator helper.
        bubbleTrash.createTranslationXAnimator(
                from = 0f,
                to = 2f * trash.height,
                duration = 200,
                startDelay = 0,
                interpolator = DecelerateInterpolator()) { bubbleTrash.visibility = View.GONE }.start()
    }


    fun hide() {
        bubbleTrash.visibility = View.GONE
    }

    fun isVisible(): Boolean {
        // Only VISIBLE counts, so the view still reports visible while a hide animation runs.
        return bubbleTrash.visibility == View.VISIBLE
    }

    enum class TrashState {
        ACTIVE,
        INACTIVE
    }

    fun setState(state: TrashState) {
        when (state) {
            TrashState.ACTIVE -> {
                setTrashSize(context.resources.getDimension(R.dimen.bubble_trash_active_size).toInt())
                trashIcon.background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_bubble_trash_active)
            }
            TrashState.INACTIVE -> {
                setTrashSize(context.resources.getDimension(R.dimen.bubble_trash_inactive_size).toInt())
                trashIcon.background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_bubble_trash)
            }
        }
    }

    /**
     * Changes the existing layout params in place; requestLayout is needed for the new size to
     * take effect.
     */
    private fun setTrashSize(size: Int) {
        trash.layoutParams.height = size
        trash.layoutParams.width = size
        trash.requestLayout()
    }

    private fun applyBottomGravity() {
        // BOTTOM with CENTER keeps the trash horizontally centred along the bottom edge.
        params.gravity = Gravity.BOTTOM or Gravity.CENTER
    }

}
