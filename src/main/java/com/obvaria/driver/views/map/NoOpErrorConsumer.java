/*
 * Error callback that ignores the throwable and returns Unit; Locator.subscribeLocation$default
 * uses it when no error handler is given.
 */
package com.obvaria.driver.views.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class NoOpErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    NoOpErrorConsumer() {
        super(1);
    }

    @Override // dark.Function1
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
