/*
 * A do-nothing float callback, ShuffleViewComponent's slide handler until setOnSlide replaces it.
 */
package com.obvaria.driver.ulysses.shuffle.view

internal object NoOpFloatConsumer : (Float) -> Unit {

  override fun invoke(p1: Float) { }
}
