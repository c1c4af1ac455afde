/*
 * An empty callback that ShuffleViewComponent runs on collapse until setOnCollapsed supplies
 * another.
 */
package com.obvaria.driver.ulysses.shuffle.view

internal object OnCollapsedDefault : () -> Unit {

  override fun invoke() { }
}
