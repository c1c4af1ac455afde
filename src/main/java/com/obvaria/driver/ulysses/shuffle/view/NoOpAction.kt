/*
 * A shared do-nothing callback, the default animation-completion action for slideInAfterLayout.
 */
package com.obvaria.driver.ulysses.shuffle.view

internal object NoOpAction : () -> Unit {

  override fun invoke() { }
}
