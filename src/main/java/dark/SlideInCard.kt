/*
 * Shows a card with a title and optional description over an activity by adding it to the
 * activity's content root and animating its container's vertical translation. show attaches the
 * card and, after its first layout, slides the container to translation 0. dismiss slides it down
 * by its own height and removes the card when that animation ends. The shown flag links both
 * paths: a show during a slide-out keeps the card attached, because the end listener removes it
 * only while shown is false.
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

@SuppressLint("ViewConstructor")
internal class SlideInCard(
    private val activity: Activity,
    title: String,
    description: String?,
) : FrameLayout(activity) {

    // Quintic ease-out
    private val interpolator = Interpolator {
        // Computes (t - 1)^5 + 1, which is 0 at t = 0 and 1 at t = 1 and puts most of the motion
        // early. For example, t = 0.5 gives 1 - 0.03125 = 0.96875.
        val shifted = it - 1
        shifted * shifted * shifted * shifted * shifted + 1
    }

    private val cardContainer: ConstraintLayout

    private var shown = false

    init {
        val card = LayoutInflater.from(activity)
            .inflate(AppResourceIds.StringIds.stringSearch, this)
        val titleTextView: TextView = card.findViewById(AppResourceIds.ViewIds.cardTitle)
        val descriptionTextView: TextView = card.findViewById(AppResourceIds.ViewIds.cardDescription)
        cardContainer = card.findViewById(AppResourceIds.ViewIds.container)

        titleTextView.text = title
        // A null description leaves whatever text the inflated layout already has.
        description?.also { descriptionTextView.text = it }
    }

    fun show() {
        shown = true
        // A dismiss still sliding out leaves the card attached, so it slides back in place.
        if (parent != null) {
            slideIn()
            return
        }
        findContentRoot().addView(this)

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before animating so the slide-in runs on the first layout only.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                slideIn()
            }
        })
    }

    fun setTitle(title: String) {
        // Looks the view up by id on each call rather than keeping a reference.
        val titleTextView: TextView = findViewById(AppResourceIds.ViewIds.cardTitle)
        titleTextView.text = title
    }

    fun setDescription(description: String) {
        findViewById<TextView>(AppResourceIds.ViewIds.cardDescription).text = description
    }

    fun dismiss() {
        shown = false
        slideOut()
    }

    fun isShowing(): Boolean {
        return shown
    }

    private fun slideIn() {
        ObjectAnimator.ofFloat(
            cardContainer, View.TRANSLATION_Y, 0f
        ).apply {
            interpolator = this@SlideInCard.interpolator
            // Animates from the container's current translation to 0 over 300 ms.
            duration = 300
        }.start()
    }

    private fun slideOut() {
        // The target is the container's own height, which moves it down by exactly that amount.
        ObjectAnimator.ofFloat(
            cardContainer, View.TRANSLATION_Y, cardContainer.height.toFloat()
        ).apply {
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Skips removal if show ran again while the card was sliding out.
                        if (!shown) findContentRoot().removeView(this@SlideInCard)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
            interpolator = this@SlideInCard.interpolator
            duration = 300
        }.start()
    }

    private fun findContentRoot(): ViewGroup {
        return activity.findViewById(android.R.id.content)
    }
}
