/*
 * Builds a swipe-to-confirm control: a rounded track with a draggable button on the left, a
 * colored trail that stretches behind it, a centered label and a hidden progress bar.
 * initAttributes reads styled attributes and builds the child views in a fixed stacking order.
 * Global-layout listeners then place the label and progress bar once the view has a size. Touch
 * events drag the button sideways, and on release an AnimatorSet either snaps it back or carries
 * it to the far end, where the activation callback fires. The animating flag, shared by the
 * animators and onTouchEvent, blocks input after activation until reset() runs.
 */
package dark

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Locale
import kotlin.Unit

class SlideButton : RelativeLayout {
    /**
     * Rounded track holding the trail and the button; it fills the whole view.
     */
    private lateinit var container: FrameLayout
    /**
     * Draggable knob whose x drives slide progress, trail width and the label and icon fades.
     */
    private lateinit var button: RelativeLayout
    private lateinit var trailLayer: LinearLayout
    private lateinit var text: TextView
    private lateinit var icon: ImageView
    private lateinit var progressBar: ProgressBar
    // Horizontal distance the button can travel, computed once after layout
    private val slideDistance by lazy { (width - button.width).toFloat() }
    // Releasing the button past this position activates it
    private val threshold by lazy { (slideDistance * 0.80).toInt() }
    /**
     * Kept after initialization so setText applies the same uppercasing as the XML text.
     */
    private var allCaps: Boolean = false
    /**
     * Set true only when a completed slide finishes and cleared when a reset animation ends; while
     * true, onTouchEvent ignores all input.
     */
    private var animating = false
    /**
     * Blocks touch handling; disable pairs it with the grayscale layer, and enable removes that
     * layer.
     */
    private var disabled = false
    private var onActivateListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) { initAttributes(context, null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttributes(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initAttributes(context, attrs) }

    /**
     * Animates back to the start, and its end clears animating, so this is how the control becomes
     * usable again after activation.
     */
    fun reset() = resetSlide()

    fun enable() {
        disabled = false
        // Dropping the layer type also drops the desaturating paint set by applyGrayscale.
        setLayerType(View.LAYER_TYPE_NONE, null)
    }

    fun disable() {
        disabled = true
        applyGrayscale()
    }

    fun setText(newText: String) {
        // Registering centerText again recomputes the label margin, since a new string changes its
        // width.
        if (allCaps) text.text = newText.uppercase(Locale.getDefault()) else text.text = newText
        centerText()
    }

    fun setOnActivateListener(listener: (() -> Unit)?) {
        onActivateListener = listener
    }

    fun setButtonBackgroundColor(colorRes: Int) { background = createRoundedBackground(colorRes) }

    fun setSlideBackgroundColor(colorRes: Int) {
        button.background = createRoundedBackground(colorRes)
        trailLayer.background = createRoundedBackground(colorRes)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // All values are read before recycle, and the empty-text check runs only after the array
        // is released, so a missing or empty text attribute throws from the constructor.
        val typedArray = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.slideButtonAttrs)
        var text = typedArray.getString(AppResourceIds.StyleableIds.textAttr)
        val textSize = typedArray.getDimensionPixelSize(AppResourceIds.StyleableIds.textSizeAttr, ContextResourceUtils.getDimension2(context, AppResourceIds.DimenIds.dimenRadius).toInt())
        val textColor = typedArray.getColor(AppResourceIds.StyleableIds.textColorAttr, ContextResourceUtils.getColor(context, AppResourceIds.ColorIds.colorOverlay))
        val backgroundColor = typedArray.getColor(AppResourceIds.StyleableIds.buttonColorAttr, ContextResourceUtils.getColor(context, AppResourceIds.ColorIds.colorError))
        val slideColor = typedArray.getColor(AppResourceIds.StyleableIds.slideColorAttr, ContextResourceUtils.getColor(context, AppResourceIds.ColorIds.colorHint))
        val buttonSize = typedArray.getDimension(AppResourceIds.StyleableIds.buttonWidthAttr, ContextResourceUtils.getDimension2(context, AppResourceIds.DimenIds.dimenMarginLarge))
        val iconSize = typedArray.getDimensionPixelSize(AppResourceIds.StyleableIds.iconSizeAttr, ContextResourceUtils.getDimension2(context, AppResourceIds.DimenIds.dimenSpacing).toInt())
        val progressBarWidth = typedArray.getDimension(AppResourceIds.StyleableIds.progressWidthAttr, ContextResourceUtils.getDimension2(context, AppResourceIds.DimenIds.dimenMarginSmall))
        val progressBarHeight = typedArray.getDimension(AppResourceIds.StyleableIds.progressHeightAttr, ContextResourceUtils.getDimension2(context, AppResourceIds.DimenIds.dimenMarginSmall))
        val icon = typedArray.getDrawable(AppResourceIds.StyleableIds.iconAttr) ?: ContextResourceUtils.getDrawable(context, AppResourceIds.DrawableIds.drawablePlaceholder)
        allCaps = typedArray.getBoolean(AppResourceIds.StyleableIds.allCapsAttr, false)
        // Uppercasing uses the default locale, both here and in setText.
        if (allCaps) text = text?.uppercase(Locale.getDefault())
        typedArray.recycle()

        if (text.isNullOrEmpty()) throw IllegalArgumentException("Text can not be empty")
        setBackground(createRoundedBackground(backgroundColor))
        // Children are added in drawing order: the container, then the label above it; inside the
        // container the trail comes before the button, so the button paints over the trail. The
        // icon goes inside the button, and the progress bar is added last, on top.
        addContainer()
        addTextView(text, textColor, textSize.toFloat())
        addTrailLayer(slideColor)
        addButton(slideColor, buttonSize.toInt())
        addIcon(icon, iconSize)
        addProgressBar(progressBarWidth, progressBarHeight)
        centerText()
    }

    private fun addTextView(text: String?, textColor: Int, textSize: Float) {
        this.text = TextView(context).apply {
            gravity = Gravity.CENTER
            setText(text)
            setTextColor(textColor)
            typeface = Typeface.createFromAsset(context.assets, "neosans_pro_medium.ttf")
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Only the layout editor centers the label by rule; at runtime centerText sets its margin
        // after the first layout.
        if (isInEditMode) params.addRule(CENTER_IN_PARENT, TRUE)
        addView(this@SlideButton.text, params)
    }

    fun showLoading() {
        // INVISIBLE keeps the label's space, so the layout does not shift while the spinner shows.
        text.visibility = INVISIBLE
        progressBar.show()
    }

    fun hideLoading() {
        progressBar.hide()
        text.show()
    }

    private fun addProgressBar(progressBarWidth: Float, progressBarHeight: Float) {
        progressBar = context.getLayoutInflater()
            .inflate(AppResourceIds.LayoutIds.viewProgress, null) as ProgressBar
        addView(progressBar, LayoutParams(progressBarWidth.toInt(), progressBarHeight.toInt()))
        progressBar.hide()
        centerProgressBar()
    }

    private fun addContainer() {
        container = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = getDpToPixels(4)
            }
        }
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { addRule(CENTER_IN_PARENT, TRUE) })
    }

    private fun addButton(slideColor: Int, buttonSize: Int) {
        button = RelativeLayout(context).apply { background = createRoundedBackground(slideColor) }
        // The button takes its fixed width from the attributes, fills the full height and starts
        // at x 0.
        container.addView(button, FrameLayout.LayoutParams(buttonSize, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun addIcon(draw: Drawable?, iconSize: Int) {
        icon = ImageView(context).apply { setImageDrawable(draw) }
        button.addView(icon, LayoutParams(iconSize, iconSize).apply { addRule(CENTER_IN_PARENT, TRUE) })
    }

    private fun addTrailLayer(slideColor: Int) {
        trailLayer = LinearLayout(context).apply {
            background = createRoundedBackground(slideColor)
            gravity = Gravity.START
        }
        // Starts at wrap-content height; the first move or animation frame replaces its width.
        container.addView(trailLayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        // The touch x must leave half a button of room on both sides, so a button centered on the
        // finger stays inside the view. With width 400 and button 100, x must lie between 50 and
        // 350. The last clause allows a grab left of the button's right edge, or anywhere once the
        // button has moved.
        val isSlideButtonMoving = event.x > button.width / 2 && event.x + button.width / 2 < width && (event.x < (button.x + button.width) || (button.x != 0F))
        // Stops ancestors such as scrolling containers from taking the gesture while it drags.
        if (isSlideButtonMoving) requestDisallowInterceptTouchEvent(true)
        return isSlideButtonMoving
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        if (animating || disabled) return false
        when (event.action) {
            // Returning false for a press outside the button means the view does not receive the
            // rest of this gesture.
            MotionEvent.ACTION_DOWN -> if (!isTouchOnButton(event)) return false
            MotionEvent.ACTION_MOVE -> {
                val isSlideButtonMoving =
                    event.x > button.width / 2 && event.x + button.width / 2 < width && (event.x < button.x + button.width || button.x != 0F)
                if (isSlideButtonMoving) {
                    // Zero duration moves the button at once, so its center follows the finger.
                    button.animate()
                        .setDuration(0)
                        .x(event.x - button.width / 2)
                        .let { startViewAnimatorOnDestroy(it, lifecycleScopeOf()) }
                }
                // The trail and the fades refresh on every move, even when the button stayed put
                // at a bound.
                updateTrailLayout()
                updateTextAlpha()
                updateIconAlpha()
            }

            MotionEvent.ACTION_UP -> {
                // Hands interception back to ancestors once the finger lifts.
                requestDisallowInterceptTouchEvent(false)
                // With view width 400 and button 100, slideDistance is 300 and threshold 240, so a
                // release at x 239 springs back and one at 240 completes.
                if (button.x < threshold) resetSlide()
                else completeSlide()
            }

            MotionEvent.ACTION_CANCEL -> resetSlide()
        }

        return true
    }

    private fun resetSlide() {
        // Button and trail animate together from the current x to 0 over 250 ms with deceleration,
        // and each frame also refreshes the fades.
        val objectAnimator = ValueAnimator.ofFloat(button.x, 0f).apply {
            addUpdateListener { animation ->
                button.x = animation.animatedValue as Float
                updateTextAlpha()
                updateIconAlpha()
            }
        }
        val trailAnimator = ValueAnimator.ofFloat(button.x, 0f).apply {
            addUpdateListener { animation ->
                val params = trailLayer.layoutParams
                // Trail width tracks the button's center: its position plus half the button width.
                params.width = (animation.animatedValue as Float).toInt() + button.width / 2
                trailLayer.layoutParams = params
            }
        }
        val animatorSet = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            duration = 250
            playTogether(objectAnimator, trailAnimator)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Clears the lock set by completeSlide, making the control touchable
                        // again.
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
        startAnimatorSetOnDestroy(animatorSet, lifecycleScopeOf())
    }

    private fun completeSlide() {
        // Mirrors resetSlide but runs toward slideDistance with acceleration.
        val objectAnimator = ValueAnimator.ofFloat(button.x, slideDistance).apply {
            addUpdateListener { animation ->
                button.x = animation.animatedValue as Float
                updateTextAlpha()
                updateIconAlpha()
            }
        }
        val trailAnimator = ValueAnimator.ofFloat(button.x, slideDistance).apply {
            addUpdateListener { animation ->
                val params = trailLayer.layoutParams
                params.width = (animation.animatedValue as Float).toInt() + button.width / 2
                trailLayer.layoutParams = params
            }
        }
        val animatorSet = AnimatorSet().apply {
            duration = 250
            interpolator = AccelerateInterpolator()
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Locks input before the callback runs, so touches cannot start another
                        // activation; the lock stays until reset.
                        animating = true
                        onActivateListener?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
            playTogether(objectAnimator, trailAnimator)
        }
        startAnimatorSetOnDestroy(animatorSet, lifecycleScopeOf())
    }

    private fun createRoundedBackground(colorRes: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = getDpToPixels(4)
            // The argument goes to setColor as a packed color value.
            setColor(colorRes)
        }
    }

    private fun isTouchOnButton(event: MotionEvent): Boolean {
        // Edges are inclusive, and the check uses the button's current x, so it follows a dragged
        // button.
        return event.x >= button.x && event.x <= button.x + button.width
    }

    private fun updateTrailLayout() {
        // Builds fresh params each time at full height, so the trail ends at the button's center.
        trailLayer.layoutParams = FrameLayout.LayoutParams(button.x.toInt() + button.width / 2, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Gives 0 at the start and 1 at the far end; for button x 150 over a 300 px slide it is 0.5.
     */
    private fun getSlideProgress(): Float = button.x / slideDistance

    private fun updateTextAlpha() {
        // Starts above 1, so the label stays fully visible a little longer; at progress 0.5 alpha
        // is 0.7. The label also drifts left by up to half a button width. With a 100 px button at
        // progress 0.5 that is 25 px, since button.width / 2 is integer division done before the
        // multiply.
        val alpha = 1.2f - getSlideProgress()
        text.alpha = alpha
        text.translationX = -(button.width / 2 * getSlideProgress())
    }

    private fun updateIconAlpha() {
        // The icon fades three times faster than progress and reaches 0 at one third of the slide;
        // beyond that the value goes negative.
        val alpha = 1.0f - (getSlideProgress() * 3)
        icon.alpha = alpha
    }

    // Renders the whole view desaturated while disabled
    private fun applyGrayscale() {
        val paint = Paint()
        val matrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        // A hardware layer with a zero-saturation color filter paints every child in gray.
        setLayerType(LAYER_TYPE_HARDWARE, paint)
    }

    private fun centerText() {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a real size. The listener removes itself, through the older method
                    // name before Jelly Bean, on the first layout with nonzero width and height,
                    // so it runs once per registration.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) viewTreeObserver.removeOnGlobalLayoutListener(this)
                        else viewTreeObserver.removeGlobalOnLayoutListener(this)
                        // Centers the label in the space right of the button. With width 400,
                        // button 100 and label 120, the margin is 90 + 100 = 190, which puts the
                        // label's center at 250, midway between 100 and 400.
                        val remainingSpace = (width - button.width - text.width) / 2
                        val params = text.layoutParams as LayoutParams
                        params.addRule(CENTER_VERTICAL, TRUE)
                        params.setMargins(remainingSpace + button.width, 0, 0, 0)
                        text.layoutParams = params
                    }
                }
            }
        )
    }

    private fun centerProgressBar() {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) viewTreeObserver.removeOnGlobalLayoutListener(this)
                        else viewTreeObserver.removeGlobalOnLayoutListener(this)
                        val params = progressBar.layoutParams as LayoutParams
                        params.addRule(CENTER_VERTICAL, TRUE)
                        // Unlike the label, the progress bar is centered across the full width,
                        // ignoring the button.
                        params.setMargins((width - progressBar.width) / 2, 0, 0, 0)
                        progressBar.layoutParams = params
                    }
                }
            }
        )
    }
}
