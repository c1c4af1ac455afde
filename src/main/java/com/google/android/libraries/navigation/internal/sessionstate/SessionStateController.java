/*
 * Wires a session state holder to the event bus. One AtomicReference, starting at
 * SessionState.DEFAULT_INSTANCE, is shared by the provider handed out to readers and by the
 * updater that replaces its value on events, and start() subscribes the updater once.
 */
package com.google.android.libraries.navigation.internal.sessionstate;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.sessionconfig.EventConfig;
import com.google.android.libraries.navigation.internal.sessionconfig.EventContext;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maintains the {@link SessionState} for navigation sessions.
 * Session state is recomputed from relevant events and stored for immediate retrieval.
 */
final class SessionStateController implements SessionStateManager {

    private final EventBus eventBus;
    private final SessionStateProvider stateSource;
    private final SessionStateUpdater updater;
    private final AtomicBoolean started = new AtomicBoolean();

    SessionStateController(EventBus eventBus,
                           EventConfig config,
                           EventContext eventContext) {
        this.eventBus = eventBus;
        // The supplier given to the provider and the updater are both built over this one
        // reference; until start() runs, nothing replaces the default state.
        AtomicReference state = new AtomicReference(SessionState.DEFAULT_INSTANCE);
        this.stateSource = new SessionStateProviderImpl(config, eventContext, SessionStateSuppliers.fromReference(state));
        this.updater = new SessionStateUpdater(state);
    }

    @Override
    public SessionStateProvider getStateProvider() {
        return stateSource;
    }

    @Override
    public void start() {
        // getAndSet makes repeat or concurrent calls return here, so the updater is registered
        // with the bus at most once; started is never cleared.
        if (started.getAndSet(true)) {
            return;
        }

        SessionStateSubscriber.register(eventBus, updater);
    }
}
