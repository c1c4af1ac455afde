/*
 * Slides a titled card up from the bottom of the activity's content view and back down. show
 * attaches the card and waits for its first layout before animating container's translationY to
 * zero. dismiss animates it down by the container's height and detaches it when that animation
 * ends. Both paths share the shown flag, so calling show during a slide-out stops the detach and
 * the card returns without being added twice.
 */
package dark

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Unit

@SuppressLint("ViewConstructor")
internal class SlideUpCard(private val activity: Activity,
                           title: String,
                           description: String?) : FrameLayout(activity) {
  private var shown = false
  private val interpolator = QuinticEaseOutInterpolator
  private val container: ConstraintLayout

  val isShowing
    get() = shown

  init {
    val inflatedView = LayoutInflater.from(activity)
        .inflate(R.layout.card_slide_up, this)

    val cardTitle = inflatedView.findViewById<TextView>(R.id.cardTitle)
    val cardDescription = inflatedView.findViewById<TextView>(R.id.cardDescription)

    container = inflatedView.findViewById(R.id.container)

    cardTitle.text = title
    // Without a description the layout's own text for cardDescription stays.
    description?.let {
      cardDescription.text = description
    }
  }

  fun show() {
    shown = true
    // A dismiss still sliding out leaves the card attached, so it slides back in place.
    if (parent != null) {
      animateIn()
      return
    }
    findContentView().addView(this)

    // The listener removes itself, so the entry animation runs once per attach and only after the
    // card has been measured.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        animateIn()
      }
    })
  }

  fun dismiss() {
    shown = false
    animateOut()
  }

  private fun animateIn() {
    val animator = ObjectAnimator.ofFloat(container, TRANSLATION_Y, 0f)
    animator.interpolator = interpolator
    // Both directions use the same 300 ms duration and interpolator.
    animator.duration = 300
    animator.start()
  }

  private fun animateOut() {
    // Moving down by the container's own height places it fully below its resting position.
    val animator = ObjectAnimator.ofFloat(container, TRANSLATION_Y, container.height.toFloat())
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animator: Animator?) = Unit
      override fun onAnimationCancel(animator: Animator?) = Unit
      override fun onAnimationStart(animator: Animator?) = Unit
      override fun onAnimationEnd(animator: Animator?) {
        if (!shown) findContentView().removeView(this@SlideUpCard)
      }
    })
    animator.interpolator = interpolator
    animator.duration = 300
    animator.start()
  }

  private fun findContentView() = activity.findViewById<View>(android.R.id.content) as ViewGroup

  private object QuinticEaseOutInterpolator : Interpolator {
    /**
     * Quintic ease-out, f(t) = (t - 1)^5 + 1: f(0) = 0, f(0.5) = 0.96875 and f(1) = 1, so nearly
     * all the movement happens early and the card settles slowly.
     */
    override fun getInterpolation(input: Float): Float {
      val newInput = input - 1.0f
      return newInput * newInput * newInput * newInput * newInput + 1
    }
  }
}
