/*
 * Slides the pickup screen's floating controls back in after the watched view first has a non-zero
 * measured size. On that pass the listener detaches itself and lifts the fab container above the
 * bottom sheet. It then plays the fab, SOS and chat history animators together, using offsets that
 * mirror those GlobalLayoutAnimator passes for the exit. onDone runs through SlideInEndListener
 * when the set ends.
 */
package com.obvaria.driver.ulysses.pickup

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import dark.getDpToPixels as dpToPx
import dark.startIn
import dark.translationXAnimator
import dark.translationYAnimator
import android.animation.AnimatorSet

class SlideInLayoutListener(
  private val view: View,
  private val fragment: PickupFragment,
  private val onDone: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      } else {
        @Suppress("DEPRECATION")
        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
      }

      // For example, a 300 px sheet with 4 dp converted to 12 px gives 288. Because the next line
      // subtracts this from the current translationY, each run lifts the fab further, so the
      // listener must run only once.
      val submitSlideHeight = fragment.bottomSheetInstanceHolder.sheetHeight() - view.dpToPx(4)
      fragment.fabContainer.translationY -= submitSlideHeight
      val availStatusIndAnimator = fragment.fabContainer.translationXAnimator(2 * fragment.fabContainer.width.toFloat(), 0F, interpolator = AccelerateDecelerateInterpolator())
      val tripMeterAnimator = fragment.sosContainer.translationYAnimator(-2 * fragment.sosContainer.height.toFloat(), 0F, 750, interpolator = DecelerateInterpolator())
      val messagingIndAnimator = fragment.chatHistory.translationYAnimator(-2 * fragment.sosContainer.height.toFloat(), 0F, 750, interpolator = DecelerateInterpolator())

      val accAnimSet = AnimatorSet()
      accAnimSet.playTogether(availStatusIndAnimator, tripMeterAnimator, messagingIndAnimator)
      accAnimSet.addListener(SlideInEndListener(onDone))
      accAnimSet.startIn(fragment.scope)
    }
  }
}
