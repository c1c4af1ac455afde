/*
 * Runs a one-time slide-in of the home fragment's profile view and power button once the watched
 * view has a real size. It waits for a measured layout pass, unregisters itself, and then animates
 * both views together from offscreen offsets back to zero. When they finish, it tells the
 * fragment's view model that the slide-in is done, waiting for the drawer to close first if it is
 * open.
 */
package com.obvaria.driver.ulysses.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import dark.startAnimatorSetOnDestroy
import dark.ViewAnimator

class SlideInLayoutListener constructor(
    private val view: View,
    private val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Skips unmeasured layout passes; the listener stays registered and tries again on the
        // next pass.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            return
        }
        // Unregistering before animating keeps later layout passes from starting the slide-in
        // again.
        if (Build.VERSION.SDK_INT >= 16) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        else view.viewTreeObserver.removeGlobalOnLayoutListener(this)

        // Starts the profile view two of its widths to the left and ends at 0; for example, a
        // 100-pixel view goes from -200 to 0.
        val profileAnimator = ViewAnimator.createTranslationXAnimator(
            fragment.profileView, -2f * fragment.profileView.width, 0f,
            0.toLong(), 0.toLong(), AccelerateDecelerateInterpolator(),
            null
        )

        // This mirrors the profile animation from the right: a 50-pixel button goes from +100 to
        // 0.
        val powerAnimator = ViewAnimator.createTranslationXAnimator(
            fragment.powerButton, 2f * fragment.powerButton.width, 0f,
            0.toLong(), 0.toLong(), AccelerateDecelerateInterpolator(),
            null
        )

        val animatorSet = AnimatorSet().apply {
            playTogether(profileAnimator, powerAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                // Finishing is deferred while the drawer is open, so finishSlideIn runs only after
                // the drawer closes.
                override fun onAnimationEnd(animation: Animator?) {
                    if (fragment.getDrawerHandler().isDrawerOpen()) fragment.getDrawerHandler()
                        .runAfterDrawerClosed {
                            fragment.viewModel.finishSlideIn()
                        }
                    else fragment.viewModel.finishSlideIn()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
        }
        startAnimatorSetOnDestroy(animatorSet, fragment.scope)

    }
}
