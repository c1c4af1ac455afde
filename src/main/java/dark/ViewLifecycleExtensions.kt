package dark

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.Unit

/** The activity that shows this view, as a lifecycle owner; null when the view has none. */
fun lifeCycleScopeOfActivity(view: View): LifecycleOwner? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is LifecycleOwner) return context
        context = context.baseContext
    }
    return null
}

/** Starts the animation, and cancels it when the owner is destroyed. */
fun Animator.startOnLifecycle(owner: LifecycleOwner?) {
    val observer = cancelOnDestroy(owner) { cancel() }
    if (observer != null) {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                owner?.lifecycle?.removeObserver(observer)
            }
        })
    }
    start()
}

/** Starts the animation, and cancels it when the owner is destroyed. */
fun ViewPropertyAnimator.startOnLifecycle(owner: LifecycleOwner?) {
    val observer = cancelOnDestroy(owner) { cancel() }
    if (observer != null) withEndAction { owner?.lifecycle?.removeObserver(observer) }
    start()
}

private fun cancelOnDestroy(owner: LifecycleOwner?, cancel: () -> Unit): LifecycleEventObserver? {
    if (owner == null) return null
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                cancel()
            }
        }
    }
    owner.lifecycle.addObserver(observer)
    return observer
}

fun Context.layoutInflaterOf(): LayoutInflater = LayoutInflater.from(this)

fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
