/*
 * After the watched view first has a non-zero measured size, the listener detaches itself, updates
 * the fragment's bottom sheet layout and shifts the fab container up by the sheet height minus 4
 * dp, with no animation.
 */
package com.obvaria.driver.ulysses.pickup

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import dark.getDpToPixels as dpToPx

class TranslationLayoutListener(private val view: View, private val fragment: PickupFragment): ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    with(view) {
      if (measuredWidth > 0 && measuredHeight > 0) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          viewTreeObserver.removeOnGlobalLayoutListener(this@TranslationLayoutListener)
        } else {
          @Suppress("DEPRECATION")
          viewTreeObserver.removeGlobalOnLayoutListener(this@TranslationLayoutListener)
        }


        // The view must be a LinearLayout, because otherwise this cast throws ClassCastException.
        view as LinearLayout
        fragment.updateBottomSheetLayout()
        val submitSlideHeight = fragment.bottomSheetInstanceHolder.sheetHeight() - view.dpToPx(4)
        fragment.fabContainer.translationY -= submitSlideHeight

      }
    }
  }

}
