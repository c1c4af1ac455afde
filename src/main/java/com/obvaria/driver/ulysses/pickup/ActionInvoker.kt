/*
 * Wraps a lambda so that calling this object runs it.
 */
package com.obvaria.driver.ulysses.pickup

class ActionInvoker(private val action: () -> Unit): () -> Unit {
  override fun invoke() = action()
}
