/*
 * Renders a placeholder shaped like an inflated layout, filled with a gradient band that sweeps
 * sideways in a loop. On the first measure, the layout from the layout attribute is inflated, laid
 * out and drawn into an alpha-only bitmap, and that bitmap's size then fixes this view's size.
 * onDraw combines the mask with the gradient paint and the tint color, while a ValueAnimator
 * shifts the gradient shader and redraws on every frame. The animator runs only while the view is
 * attached and visible, and it is cancelled on hide, on detach or at zero size.
 */
package dark

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.View.MeasureSpec
import androidx.core.graphics.ColorUtils

/**
 * Draws the given layout as an alpha mask and sweeps an animated gradient across it.
 */
open class ShimmerView : View {

    /**
     * Inflated once, on the first onMeasure, and kept afterwards; only its size and its rendered
     * alpha are used.
     */
    private var contentView: View? = null

    /**
     * Alpha-only render of contentView; while it is null, onDraw draws nothing of its own.
     */
    private var maskBitmap: Bitmap? = null
    private var gradientPaint: Paint? = null
    private var bitmapPaint: Paint? = null

    private var tintColor: Int = Color.WHITE
    private var highlightColor: Int = Color.parseColor("#ccf4f4f4")
    private var baseColor: Int = Color.parseColor("#cce2e2e2")

    /**
     * -1 means no layout was given, and measuring then falls back to the default View behaviour.
     */
    private var layoutRes: Int = -1

    private var animator: ValueAnimator? = null
    private var gradientColors: IntArray? = null

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, AppResourceIds.StyleableIds.styleableShimmerView, 0, 0
        )
        // Attributes are read only when an AttributeSet is given, so a view built from code keeps
        // the default colors and layoutRes -1, and it never gets a mask.
        if (attrs != null) {
            layoutRes = typedArray.getResourceId(AppResourceIds.StyleableIds.layoutAttr, -1)
            baseColor = typedArray.getColor(AppResourceIds.StyleableIds.baseColorAttr, baseColor)
            tintColor = typedArray.getColor(AppResourceIds.StyleableIds.tintColorAttr, tintColor)
            // The highlight is always derived from baseColor with a fixed alpha, replacing the
            // default highlight value.
            highlightColor = androidx.core.graphics.ColorUtils.setAlphaComponent(baseColor, 80)

            if (layoutRes == -1) {
                // A view declared in XML without the layout attribute fails here with an
                // IllegalAccessException.
                throw IllegalAccessException("cannot inflate shimmer view without a layout attribute")
            }
        }
        typedArray.recycle()
        // The paints and the animator are created only after the colors are final, because
        // initGradientPaint copies baseColor and highlightColor into gradientColors.
        initBitmapPaint()
        initGradientPaint()
        initAnimator()
    }

    private fun initAnimator() {
        // Offsets run from -1 to 2 view widths every 1200 ms, forever. With width 300 the band
        // starts spanning -300..0 and ends spanning 600..900, so its highlighted middle travels
        // from -150 to 750 and crosses the whole view on each cycle.
        animator = ValueAnimator.ofFloat(-1f, 2f)
        animator!!.duration = 1200
        animator!!.interpolator = LinearInterpolator()
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val offset = animation.animatedValue as Float
                // The shader is rebuilt with the current width on every frame, so a resize is
                // picked up without restarting the animation.
                updateGradient(this@ShimmerView.width.toFloat(), offset)
                invalidate()
            }
        })
    }

    private fun initGradientPaint() {
        gradientPaint = Paint()
        // SRC_IN keeps the gradient only where the mask already drawn has alpha.
        gradientPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        gradientPaint!!.isAntiAlias = true
        gradientColors = intArrayOf(baseColor, highlightColor, baseColor)
    }

    private fun initBitmapPaint() {
        bitmapPaint = Paint()
        // SRC copies the mask's alpha into the canvas, replacing whatever was there.
        bitmapPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutRes == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The content is created once; later measure passes reuse its size instead of measuring
        // again with new specs.
        if (contentView == null) {
            contentView = createContentView(widthMeasureSpec, heightMeasureSpec)
        }
        // Exact specs taken from the laid-out content make this view exactly as large as the
        // content.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(contentView!!.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentView!!.height, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Offset -1 places the band fully left of the view until the animator's next frame.
        updateGradient(w.toFloat(), -1f)
        // A zero size drops the mask so that onDraw stops drawing it, and it also stops the
        // animation.
        if (h <= 0 || w <= 0) {
            maskBitmap = null
            animator!!.cancel()
        }
    }

    /**
     * @param width new width for the [gradientPaint] shader
     * @param offset gradient offset as a multiple of [width]
     */
    private fun updateGradient(width: Float, offset: Float) {
        val translateX = width * offset
        // The gradient is one width wide, with baseColor at both ends and the highlight at its
        // center; CLAMP extends baseColor beyond the band.
        val gradient = LinearGradient(
                translateX,
                0f,
                translateX + width,
                0f,
                gradientColors,
                floatArrayOf(0f, .5f, 1f),
                Shader.TileMode.CLAMP
        )
        gradientPaint!!.shader = gradient
    }

    //noinspection ResourceLayout
    private fun createContentView(widthMeasureSpec: Int, heightMeasureSpec: Int): View {
        val inflater = LayoutInflater.from(context)
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view. The unchecked cast requires a ViewGroup parent at the first
        // measure.
        val contentView = inflater.inflate(layoutRes, this.parent as ViewGroup, false)
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        contentView.layout(0, 0, contentView.measuredWidth, contentView.measuredHeight)
        // The background is cleared before rendering, so only the content's own drawn shapes end
        // up in the mask.
        contentView.background = null
        // ALPHA_8 stores only per-pixel alpha, which is all the mask needs.
        maskBitmap = Bitmap.createBitmap(
                contentView.measuredWidth, contentView.measuredHeight, Bitmap.Config.ALPHA_8
        )
        contentView.draw(Canvas(maskBitmap))
        return contentView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maskBitmap == null) {
            return
        }
        // Draw order matters: the mask goes down first with SRC, then the gradient with SRC_IN
        // shows only inside the mask. Last, the tint with DST_ATOP fills the remaining transparent
        // area while the shimmer stays on top.
        canvas.drawBitmap(maskBitmap!!, 0f, 0f, bitmapPaint)
        canvas.drawRect(
                0f,
                0f,
                maskBitmap!!.width.toFloat(),
                maskBitmap!!.height.toFloat(),
                gradientPaint
        )
        canvas.drawColor(tintColor, PorterDuff.Mode.DST_ATOP)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility values other than these three are ignored.
        when (visibility) {
            View.VISIBLE -> {
                startIfVisible()
            }
            View.INVISIBLE, View.GONE -> {
                animator?.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startIfVisible()
    }

    private fun startIfVisible() {
        // The isRunning check keeps attach and visibility events from restarting an animation that
        // is already in progress.
        if (visibility == View.VISIBLE && animator != null && !animator!!.isRunning) {
            startAnimatorOnDestroy(
                    animator!!,
                    this.lifecycleScopeOf()
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    companion object
}
