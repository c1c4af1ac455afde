/*
 * Draws a shimmer over the shape of a layout named by its layout attribute. That layout is
 * inflated off-screen on the first measure pass and drawn into an alpha-only bitmap, which then
 * masks a three-stop linear gradient. Measuring sizes this view to the inflated layout, and
 * onSizeChanged records the bounds and resets the gradient. A repeating animator moves the
 * gradient from one width left of the view to two widths right and redraws each frame. It runs
 * only while the view is attached and visible.
 */
package dark

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.View.MeasureSpec
import androidx.core.content.ContextCompat

class ShimmerView2 @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(mContext, attrs, defStyle) {

    private val baseColor = ContextCompat.getColor(context, R.color.shimmer_base)
    private val highlightColor = ContextCompat.getColor(context, R.color.shimmer_highlight)

    /**
     * -1 means no layout: onMeasure falls back to default sizing and, with no mask bitmap, onDraw
     * draws nothing.
     */
    private var layoutResId = -1

    private var contentView: View? = null
    private var contentBitmap: Bitmap? = null
    /** This view's bounds, which the mask is drawn into; kept by onSizeChanged so onDraw makes no object. */
    private val drawBounds = RectF()
    private lateinit var maskPaint: Paint
    private lateinit var gradientPaint: Paint
    private lateinit var gradientColors: IntArray
    private var animator: ValueAnimator? = null

    init {
        init(mContext, attrs)
    }

    /**
     * The paints and animator are built before the attributes are read, so the lateinit fields are
     * set before any measure, draw or animation callback can use them.
     */
    private fun init(mContext: Context, attrs: AttributeSet?) {
        setupMaskPaint()
        setupPaint()
        setupAnimator()
        val typedArray = mContext.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerView2,
            0,
            0
        )
        if (attrs != null) {
            layoutResId = typedArray.getResourceId(R.styleable.ShimmerView2_layout, -1)
        }
        typedArray.recycle()
        // A view built from XML must name a layout; one built in code with no attributes is
        // allowed and simply draws nothing.
        if (attrs != null && layoutResId == -1) {
            throw IllegalAccessException("cannot inflate shimmer view without a layout attribute")
        }
    }

    private fun setupAnimator() {
        // The value scales the view width into a gradient offset. For a width of 300, -1 puts the
        // band at -300..0 (off the left edge), 0.5 at 150..450, and 2 at 600..900 (off the right
        // edge).
        animator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                updateGradient(width.toFloat(), value)
                invalidate()
            }
        }
    }

    private fun setupPaint() {
        gradientPaint = Paint()
            .apply {
                // SRC_IN keeps the gradient only where the mask already drawn has alpha.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                isAntiAlias = true
            }
        // CLAMP repeats the end colors outside the band, so the highlight color covers the rest of
        // the view and the base color peaks at the band's centre.
        gradientColors = intArrayOf(highlightColor, baseColor, highlightColor)
    }

    private fun setupMaskPaint() {
        maskPaint = Paint()
            .apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutResId == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The layout is inflated once; later passes reuse its cached size and ignore new measure
        // specs.
        val view = contentView ?: createContentView(widthMeasureSpec, heightMeasureSpec).also {
            contentView = it
        }
        val width = MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY)
        super.onMeasure(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawBounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // Resets the band to its start position, one width off the left edge.
        updateGradient(w.toFloat(), -1f)

        // An empty size drops the mask, so onDraw stops drawing, and stops the animation.
        if (h <= 0 || w <= 0) {
            contentBitmap = null
            animator!!.cancel()
        }
    }

    private fun updateGradient(w: Float, value: Float) {
        val translation = w * value
        val gradient = LinearGradient(
            translation,
            0f,
            translation + w,
            0f,
            gradientColors,
            floatArrayOf(0.0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
    }

    private fun createContentView(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ): View {
        var bitmap: Bitmap? = null

        val inflater = LayoutInflater.from(context)
        // Needs a ViewGroup parent at the first measure. The parent is used only for layout
        // params; the inflated view is not added to it.
        val view = inflater.inflate(layoutResId, parent as ViewGroup, false)

        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Clearing the background keeps it out of the mask, so only the content's own shapes are
        // drawn.
        view.background = null

        // ALPHA_8 stores only coverage, which is all the mask needs.
        try {
            bitmap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight, Bitmap.Config.ALPHA_8
            )
        } catch (e: OutOfMemoryError) {
            view.measuredWidth
            view.measuredHeight
            view.rootView
            System.gc()

            // retry with a half-size mask
            bitmap = Bitmap.createBitmap(
                view.measuredWidth / 2, view.measuredHeight / 2, Bitmap.Config.ALPHA_8
            )

        }

        contentBitmap = bitmap

        contentBitmap?.let {
            val canvas = Canvas(it)
            // Scales content into a smaller retry bitmap. A 400x200 layout in a 200x100 bitmap is
            // drawn at 0.5 in each direction.
            canvas.scale(
                it.width.toFloat() / view.measuredWidth,
                it.height.toFloat() / view.measuredHeight
            )
            view.draw(canvas)
        }
        return view
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        contentBitmap?.let {
            // The mask is stretched to the full view, so a half-size bitmap still covers the view.
            canvas.drawBitmap(it, null, drawBounds, maskPaint)
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                gradientPaint
            )

            // DST_ATOP keeps the shimmer where it was drawn and fills the rest of the view with
            // this color.
            canvas.drawColor(-0x1, PorterDuff.Mode.DST_ATOP)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes of an ancestor also arrive here, so hiding a parent stops the
        // animation too.
        when (visibility) {
            VISIBLE -> {
                startAnimationIfAttached()
            }
            INVISIBLE, GONE -> {
                animator?.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimationIfAttached()
    }

    private fun startAnimationIfAttached() {
        // Comparing with false skips a null animator, and the running check keeps a sweep already
        // in progress from restarting.
        if (isAttachedToWindow && animator?.isRunning == false) {
            animator!!.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frame updates while the view is off-window; reattaching starts the animation
        // again.
        animator?.cancel()
    }

    companion object
}
