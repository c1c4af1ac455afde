/*
 * Serves as an RxJava error handler that prints each throwable's stack trace.
 */
package com.obvaria.driver.ulysses.home

import io.reactivex.functions.Consumer


object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
