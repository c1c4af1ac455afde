/*
 * A one-shot global layout listener that slides a CardView off the bottom once it has a measured
 * size. On the first layout pass with non-zero width and height, it removes itself. It then
 * animates translationY from 0 to twice the view height with acceleration, and it has no end
 * callback.
 */
package com.obvaria.driver.ulysses.shuffle.view

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import dark.createTranslationYAnimator

class SlideOutListener(
  private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Zero-size passes keep the listener attached until the view is measured.
    if (this.view.measuredWidth > 0 && this.view.measuredHeight > 0) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      } else {
        @Suppress("DEPRECATION")
        this.view.viewTreeObserver.removeGlobalOnLayoutListener(this)
      }
      (this.view as CardView).createTranslationYAnimator(
        from = 0f,
        to = 2 * this.view.height.toFloat(),
        interpolator = AccelerateInterpolator()
      )
    }
  }
}
