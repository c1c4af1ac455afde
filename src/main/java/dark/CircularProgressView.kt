/*
 * Draws a progress ring: a white filled disc, a white ring around it, and a coloured arc whose
 * sweep is proportional to a percentage. The constructors read colour, stroke width and initial
 * progress from XML attributes. updateLayout rebuilds the centre, the arc bounds and both paints
 * whenever the size, colour or stroke width changes, so onDraw only reads cached values.
 * setProgress either jumps the drawn sweep to its target or starts a ValueAnimator that writes
 * currentSweep and invalidates on every frame.
 */
package dark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * A radial progress bar, a view that shows a progress circle with flexible size, stroke width and color.
 */
class CircularProgressView : View {

    /**
     * Pivot for the rotation in onDraw, set in updateLayout by integer halving, so a width of 101
     * gives 50f.
     */
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var color: Int = 0
    private val arcBounds = RectF()
    /**
     * targetSweep is the sweep in degrees that setProgress asks for; currentSweep is the sweep
     * onDraw actually paints, and it lags behind the target while an animation runs.
     */
    private var targetSweep: Float = 0.toFloat()
    private var currentSweep: Float = 0.toFloat()
    /**
     * Raw stroke width in pixels, 12 unless an attribute or setStrokeWidth changes it; the paints
     * derive wider strokes from it.
     */
    private var strokeWidth = 12f
    /**
     * Kept so that a later setProgress can cancel a running animation before it starts a new one.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Replaced by createPaints rather than mutated; they stay default Paint objects until the view
     * has a size.
     */
    private var progressPaint = Paint()
    private var backgroundPaint = Paint()

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            AppResourceIds.StyleableIds.styleableProgressView,
            0, 0
        )

        // Falls back to the app's primary colour when no progress colour attribute is given.
        this.color = a.getColor(AppResourceIds.StyleableIds.progressColorAttr, ContextCompat.getColor(context, AppResourceIds.ColorIds.colorPrimary))
        this.strokeWidth = a.getDimension(AppResourceIds.StyleableIds.progressStrokeWidthAttr, strokeWidth)
        val progress = a.getInt(AppResourceIds.StyleableIds.progressValueAttr, 0)

        a.recycle()
        // Applied without animation; during construction the view has no size yet, so updateLayout
        // below returns early and the first onSizeChanged builds the geometry.
        setProgress(progress.toFloat(), animate = false)

        updateLayout()
    }

    /**
     * The first real size arrives here, which is what makes the arc and paints usable.
     */
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        updateLayout()
    }

    /**
     * Colour reaches the canvas only through the rebuilt progressPaint, so a call made before
     * layout just stores the value until onSizeChanged.
     */
    fun setColor(@ColorInt newColor: Int) {
        this.color = newColor

        updateLayout()
    }

    /**
     * Sets the progress of the progressbar, from 0 to 100
     * @param percent progress to set, a value between 0 and 100
     * @param animate should use animation or not, in order to reach the desired progress
     */
    fun setProgress(percent: Float, animate: Boolean) {
        // Truncates to whole degrees without clamping: 37.5 gives 135, 33 gives 118.8 and then
        // 118, and 150 gives 540.
        val angle = (360 * (percent / 100)).toInt()
        targetSweep = angle.toFloat()
        // Cancelling first stops an older animator's update listener from continuing to overwrite
        // currentSweep.
        progressAnimator?.cancel()

        if (animate) {
            animateProgress()
        } else {
            currentSweep = targetSweep
            invalidate()
        }
    }

    fun setStrokeWidth(newWidth: Int) {
        this.strokeWidth = newWidth.toFloat()

        updateLayout()
    }

    /**
     * One paint draws both the disc and the ring: its style is switched to FILL for the oval and
     * back to STROKE for the full circle.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // Moves the 0° start point from 3 o'clock to 12 o'clock, so both arcs run clockwise from
        // the top.
        canvas.rotate(270f, centerX, centerY)

        backgroundPaint.style = Paint.Style.FILL
        canvas.drawOval(arcBounds, backgroundPaint)
        backgroundPaint.style = Paint.Style.STROKE
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint)
        // Drawn last so the coloured arc sits over the white ring.
        canvas.drawArc(arcBounds, 0f, currentSweep, false, progressPaint)

        canvas.restore()
    }

    private fun animateProgress() {
        // Always animates from 0 up to the target, whatever sweep is currently shown, waiting 800
        // ms and then running for 800 ms; the previous sweep stays visible during the delay.
        val animator = ValueAnimator.ofInt(0, targetSweep.toInt())
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            currentSweep = (valueAnimator.animatedValue as Int).toFloat()
            invalidate()
        }
        animator.startDelay = 800
        progressAnimator = animator
        animator.start()
    }

    private fun updateLayout() {
        // Returns only when both dimensions are zero; if just one of them is zero, the bounds are
        // still computed.
        if (this.width == 0 && this.height == 0) {
            return
        }

        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()
        updateArcBounds()
        createPaints()
    }

    private fun updateArcBounds() {
        // Fits a square into the padded area minus one stroke width and centres it. Example:
        // 200×100 with no padding and stroke 12 gives 188 and 88, so minLength is 88, leftX is 50
        // and topY is 0; the bounds become (62, 12, 138, 88), a 76-pixel square.
        val backgroundWidth = width - paddingLeft - paddingRight - strokeWidth.toInt()
        val backgroundHeight = height - paddingTop - paddingBottom - strokeWidth.toInt()
        val minLength = Math.min(backgroundWidth, backgroundHeight)
        val leftX =
            paddingLeft.toFloat() + ((backgroundWidth - minLength).toFloat() / 2.0f)
        val topY =
            paddingTop.toFloat() + ((backgroundHeight - minLength).toFloat() / 2.0f)
        arcBounds.set(
            RectF(
                leftX + strokeWidth,
                topY + strokeWidth,
                leftX + minLength,
                topY + minLength
            )
        )
    }

    private fun createPaints() {
        progressPaint = Paint().apply {
            color = this@CircularProgressView.color
            // 50% Outset
            strokeWidth =
                this@CircularProgressView.strokeWidth + (this@CircularProgressView.strokeWidth * 0.5).toInt()
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        backgroundPaint = Paint().apply {
            color = Color.WHITE // Always White
            // 100% Outset
            strokeWidth = this@CircularProgressView.strokeWidth * 2
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    companion object
}
