/*
 * View animation helpers built on ValueAnimator, ObjectAnimator and the older Animation class. The
 * create functions set up an animator that writes a view property on every frame and return it
 * unstarted, except createTranslationYAnimator, which starts it itself. The matching start
 * functions pass the result to startAnimatorOnDestroy together with lifecycleScopeOf for the view.
 * expand and collapse run a custom Animation that rewrites layoutParams.height on each frame. The
 * relative-offset helpers turn multiples of the view's width into pixels before calling
 * startTranslationX.
 */
package dark

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.ref.WeakReference
import android.view.View.MeasureSpec
import kotlin.Unit

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun ViewGroup.setGroupScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun ViewGroup.setGroupAlpha(alpha: Float) {
    this.alpha = alpha
}

fun View.createTranslationXAnimator(
    from: Float,
    to: Float,
    duration: Long = 500,
    startDelay: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    onEnd: () -> Unit = {}
): Animator = ValueAnimator.ofFloat(from, to).apply {
    addUpdateListener { translationX = it.animatedValue as Float }
    // Android calls onAnimationEnd after onAnimationCancel as well, so onEnd also runs when the
    // animation is cancelled.
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            onEnd.invoke()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    })
    this.duration = duration
    this.startDelay = startDelay
    this.interpolator = interpolator
}

fun View.startTranslationX(
    from: Float,
    to: Float,
    duration: Long = 500,
    startDelay: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    onEnd: () -> Unit = {}
) {
    createTranslationXAnimator(
        from,
        to,
        duration,
        startDelay,
        interpolator,
        onEnd
    ).apply {
        startAnimatorOnDestroy(this, this@startTranslationX.lifecycleScopeOf())
    }
}

/**
 * Slides the view between two offsets given in multiples of its own width (2f moves it two widths
 * right); with fromCurrent it starts from where it stands now, as a reverse slide that may
 * interrupt the forward one does.
 */
fun View.animateRelativeTranslationX(
    from: Float,
    to: Float,
    fromCurrent: Boolean = false,
    duration: Long = 400,
    interpolator: Interpolator = LinearInterpolator()
) {
    // width is read at call time, so on a view not yet laid out both ends become 0 unless
    // fromCurrent is set. Example: width 300, from 0, to 1 slides from 0 to 300 px over 400 ms.
    startTranslationX(if (fromCurrent) translationX else from * width, to * width, duration, interpolator = interpolator)
}

fun View.createTranslationYAnimator(
    from: Float,
    to: Float,
    duration: Long = 500,
    startDelay: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    onEnd: () -> Unit = {}
): Animator = ValueAnimator.ofFloat(from, to).apply {
    addUpdateListener { translationY = it.animatedValue as Float }
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            onEnd.invoke()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    })
    this.duration = duration
    this.startDelay = startDelay
    this.interpolator = interpolator
    // Started here before returning, so startTranslationY receives an animator that is already
    // running.
    start()
}

fun View.startTranslationY(
    from: Float,
    to: Float,
    duration: Long = 500,
    startDelay: Long = 0,
    interpolator: Interpolator = LinearInterpolator(),
    onEnd: () -> Unit = {}
) {
    createTranslationYAnimator(
        from,
        to,
        duration,
        startDelay,
        interpolator,
        onEnd
    ).apply {
        startAnimatorOnDestroy(this, this@startTranslationY.lifecycleScopeOf())
    }
}

fun View.createScaleAnimator(
    from: Float,
    to: Float,
    duration: Long,
    interpolator: Interpolator
): Animator {
    return ValueAnimator.ofFloat(from, to).apply {
        addUpdateListener {
            scaleX = it.animatedValue as Float
            scaleY = it.animatedValue as Float
        }
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.startScale(
    from: Float,
    to: Float,
    duration: Long,
    interpolator: Interpolator
) {
    createScaleAnimator(
        from,
        to,
        duration,
        interpolator
    ).apply {
        startAnimatorOnDestroy(this, this@startScale.lifecycleScopeOf())
    }
}

@SuppressLint("ObjectAnimatorBinding")
fun FloatingActionButton.createBackgroundTintAnimator(
    startColor: Int,
    endColor: Int
): ObjectAnimator {
    val weakRef = WeakReference(this)
    return ObjectAnimator.ofInt(this, "backgroundTint", startColor, endColor).apply {
        // ArgbEvaluator blends the alpha, red, green and blue channels separately instead of
        // interpolating the packed int as one number. The listener holds the button only weakly
        // and skips the update once it has been collected.
        setEvaluator(ArgbEvaluator())
        addUpdateListener {
            if (weakRef.get() != null) {
                weakRef.get()!!.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }
    }
}

fun View.createWidthAnimator(fromWidth: Int, toWidth: Int, duration: Long): Animator {
    return ValueAnimator.ofInt(fromWidth, toWidth).apply {
        // The LayoutParams object is captured once when the animator is created, so the view must
        // already have one. Assigning it back on each frame makes the view lay out again with the
        // new width.
        val params = layoutParams
        addUpdateListener {
            params.width = it.animatedValue as Int
            layoutParams = params
        }
        this.duration = duration
    }
}

fun View.createHeightAnimator(fromHeight: Int, toHeight: Int, duration: Long): Animator {
    return ValueAnimator.ofInt(fromHeight, toHeight).apply {
        val params = layoutParams
        addUpdateListener {
            params.height = it.animatedValue as Int
            layoutParams = params
        }
        this.duration = duration
    }
}

fun View.expand(listener: Animation.AnimationListener? = null, duration: Long? = null) {
    val parent = parent as View
    // Measures at the parent's exact width with unbounded height to learn the full content height
    // before the view is shown.
    measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val measuredHeight = measuredHeight

    // Shrunk to one pixel before becoming visible, so the view grows from almost nothing rather
    // than appearing at its old height.
    layoutParams.height = 1
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the final frame the height returns to WRAP_CONTENT, so later content changes
            // resize the view. Before that it is a fraction of the measured height, e.g. 400 px at
            // 0.25 gives 100 px.
            layoutParams.height =
                if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (measuredHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds() = true
    }

    if (listener != null)
        animation.setAnimationListener(listener)

    // Without an explicit duration, one millisecond per dp of height is used.
    animation.duration =
        duration ?: (measuredHeight / context.resources.displayMetrics.density).toInt().toLong()
    // Example: a content height of 300 px at density 2 gives a 150 ms animation.
    startAnimation(animation)
}

fun View.collapse(listener: Animation.AnimationListener? = null, duration: Long? = null) {
    // Takes the height from the last measure pass without measuring again, so the collapse starts
    // from the size currently laid out.
    val measuredHeight = measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // At the end the view becomes GONE and its height stays at the last value written.
            // Example: 200 px at 0.25 is drawn 150 px high.
            if (interpolatedTime == 1f)
                visibility = View.GONE
            else {
                layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds() = true
    }
    if (listener != null)
        animation.setAnimationListener(listener)
    animation.duration =
        duration ?: (measuredHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(animation)
}

fun View.startIfShown(
    from: Float,
    to: Float,
    fromLeft: Boolean = false,
    duration: Long = 400,
    startDelay: Long = 0,
    interpolator: Interpolator
) {
    // Does nothing when the view or any ancestor is not visible, or when the view is not attached
    // to a window.
    if (isShown) {
        // fromLeft scales only the start by width, otherwise only the end. Example: width 200,
        // from 1, to 0 with fromLeft slides from 200 to 0 px; without it, from 0, to 1 slides from
        // 0 to 200 px.
        startTranslationX(
            if (fromLeft) width * from else from,
            if (fromLeft) to else width * to,
            duration,
            startDelay,
            interpolator
        )
    }
}

/**
 * Returned unstarted, with the animator's default duration of 300 ms.
 */
fun View.fadeIn(): Animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)

fun View.fadeOut(): Animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
