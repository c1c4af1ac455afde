package com.obvaria.driver.ulysses.pickup

import dark.crx

/**
 * Prints the stack trace and swallows the error; nothing is rethrown.
 */
class ErrorLogger : crx<Throwable> {
  override fun accept(e: Throwable) {
    e.printStackTrace()
  }
}
