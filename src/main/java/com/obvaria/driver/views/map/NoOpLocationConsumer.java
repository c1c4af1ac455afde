/*
 * Location callback that ignores its argument and returns Unit; Locator.subscribeLocation$default
 * uses it when no location handler is given.
 */
package com.obvaria.driver.views.map;

import android.location.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class NoOpLocationConsumer extends Lambda<Unit> implements Function1<Location, Unit> {
    public static final NoOpLocationConsumer INSTANCE = new NoOpLocationConsumer();

    NoOpLocationConsumer() {
        super(1);
    }

    @Override // dark.Function1
    public Unit invoke(Location location) {
        return Unit.INSTANCE;
    }
}
