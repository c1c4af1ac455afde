package com.obvaria.driver.ulysses.pickup

/**
 * Defers the exit animation until the fragment's view has a measured size.
 */
class LayoutWaiter(
  val fragment: PickupFragment,
  val onReady: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // Without a view there is nothing to animate, so the presenter is told directly.
    fragment.view?.apply {
      viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAnimator(this, this@LayoutWaiter))
    } ?: fragment.presenter.onViewUnavailable()
  }
}
