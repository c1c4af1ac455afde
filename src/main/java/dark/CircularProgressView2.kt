/*
 * Draws a circular progress ring: a full track circle with an arc on top whose sweep is a progress
 * percentage mapped onto 360 degrees. Styled attributes set the colours, stroke width and starting
 * progress. updateGeometry rebuilds the bounds and paints after a size, colour or stroke-width
 * change. setProgress either sets the sweep at once or lets a ValueAnimator drive it frame by
 * frame, and onDraw only reads that state.
 */
package dark

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.min

class CircularProgressView2 : View {
    /**
     * Sweep in degrees that onDraw paints, while targetAngle is where setProgress wants it to end;
     * the animator moves this value toward the target.
     */
    private var currentAngle = 0f
    private var targetAngle = 0f

    private var centerY = 0f
    private var centerX = 0f
    private var progressColor = 0
    private var trackColor = 0
    private var strokeWidth = 12.0f
    private var progressAnimator: ValueAnimator? = null
    private var progressPaint = Paint()
    private var trackPaint = Paint()
    private val arcBounds = RectF()

    companion object {
        // Kept in the companion, so every instance shares it; 270 turns the canvas so a sweep
        // starting at Android's 0 degrees (three o'clock) begins at twelve o'clock and grows
        // clockwise.
        private var startAngle = 270
        private var animationDuration = 500L
    }

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        readAttributes(context, set)
    }

    constructor(context: Context, set: AttributeSet?, defaultStyle: Int) : super(context,
            set, defaultStyle) {
        readAttributes(context, set)
    }

    /**
     * Initialize the control.
     */
    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attributeSet, CircularProgressViewStyleable.ATTRS, 0, 0)
        progressColor = attributes.getColor(CircularProgressViewStyleable.PROGRESS_COLOR, Color.BLACK)
        trackColor = attributes.getColor(CircularProgressViewStyleable.TRACK_COLOR, Color.WHITE)
        strokeWidth = attributes.getDimension(CircularProgressViewStyleable.STROKE_WIDTH, strokeWidth)
        // Progress is read as a whole percentage and applied without animation, so currentAngle is
        // already set before the first draw; this must run before recycle.
        setProgress(attributes.getInt(CircularProgressViewStyleable.PROGRESS, 0).toFloat(), false)
        attributes.recycle()

        updateGeometry()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGeometry()
    }
    fun setColor(color : Int){
        progressColor = color
        updateGeometry()
    }

    /**
     * Updates the progress value.
     *
     * @param animate
     * If true, the progress gets animated to the new value.
     */
    fun setProgress(progress : Float, animate : Boolean){

        // Percent becomes degrees truncated to a whole number: 33 gives 360 * 0.33 = 118.8, stored
        // as 118.0. Any running animation is cancelled next so it cannot overwrite the new value.
        targetAngle = (360 * (progress / 100)).toInt().toFloat()
        progressAnimator?.cancel()
        if (animate) {
            animateProgress()
        } else{
            currentAngle = targetAngle
            invalidate()
        }
    }

    fun setStrokeWidth(strokeWidth : Int){
        this.strokeWidth = strokeWidth.toFloat()
        updateGeometry()
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore keep the rotation to this one draw, so it doesn't pile up across
        // frames.
        canvas.save()
        canvas.rotate(startAngle.toFloat(), centerX, centerY)
        trackPaint.style = Paint.Style.STROKE
        canvas.drawOval(arcBounds, trackPaint)
        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
        canvas.drawArc(arcBounds, 0f, currentAngle, false, progressPaint)
        canvas.restore()
    }

    private fun updateGeometry() {
        // Both sizes are zero until the view is laid out, as during the constructors, so bounds
        // and paints are first built from onSizeChanged.
        if (width == 0 && height == 0)
            return

        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()

        updateBounds()
        createPaints()
    }

    private fun updateBounds() {
        // Stroke width is taken off the space so the thick line stays inside the view. With
        // 200x100, no padding and stroke 12, 188 and 88 remain, the diameter is 88, and the circle
        // moves 50 right to sit centred.
        val availableWidth = width - paddingLeft - paddingRight - strokeWidth.toInt()
        val availableHeight = height - paddingTop - paddingBottom - strokeWidth.toInt()

        val diameter = min(availableWidth, availableHeight)

        val offsetX = paddingLeft + (availableWidth - diameter) / 2f
        val offsetY = paddingTop + (availableHeight - diameter) / 2f

        arcBounds.set(RectF(offsetX + strokeWidth, offsetY + strokeWidth,
                offsetX + diameter.toFloat(), offsetY + diameter.toFloat()))
    }

    private fun createPaints() {
        // Fresh Paint objects are built on each call, so colour and width changes reach drawing
        // only through here; round caps round both ends of the arc.
        progressPaint = Paint()
        progressPaint.color = progressColor
        progressPaint.isAntiAlias = true
        progressPaint.strokeWidth = strokeWidth
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeJoin = Paint.Join.ROUND
        progressPaint.strokeCap = Paint.Cap.ROUND

        trackPaint = Paint()
        trackPaint.color = trackColor
        trackPaint.isAntiAlias = true
        trackPaint.strokeWidth = strokeWidth
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeJoin = Paint.Join.ROUND
        trackPaint.strokeCap = Paint.Cap.ROUND
    }
    private fun animateProgress() {
        // Always starts from zero degrees, not from the current sweep, and eases out; each frame
        // writes the integer value to currentAngle and redraws.
        val anim = ValueAnimator.ofInt(0, targetAngle.toInt())
        anim.duration = animationDuration
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { animation ->
            currentAngle = (animation.animatedValue as Int).toFloat()
            invalidate()
        }
        anim.startDelay = animationDuration
        progressAnimator = anim
        anim.start()
    }
}
