/*
 * After the first layout pass that gives the watched view a real size, it unregisters itself and
 * shifts the power button up by half the height difference.
 */
package com.obvaria.driver.ulysses.home

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

class TranslationLayoutListener constructor(
    private val view: View,
    private val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            return
        }
        if (Build.VERSION.SDK_INT >= 16) view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        else view.viewTreeObserver.removeGlobalOnLayoutListener(this)


        val powerButton = fragment.powerButton
        // With heights 80 and 60, the button moves up by (80-60)/2 = 10; integer division means 81
        // and 60 also give 10.
        powerButton.setTranslationY(
            powerButton.getTranslationY() - ((powerButton.getMeasuredHeight()
                    - fragment.profileView.getMeasuredHeight()) / 2).toFloat()
        )

    }
}
