/*
 * Animator listener that calls the given callback when an animation ends and ignores start, repeat
 * and cancel.
 */
package com.obvaria.driver.ulysses.pickup

import android.animation.Animator

class SetEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator?) {
    onEnd()
  }

  override fun onAnimationRepeat(animation: Animator?) {

  }

  override fun onAnimationCancel(animation: Animator?) {

  }

  override fun onAnimationStart(animation: Animator?) {

  }
}
