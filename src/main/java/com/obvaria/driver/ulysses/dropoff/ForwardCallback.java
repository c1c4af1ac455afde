/*
 * Wraps a no-argument callback so it can be passed where a Function0 returning Unit is expected.
 * Each invoke runs the wrapped callback once. DropOffFragment uses it for the confirm button of
 * the far-from-drop-off dialog.
 */
package com.obvaria.driver.ulysses.dropoff;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class ForwardCallback extends Lambda implements Function0 {
    final Function0 callback;

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.callback.invoke();
    }

    ForwardCallback(Function0 callback) {
        super(0);
        this.callback = callback;
    }
}
