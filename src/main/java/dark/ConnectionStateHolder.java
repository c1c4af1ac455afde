/*
 * Holds the socket connection state in an RxJava 1 BehaviorSubject. getConnectionState reads the
 * latest value synchronously, observeConnectionState replays it to each new subscriber first, and
 * updateConnectionState pushes a new value.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ConnectionStateHolder {

    /**
     * Seeded with Disconnected("Initial state"), so the getter has a value before any update
     * arrives.
     */
    private final BehaviorSubject<ConnectionState2> connectionStateProcessor = BehaviorSubject.create((ConnectionState2) new ConnectionState2.Disconnected("Initial state"));

    public final ConnectionState2 getConnectionState() {
        BehaviorSubject stateSubject = this.connectionStateProcessor;
        Object value = stateSubject.getValue();
        if (value != null) {
            return (ConnectionState2) value;
        }
        // Reached only if a null was pushed through updateConnectionState.
        Intrinsics.throwNpe();
        throw null;
    }

    public final Observable<ConnectionState2> observeConnectionState() {
        return (Observable) this.connectionStateProcessor;
    }

    public final void updateConnectionState(ConnectionState2 connectionState) {
        this.connectionStateProcessor.onNext(connectionState);
    }
}
