/*
 * A one-shot global layout listener that slides a CardView up into place once the view has a
 * measured size. On the first layout pass with non-zero width and height, it removes itself, so it
 * fires once. It then animates translationY from twice the view height down to 0 with deceleration
 * and runs the callback when the animation ends.
 */
package com.obvaria.driver.ulysses.shuffle.view

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.cardview.widget.CardView
import dark.createTranslationYAnimator

class SlideInAfterLayoutListener(
  private val view: View,
  private val callback: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Zero-size layout passes leave the listener attached so it retries on the next pass.
    if (this.view.measuredWidth > 0 && this.view.measuredHeight > 0) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      } else {
        @Suppress("DEPRECATION")
        this.view.viewTreeObserver.removeGlobalOnLayoutListener(this)
      }
      (this.view as CardView).createTranslationYAnimator(
        from = 2 * this.view.height.toFloat(),
        to = 0f,
        interpolator = DecelerateInterpolator(),
        onEnd = { this@SlideInAfterLayoutListener.callback() }
      )
    }
  }
}
