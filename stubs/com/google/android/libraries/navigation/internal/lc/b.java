// Stand-in for the Navigation SDK's internal.lc.b, whose library the registry doesn't serve: a subscriber of the event
// bus, which hands the events of its type to its target (a_5) through a(event).
package com.google.android.libraries.navigation.internal.lc;

import com.google.android.libraries.navigation.internal.mx.an;

public abstract class b<T> {
    public final Class<?> eventType;
    public final T a_5;
    public final an thread;

    protected b(Class<?> eventType, T target) {
        this(eventType, target, null);
    }

    protected b(Class<?> eventType, T target, an thread) {
        this.eventType = eventType;
        this.a_5 = target;
        this.thread = thread;
    }

    /** Hands an event to the target. */
    public abstract void a(Object event);
}
