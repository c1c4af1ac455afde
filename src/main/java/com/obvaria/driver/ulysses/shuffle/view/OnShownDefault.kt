/*
 * The initial onShown callback, which bindView replaces with the caller's before cards are shown.
 */
package com.obvaria.driver.ulysses.shuffle.view

internal object OnShownDefault : () -> Unit {

  override fun invoke() { }
}
