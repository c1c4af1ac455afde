/*
 * Holds the web socket connection state in an RxJava BehaviorSubject seeded with
 * Disconnected("Initial state"), so getConnectionState has a value before any update and each new
 * observer first receives the latest state. SocketConnectionManager writes through
 * updateConnectionState; readers either poll or subscribe.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ConnectionStateHolder {

    private final BehaviorSubject<SocketConnectionState> connectionStateProcessor = BehaviorSubject.create((SocketConnectionState) new SocketConnectionState.Disconnected("Initial state"));

    public final SocketConnectionState getConnectionState() {
        BehaviorSubject stateSubject = this.connectionStateProcessor;
        Object value = stateSubject.getValue();
        // Null is reached only if null was pushed through updateConnectionState; this getter then
        // throws.
        if (value != null) {
            return (SocketConnectionState) value;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final Observable<SocketConnectionState> observeConnectionState() {
        return (Observable) this.connectionStateProcessor;
    }

    public final void updateConnectionState(SocketConnectionState connectionState) {
        this.connectionStateProcessor.onNext(connectionState);
    }
}
