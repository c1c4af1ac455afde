/*
 * Function0 wrapper that runs its stored callback and returns Unit. DropOffFragment.showDialog
 * passes it to dismissThen, so the caller's callback runs after the card dismissal and the exit
 * animation.
 */
package com.obvaria.driver.ulysses.dropoff;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class RunCallback extends Lambda implements Function0 {
    final Function0 callback;

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.callback.invoke();
    }

    RunCallback(Function0 callback) {
        super(0);
        this.callback = callback;
    }
}
