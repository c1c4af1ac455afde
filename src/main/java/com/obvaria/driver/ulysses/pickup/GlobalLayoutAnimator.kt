/*
 * Waits for a global layout pass in which the view has a nonzero measured size, then unregisters
 * itself and plays four translation animations on the fragment's containers together. It hands the
 * waiter's onReady to the set's end listener, then calls onSlideComplete and dismisses the
 * confirmation dialog.
 */
package com.obvaria.driver.ulysses.pickup

import android.animation.AnimatorSet
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import dark.startIn
import dark.translationXAnimator
import dark.translationYAnimator

class GlobalLayoutAnimator(
  private val view: View,
  private val waiter: LayoutWaiter
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Passes with a zero size are skipped, leaving the listener attached for the next pass.
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // Detaching first means later layout passes cannot start the animations again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      } else {
        @Suppress("DEPRECATION")
        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
      }
      with(waiter.fragment) {
        val pickupSliderAnimator = pickupSliderContainer.translationYAnimator(0F, pickupSliderContainer.height.toFloat(), 250, interpolator = AccelerateInterpolator())
        // Offsets are multiples of current size, e.g. a 56-pixel-wide container moves to 112.
        val availStatusIndAnimator = fabContainer.translationXAnimator(0F, 2 * fabContainer.width.toFloat(), interpolator = AccelerateDecelerateInterpolator())
        val tripMeterAnimator = sosContainer.translationYAnimator(0F, -2 * sosContainer.height.toFloat(), 500, interpolator = AccelerateDecelerateInterpolator())
        val messagingIndAnimator = chatHistory.translationYAnimator(0F, -2 * chatHistory.height.toFloat(), 500, interpolator = AccelerateDecelerateInterpolator())

        val pickupSetAnimator = AnimatorSet()
        pickupSetAnimator.playTogether(pickupSliderAnimator, availStatusIndAnimator, tripMeterAnimator, messagingIndAnimator)
        pickupSetAnimator.addListener(SetEndListener(waiter.onReady))
        pickupSetAnimator.startIn(scope)
        // Called right after startIn returns, not when the set ends; only onReady is tied to the
        // end.
        onSlideComplete()
        confirmationDialog.dismiss()
      }
    }
  }
}
