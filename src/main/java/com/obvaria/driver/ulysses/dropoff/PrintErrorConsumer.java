/*
 * Singleton RxJava error consumer that casts each item to Throwable and prints its stack trace.
 * DropOffFragment uses it for the location update stream.
 */
package com.obvaria.driver.ulysses.dropoff;

import io.reactivex.functions.Consumer;


final class PrintErrorConsumer<T> implements Consumer {
    public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer();

    PrintErrorConsumer() {
    }

    public final void handle(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public void accept(Object error) {
        this.handle((Throwable) error);
    }
}
