/*
 * Value holder pairing a Scarlet WebSocket with a Disposable; equality, hashing and toString all
 * use both fields.
 */
package dark;

import com.tinder.scarlet.WebSocket;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class Session {

    private final WebSocket webSocket;

    private final Disposable webSocketDisposable;

    public Session(final WebSocket webSocket, final Disposable webSocketDisposable) {
        this.webSocket = webSocket;
        this.webSocketDisposable = webSocketDisposable;
    }

    public final WebSocket getWebSocket() {
        return this.webSocket;
    }

    /**
     * Equal when both fields match by Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Session) {
                final Session session = (Session) o;
                if (Intrinsics.areEqual(this.webSocket, session.webSocket) && Intrinsics.areEqual(this.webSocketDisposable, session.webSocketDisposable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes webSocketHash * 31 + disposableHash, using 0 for a null field; for example, hashes
     * 2 and 5 give 67, and a null socket with disposable hash 5 gives 5.
     */
    @Override
    public int hashCode() {
        final WebSocket webSocket = this.webSocket;
        int n = 0;
        int hashCode;
        if (webSocket != null) {
            hashCode = webSocket.hashCode();
        }
        else {
            hashCode = 0;
        }
        final Disposable webSocketDisposable = this.webSocketDisposable;
        if (webSocketDisposable != null) {
            n = webSocketDisposable.hashCode();
        }
        return hashCode * 31 + n;
    }

    @Override
    public String toString() {
        // Prints both fields, e.g. Session(webSocket=null, webSocketDisposable=null) when both are
        // null.
        return "Session(webSocket=" + this.webSocket + ", webSocketDisposable=" + this.webSocketDisposable + ")";
    }
}
