/*
 * Once the view has a non-zero measured size, the listener detaches itself and passes the view's
 * measured height to the fragment's bottom sheet holder.
 */
package com.obvaria.driver.ulysses.pickup

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

class HeightLayoutListener(private val view: View, private val fragment: PickupFragment) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    with(view) {
      if (measuredWidth > 0 && measuredHeight > 0) {

        // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
        // deprecated method instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          viewTreeObserver.removeOnGlobalLayoutListener(this@HeightLayoutListener)
        } else {
          @Suppress("DEPRECATION")
          viewTreeObserver.removeGlobalOnLayoutListener(this@HeightLayoutListener)
        }
        fragment.bottomSheetInstanceHolder.updateSheetHeight(measuredHeight)
      }
    }
  }

}
