/*
 * RxJava error consumer that prints each received throwable's stack trace.
 */
package com.obvaria.driver.ulysses.pickup

import io.reactivex.functions.Consumer


class ErrorLogger : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    e.printStackTrace()
  }
}
