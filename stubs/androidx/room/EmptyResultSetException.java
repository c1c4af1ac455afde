// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2), whose library the registry doesn't serve.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
