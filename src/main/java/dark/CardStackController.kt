/*
 * Keeps a stack of paired content and title views inside a bottom sheet card, with each kind held
 * in its own ViewFlipper. Both flippers gain and lose a child together, so they always hold the
 * same count. Pushing appends a view to each flipper and shows the next one with push animations.
 * Popping shows the previous one with pop animations and then removes the last child. The back
 * button fades in on push and fades out once the base views show again; its click pops and
 * animates the header, indicator, title and tint back to resource colors.
 */
package dark

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import kotlin.Unit

class CardStackController {

    enum class CardState {
        HIDDEN,
        EXPANDED,
        ANIMATING
    }

    /**
     * Setting this also hands the listener to the card view, so replacing it here replaces it
     * there too.
     */
    var onUserDismissListener: (() -> Unit)? = null
        set(listener) {
            field = listener
            stackCardView.setUserDismissListener(listener)
        }

    var onPopListener: (() -> Unit)? = null
        set

    var onOutAnimationStart: (() -> Unit)? = null
        set

    var onInAnimationEnd: (() -> Unit)? = null
        set

    private val stackCardView: BottomSheetCardView

    private val contentFlipper: ViewFlipper
    private val titleFlipper: ViewFlipper
    private val backButton: ImageButton

    constructor(
        activity: Activity, contentView: View,
        titleView: View, fitsStatusBar: Boolean
    ) {
        // Initialize Views.
        stackCardView = BottomSheetCardView(activity, fitsStatusBar)
        // The flippers and back button are looked up inside the card view built on the line above,
        // so they can only be found after it exists.
        contentFlipper = stackCardView.findViewById(R.id.content_view_flipper)
        titleFlipper = stackCardView.findViewById(R.id.title_view_flipper)
        backButton = stackCardView.findViewById(R.id.btn_back)

        // A zero duration applies the resource colors at once. The header and indicator methods
        // cast the current backgrounds to ColorDrawable, so those views need plain color
        // backgrounds in the layout.
        animateHeaderColor(ContextCompat.getColor(activity, R.color.header), 0L)
        animateIndicatorColor(ContextCompat.getColor(activity, R.color.indicator), 0L)
        animateTitleTextColor(ContextCompat.getColor(activity, R.color.text), 0L)
        // The tint is set here so that animateTintColor later finds a tint list to read its start
        // color from.
        ImageViewCompat.setImageTintList(
            backButton,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity,
                    R.color.text
                )
            )
        )

        // pop throws when only one view is left, so this handler only works while the stack holds
        // at least two views.
        backButton.setOnClickListener {
            pop()

            animateHeaderColor(ContextCompat.getColor(activity, R.color.header))
            animateIndicatorColor(ContextCompat.getColor(activity, R.color.indicator))
            animateTitleTextColor(ContextCompat.getColor(activity, R.color.text))
            animateTintColor(ContextCompat.getColor(activity, R.color.text))

            // The listener runs after the pop and after the color animations start, so it sees the
            // reduced stack.
            onPopListener?.invoke()
        }

        // The first views become child 0 of each flipper, the bottom of the stack that pop never
        // removes.
        addViews(contentView, titleView)
    }

    constructor(
        activity: Activity, view: View,
        title: String, fitsStatusBar: Boolean
    ) : this(activity, view,
            createTextView(title, BottomSheetCardView(activity, fitsStatusBar)),
            fitsStatusBar
        )

    fun hide() = stackCardView.hide(null)
    fun show() = stackCardView.show(null)
    fun isStackCardVisible() = stackCardView.isShowing

    fun pushLayout(contentView: View, title: String) {
        val titleView = createTextView(title, stackCardView)

        pushViews(contentView, titleView)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun pushViews(contentView: View, titleView: View) {
        val context = stackCardView.context

        // ViewFlipper plays whichever in and out animations are set when the shown child changes,
        // so these must be set before showNext.
        setPushAnimations(context)

        // Views are appended at the end, so with n children showNext moves from n-2 to n-1; the
        // first push, for example, moves from 0 to 1.
        contentFlipper.addView(contentView)
        titleFlipper.addView(titleView)

        showBackButton()

        contentFlipper.showNext()
        titleFlipper.showNext()
    }

    fun pop() {
        // Popping needs a previous child to show; with one child the base views themselves would
        // be removed.
        if (contentFlipper.childCount == 1) {
            throw IllegalStateException("Can't pop when there is a single view.")
        }

        val context = stackCardView.context
        setPopAnimations(context)
        // The display moves off the last child before that child is removed. With 3 children it
        // moves from 2 to 1, and child 2 is then dropped.
        contentFlipper.showPrevious()
        titleFlipper.showPrevious()

        contentFlipper.removeViewAt(contentFlipper.childCount - 1)
        titleFlipper.removeViewAt(titleFlipper.childCount - 1)

        // This only fades the button out once popping has returned to child 0.
        hideBackButton()
    }

    fun canPop(): Boolean {
        return contentFlipper.childCount > 1
    }

    private fun addViews(contentView: View, titleView: View) {
        contentFlipper.addView(contentView)
        titleFlipper.addView(titleView)

        // setupViews gets the card only after the base views are in both flippers.
        val cardView = stackCardView.findViewById<CardView>(R.id.v_card)

        stackCardView.setupViews(cardView)
    }

    private fun showBackButton() {
        // Don't fade in if it is already visible.
        if (backButton.visibility == View.VISIBLE) {
            return
        }

        backButton.fadeIn()
    }

    private fun hideBackButton() {
        // Don't fade out if there are views in the back stack.
        if (contentFlipper.displayedChild != 0) {
            return
        }

        backButton.fadeOut()
    }

    private fun setPushAnimations(context: Context) {
        contentFlipper.setInAnimation(context, R.anim.push_in)
        contentFlipper.setOutAnimation(context, R.anim.push_out)
        titleFlipper.setInAnimation(context, R.anim.push_in)
        titleFlipper.setOutAnimation(context, R.anim.push_out)

        // Listeners go only on the content flipper's animations, so each callback fires once per
        // push even though the title flipper animates too.
        contentFlipper.outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                onOutAnimationStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        contentFlipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                onInAnimationEnd?.invoke()
            }
        })
    }

    private fun setPopAnimations(context: Context) {
        contentFlipper.setInAnimation(context, R.anim.pop_in)
        contentFlipper.setOutAnimation(context, R.anim.pop_out)
        titleFlipper.setInAnimation(context, R.anim.pop_in)
        titleFlipper.setOutAnimation(context, R.anim.pop_out)

        // For a pop, onOutAnimationStart is tied to the start of the incoming animation and
        // onInAnimationEnd to the end of the outgoing one.
        contentFlipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                onOutAnimationStart?.invoke()
            }

        })

        contentFlipper.outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                onInAnimationEnd?.invoke()
            }
        })
    }

    // Color Animation
    fun animateHeaderColor(newColor: Int, duration: Long = 250L) {
        // The start color is read from the background as it is now, so a call made mid-animation
        // starts from the color currently shown.
        val headerContainer = stackCardView.findViewById<LinearLayout>(R.id.ll_header_container)

        val bg = headerContainer.background
        val currentColor = (bg as ColorDrawable).color

        // Each frame puts the same color on the header container and the card background so the
        // two stay matched.
        animateColor(currentColor, newColor, duration) {
            val view = stackCardView.findViewById<LinearLayout>(R.id.ll_header_container)
            view.setBackgroundColor(it.animatedValue as Int)

            val cardView = stackCardView.findViewById<CardView>(R.id.v_card)
            cardView.setCardBackgroundColor(it.animatedValue as Int)
        }
    }

    fun animateIndicatorColor(newColor: Int, duration: Long = 250L) {
        val indicator1 = stackCardView.findViewById<View>(R.id.indicator_1)
        val indicator1Bg = indicator1.background

        val currentColor = (indicator1Bg as ColorDrawable).color

        animateColor(currentColor, newColor, duration) {
            val view1 = stackCardView.findViewById<View>(R.id.indicator_1)
            view1.setBackgroundColor(it.animatedValue as Int)

            val view2 = stackCardView.findViewById<View>(R.id.indicator_2)
            view2.setBackgroundColor(it.animatedValue as Int)
        }
    }

    fun animateTintColor(newColor: Int, duration: Long = 250L) {
        // The !! throws if no tint list is set; the constructor sets one so this has a start
        // color.
        val tintList = ImageViewCompat.getImageTintList(backButton)!!

        val currentColor = tintList.defaultColor

        animateColor(currentColor, newColor, duration) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(it.animatedValue as Int))
        }
    }

    private fun animateColor(
        currentColor: Int, newColor: Int, duration: Long,
        updateListener: (ValueAnimator) -> Unit
    ) {
        // Blends the two ARGB colors over the given duration. Each update passes the animator on,
        // and the caller reads animatedValue as an Int color. A duration of 0, as in the
        // constructor, jumps straight to the new color.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, newColor)

        colorAnimation.duration = duration
        colorAnimation.addUpdateListener {
            updateListener(it)
        }

        colorAnimation.start()
    }

    private fun animateTitleTextColor(newColor: Int, duration: Long = 250L) {
        // An empty title flipper has nothing to recolor.
        if (titleFlipper.childCount <= 0) {
            return
        }

        // Only the last title child is recolored; pushes append and show the newest, so it is the
        // one shown. Titles that are not TextViews are left as they are.
        val view = titleFlipper.getChildAt(titleFlipper.childCount - 1)
        if (view !is TextView) {
            return
        }

        val currentColor = view.textColors.defaultColor
        animateColor(currentColor, newColor, duration) {
            view.setTextColor(it.animatedValue as Int)
        }
    }
}
