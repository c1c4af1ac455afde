/*
 * Function object that forwards each call to the wrapped lambda.
 */
package com.obvaria.driver.ulysses.pickup

class Invoker(private val action: () -> Unit) : () -> Unit {
  override fun invoke() {
    return action.invoke()
  }
}
