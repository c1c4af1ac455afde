/*
 * Starts Android animations whose listeners are cleared when a lifecycle reaches ON_DESTROY. Each
 * function turns the lifecycle's ON_DESTROY into a Completable and subscribes to it right away, so
 * the animation starts during the call through doOnSubscribe. Listeners are cleared when that
 * Completable completes or errors. Overloads take either an AndroidLifecycleScopeProvider or a
 * plain Lifecycle, which is wrapped with AndroidLifecycleScopeProvider.from first.
 * lifecycleScopeOf gets a provider from a View's context for the provider overloads.
 */
@file:JvmName("AnimatorHelper")

package dark

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.Completable

// Starts the animation on subscribe and drops its listeners once the lifecycle reaches ON_DESTROY.
fun startAnimatorOnDestroy(animator: Animator, scope: AndroidLifecycleScopeProvider) {
    // Success and error both clear listeners, so the animator is detached whichever way the scope
    // ends; the subscription itself is not kept.
    Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(scope.lifecycle(), Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { animator.start() }
        .subscribe({ animator.removeAllListeners() }, { animator.removeAllListeners() })
}

/**
 * ViewPropertyAnimator holds a single listener, so setListener(null) is how this variant clears it
 * at ON_DESTROY.
 */
fun startViewAnimatorOnDestroy(
    animator: ViewPropertyAnimator,
    scope: AndroidLifecycleScopeProvider
) {
    Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(scope.lifecycle(), Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { animator.start() }
        .subscribe({ animator.setListener(null) }, { animator.setListener(null) })
}

/**
 * Same flow as the Animator version, but start and cleanup act on the AnimatorSet object itself.
 */
fun startAnimatorSetOnDestroy(animatorSet: AnimatorSet, scope: AndroidLifecycleScopeProvider) {
    Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(scope.lifecycle(), Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { animatorSet.start() }
        .subscribe({ animatorSet.removeAllListeners() }, { animatorSet.removeAllListeners() })
}

/**
 * Takes a raw Lifecycle and builds the scope provider internally, so callers need not create one.
 */
fun startAnimatorOnDestroy(animator: Animator, lifecycle: Lifecycle) {
    Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(AndroidLifecycleScopeProvider.from(lifecycle).lifecycle(), Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { animator.start() }
        .subscribe({ animator.removeAllListeners() }, { animator.removeAllListeners() })
}

fun startAnimatorSetOnDestroy(animatorSet: AnimatorSet, lifecycle: Lifecycle) {
    Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(AndroidLifecycleScopeProvider.from(lifecycle).lifecycle(), Lifecycle.Event.ON_DESTROY))
        .doOnSubscribe { animatorSet.start() }
        .subscribe({ animatorSet.removeAllListeners() }, { animatorSet.removeAllListeners() })
}

/**
 * The cast throws ClassCastException when the View's context does not implement LifecycleOwner,
 * for example a context that only wraps an Activity.
 */
fun View.lifecycleScopeOf(): AndroidLifecycleScopeProvider {
    return AndroidLifecycleScopeProvider.from(context as LifecycleOwner)
}
