/*
 * Animator listener that calls onDone when an animation ends, which SlideInLayoutListener uses
 * after its slide-in set.
 */
package com.obvaria.driver.ulysses.pickup

import android.animation.Animator

class SlideInEndListener(private val onDone: () -> Unit) : Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator?) {
    onDone()
  }

  override fun onAnimationRepeat(animation: Animator?) {

  }

  override fun onAnimationCancel(animation: Animator?) {

  }

  override fun onAnimationStart(animation: Animator?) {

  }
}
