/*
 * Drives entry into the pickup screen. After the watched view first gets a non-zero measured size,
 * the listener detaches itself and slides the fragment's pickup slider in. When the slide
 * finishes, and only if the fragment still has an activity, it binds order details, sends
 * analytics and tracks the render. The rest of the setup, presenter updates included, waits for
 * the bottom sheet's height events.
 */
package com.obvaria.driver.ulysses.pickup

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import dark.animateTranslationY

class EntryLayoutListener(private val view: View, private val fragment: PickupFragment) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    view.apply {
      if (measuredWidth > 0 && measuredHeight > 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          viewTreeObserver.removeOnGlobalLayoutListener(this@EntryLayoutListener)
        } else {
          @Suppress("DEPRECATION")
          viewTreeObserver.removeGlobalOnLayoutListener(this@EntryLayoutListener)
        }
        // Slide the pickup slider in; the screen is set up once the animation has finished.
        fragment.pickupSliderContainer.animateTranslationY(fragment.pickupSliderContainer.height.toFloat(), 0F, 250, interpolator = AccelerateInterpolator(), action = {
          fragment.activity?.apply {
            // This block runs from the sheet height observer; startUpdates and the connection
            // check come before onEntryFinished is reported to the presenter.
            fragment.bottomSheetInstanceHolder.sheetHeightEvents().observe {
              fragment.unableSubmitButton1()
              if (fragment.hideLoading14().isEnabled())
                fragment.initChat13()
              fragment.initLocationListeners()
              fragment.presenter.onPickupShown()
              fragment.presenter.startUpdates()
              fragment.connectionChecker { fragment.unableSubmitButton2() }
              fragment.presenter.onEntryFinished()
            }
            fragment.bindOrderDetails()
            fragment.imHereAnalytics()
            fragment.submitOrder().track("Render_Pickup_Screen")
          }
        })

      }
    }
  }
}
