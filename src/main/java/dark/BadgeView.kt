/*
 * Renders a count badge on a TextView. The text is centred and padded using density-based sizes.
 * Once the view has a size, it gets a background drawable chosen from the text length.
 * onSizeChanged rebuilds that background: a filled circle with a gradient ring for one character,
 * or a rounded pill for longer text, both in badgeColor with an optional shadow. setBadgeCount
 * turns numbers into display text and visibility. setHighlightMode shrinks the view to a
 * fixed-size dot and sets highlightPending, which onTextChanged clears by restoring wrap-content
 * sizing once non-blank text arrives.
 */
package dark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import kotlin.math.abs

@Suppress("LocalVariableName", "UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables")
@SuppressLint("AppCompatCustomView")
class BadgeView : TextView {
    companion object

    /**
     * In pixels. Used as the shadow blur, the glow ring width, twice over in edgeInset, and in the
     * vertical inset of the pill shape.
     */
    private var radius: Int = 0
    private var shadowRadius: Float = 0.toFloat()
    private var shadowDx: Int = 0
    private var shadowDy: Int = 0
    private var paddingH: Int = 0
    private var badgeColor: Int = 0
    private var shadowEnabled: Boolean = false
    private var shadowColor: Int = 0
    private var textScale: Float = 0.toFloat()
    private var edgeInset: Int = 0

    private var mode: Int = 0
    /**
     * Set by setHighlightMode. While true, the next non-blank text returns the view to
     * wrap-content size.
     */
    private var highlightPending: Boolean = false
    private var density: Float = 0.toFloat()

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * Runs in every constructor after the TextView super constructor, so textSize already holds
     * the styled size when paddingH is derived from it.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableBadgeView).apply {
            // -1 as an ARGB int is opaque white, the fallback when no badge color attribute is
            // given.
            badgeColor = getColor(
                AppResourceIds.StyleableIds.styleableBadgeColor, -1
            )
            shadowColor = getColor(
                AppResourceIds.StyleableIds.styleableShadowColor, 0x0
            )
            shadowRadius = getDimension(
                AppResourceIds.StyleableIds.styleableShadowRadius, 0F
            )
            textScale = getFloat(
                AppResourceIds.StyleableIds.styleableTextScale, 1F
            )
            mode = getInt(
                AppResourceIds.StyleableIds.styleableMode, 0
            )
            shadowEnabled = getBoolean(
                AppResourceIds.StyleableIds.styleableShadowEnabled, false
            )
        }.recycle()

        gravity = Gravity.CENTER

        context.resources.apply {
            density = this.displayMetrics.density

            // Sizes are truncated to whole pixels. At density 2.0, radius is 7, shadowDy is 3
            // (from 3.5) and shadowDx is 0.
            radius = (3.5F * density).toInt()
            shadowDy = (1.75f * density).toInt()
            shadowDx = (0.0f * density).toInt()

            edgeInset = radius * 2

            // textSize here is the view's own text size, since Resources has no such property. The
            // result is three eighths of it: 32 px gives (32 - 8) / 2 = 12.
            paddingH = (abs(textSize - textSize / 4) / 2).toInt()
        }

        // Horizontal padding adds paddingH to the edge inset so longer text fits inside the pill.
        // With radius 7 and paddingH 12 this is 26 left and right and 14 top and bottom.
        setPadding(edgeInset + paddingH, edgeInset, edgeInset + paddingH, edgeInset)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The trim removes every character up to and including the space from both ends, so
        // whitespace-only text does not end highlight mode.
        val str = text.toString().trim { it <= ' ' }
        if (highlightPending && "" != str) {
            // Relies on layoutParams being non-null, which holds after setHighlightMode since it
            // read and wrote them.
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
            highlightPending = false
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBackground(w, h)
    }

    /**
     * The current text length picks the shape: one character gives a circle, more gives a pill.
     * Empty text leaves the existing background, such as the highlight dot, in place. Nothing
     * happens until both sides are positive.
     */
    private fun updateBackground(w: Int, h: Int) {
        if (w <= 0 || h <= 0) return

        if (this.text.length == 1) {
            // The diameter is the larger side minus the glow on both sides. For a 40 by 36 view
            // with radius 7 the size is 26.
            val circle = GlowShape(
                glowRadius = radius,
                size = Math.max(w, h) - radius * 2
            )

            val d = ShapeDrawable(circle)

            // Drawing a shadow layer on shapes needs software rendering on older
            // hardware-accelerated platforms. The shadow itself is only added when shadowEnabled
            // is set.
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, d.paint)
            if (shadowEnabled)
                d.paint.setShadowLayer(radius.toFloat(), shadowDx.toFloat(), shadowDy.toFloat(), 0x55000000)

            d.paint.color = badgeColor

            if (Build.VERSION.SDK_INT <= 16) {
                @Suppress("DEPRECATION")
                setBackgroundDrawable(d)
            } else {
                background = d
            }
        } else if (this.text.length > 1) {
            val pillDrawable = PillDrawable()

            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, pillDrawable.paint)
            if (shadowEnabled) pillDrawable.paint.setShadowLayer(
                radius.toFloat(), shadowDx.toFloat(), shadowDy.toFloat(), 0x55000000
            )

            pillDrawable.paint.color = badgeColor

            if (Build.VERSION.SDK_INT >= 16) {
                background = pillDrawable
            } else {
                @Suppress("DEPRECATION") setBackgroundDrawable(pillDrawable)
            }
        }
    }

    @JvmOverloads
    fun setBadgeCount(newtext: String, hideWhenZero: Boolean = false) {
        var newCount = -1
        try {
            newCount = Integer.parseInt(newtext)
        } catch (e: NumberFormatException) {
            // not a number; the count is left unchanged
        }

        if (newCount != -1)
            setBadgeCount(newCount, hideWhenZero)
    }

    @JvmOverloads
    fun setBadgeCount(newCount: Int, hideWhenZero: Boolean = true) {
        // 1 to 99 shows the number, above 99 shows "99+", and zero or negative shows 0. The text
        // length then picks the background at the next size change: 7 becomes a circle and 99+ a
        // pill.
        if (1 <= newCount && 99 >= newCount) {
            this.text = newCount.toString()
            this.visibility = VISIBLE
        } else if (newCount > 99) {
            this.text = "99+"
            this.visibility = VISIBLE
        } else if (newCount <= 0) {
            @Suppress("NAME_SHADOWING") val newCount = 0
            this.text = newCount.toString()
            this.visibility = if (hideWhenZero) GONE else VISIBLE
        }
    }

    /**
     * Shows the badge as a small dot without text.
     */
    @JvmOverloads
    fun setHighlightMode(inSidePadding: Boolean = false) {
        // Set before the text is cleared below. Empty text does not pass the check in
        // onTextChanged, so the flag survives until real text arrives.
        highlightPending = true
        // layoutParams must already be set, for example by a parent. Width and height both become
        // getDpToPixels(8).
        val params = layoutParams
        params.width = getDpToPixels(8).toInt()
        params.height = params.width
        // Margins are only applied for FrameLayout params; other parent types get the size alone.
        if (inSidePadding && params is FrameLayout.LayoutParams) {
            params.topMargin = getDpToPixels(8).toInt()
            params.rightMargin = getDpToPixels(8).toInt()
        }

        layoutParams = params

        val d = ShapeDrawable(OvalShape())

        ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, d.paint)

        d.paint.color = badgeColor
        d.paint.isAntiAlias = true

        if (Build.VERSION.SDK_INT >= 16) {
            background = d
        } else {
            @Suppress("DEPRECATION") setBackgroundDrawable(d)
        }

        this.text = ""
        this.visibility = VISIBLE
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        // Does not call the superclass, so no plain color background is set; the color is kept for
        // the badge drawables. Before the first layout, width and height are 0, so the color only
        // shows at the next onSizeChanged.
        badgeColor = color
        updateBackground(width, height)
    }

    private inner class PillDrawable : Drawable() {
        private val pillPaint = Paint()
        private var bounds: RectF? = null

        val paint: Paint
            get() = pillPaint

        init {
            pillPaint.isAntiAlias = true
        }

        override fun setAlpha(alpha: Int) {
            pillPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            pillPaint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * The drawn rectangle is inset from the drawable bounds by paddingH on each side and by
         * radius plus 4 px top and bottom. Bounds (0, 0, 60, 36) with paddingH 12 and radius 7
         * give (12, 11, 48, 25).
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)

            if (bounds == null) {
                bounds = RectF(
                    (left + paddingH).toFloat(),
                    (top + radius + 4).toFloat(),
                    (right - paddingH).toFloat(),
                    (bottom - radius - 4).toFloat()
                )
            } else {
                bounds!!.set(
                    (left + paddingH).toFloat(),
                    (top + radius + 4).toFloat(),
                    (right - paddingH).toFloat(),
                    (bottom - radius - 4).toFloat()
                )
            }
        }

        /**
         * Needs setBounds to have run first. The corner radius is 0.4 of the rectangle's bottom
         * coordinate, or of its right coordinate when that is smaller. For (12, 11, 48, 25) it is
         * 10.
         */
        override fun draw(canvas: Canvas) {
            var radius = (bounds!!.bottom * 0.4).toFloat()

            if (bounds!!.right < bounds!!.bottom) {
                radius = (bounds!!.right * 0.4).toFloat()
            }

            canvas.drawRoundRect(bounds!!, radius, radius, pillPaint)
        }
    }

    private inner class GlowShape(private val glowRadius: Int, private val size: Int) : OvalShape() {
        private val glowPaint: Paint = Paint()
        private val glowGradient: RadialGradient

        init {
            // Writes the outer view's radius field; updateBackground passes that same value in.
            this@BadgeView.radius = glowRadius
            glowGradient = RadialGradient(
                (size / 2).toFloat(), (size / 2).toFloat(), glowRadius.toFloat(), intArrayOf(0x55000000, 0x00000000), null, Shader.TileMode.CLAMP
            )
            glowPaint.shader = glowGradient
        }

        /**
         * The gradient circle is drawn first, glowRadius beyond the fill, then the fill with the
         * drawable's paint on top. Both are centred on the view, so size 26 with glow 7 gives
         * radii 20 and 13.
         */
        override fun draw(canvas: Canvas, paint: Paint) {
            canvas.drawCircle(
                (this@BadgeView.width / 2).toFloat(), (this@BadgeView.height / 2).toFloat(), (size / 2 + glowRadius).toFloat(), glowPaint
            )

            canvas.drawCircle(
                (this@BadgeView.width / 2).toFloat(), (this@BadgeView.height / 2).toFloat(), (size / 2).toFloat(), paint
            )
        }
    }
}
