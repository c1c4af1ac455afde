/*
 * Adapts SessionStateUpdater to the event bus. register pairs GuidanceState and ConstantsHolder
 * with one subscriber instance each, both at EventPriority.CURRENT, and registers the result under
 * the updater. Each instance keeps an index, and handle uses it to route the incoming event to the
 * matching updater method.
 */
package com.google.android.libraries.navigation.internal.sessionstate;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.EventHandler;
import com.google.android.libraries.navigation.internal.execution.EventPriority;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

import dark.ConstantsHolder;
import dark.GuidanceState;

public final class SessionStateSubscriber<T> extends EventHandler<T> {

    /**
     * Selects the updater method in handle: 0 for GuidanceState events and 1 for ConstantsHolder
     * events; it has to agree with the event class passed beside it in register.
     */
    private final int index;

    private SessionStateSubscriber(int index, Class<?> eventType, T subscriber, EventPriority priority) {
        super(eventType, subscriber, priority);
        this.index = index;
    }

    public static void register(EventBus eventBus, SessionStateUpdater updater) {
        ek.b b = new eq.b<>();
        b.b(GuidanceState.class,
                new SessionStateSubscriber(
                        0,
                        GuidanceState.class,
                        updater,
                        EventPriority.CURRENT));
        b.b(ConstantsHolder.class,
                new SessionStateSubscriber(
                        1,
                        ConstantsHolder.class,
                        updater,
                        EventPriority.CURRENT));
        eventBus.register(updater, (eq) b.a());
    }

    @Override
    public final void handle(Object obj) {
        // The event is cast to the type that matches the index, so a subscriber built with index 0
        // but given a ConstantsHolder would fail with ClassCastException.
        switch (index) {
            case 0:
                ((SessionStateUpdater) target).updateGuidance((GuidanceState) obj);
                return;
            case 1:
                ((SessionStateUpdater) target).updateConstants((ConstantsHolder) obj);
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
