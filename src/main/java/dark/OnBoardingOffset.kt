package dark

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * The highlight of a spotlight target: where the tooltip points (getBounds) and the hole drawn in the
 * overlay around the target (draw). Subclasses set the spacing around the view and a vertical shift.
 */
abstract class OnBoardingOffset {

    protected var target: ViewWrapper? = null
        private set

    fun attach(view: ViewWrapper) {
        target = view
    }

    /** The target's bounds with this highlight's spacing and shift; null before a view is attached. */
    abstract fun getBounds(): Rect?

    open fun draw(canvas: Canvas, paint: Paint) {
        val bounds = getBounds() ?: return
        canvas.drawRoundRect(RectF(bounds), CORNER_RADIUS, CORNER_RADIUS, paint)
    }

    open class Base(offset: Float = 0f, shiftY: Int = 0) : OnBoardingOffsetBase(offset, shiftY)

    companion object {
        private const val CORNER_RADIUS = 8f
    }
}
