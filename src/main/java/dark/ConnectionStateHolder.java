package dark;

public final class ConnectionStateHolder {

    /**
     * Starts as Disconnected, so getConnectionState has a value before the first update.
     */
    private final cNl<ConnectionState2> connectionStateProcessor = cNl.ɩ((ConnectionState2) new ConnectionState2.Disconnected("Initial state"));

    /**
     * Returns the latest state. A null value throws instead of being returned.
     */
    public final ConnectionState2 getConnectionState() {
        cNl stateSubject = this.connectionStateProcessor;
        Object value = stateSubject.ӏ();
        if (value != null) {
            return (ConnectionState2) value;
        }
        czF.ı();
        throw null;
    }

    public final cKs<ConnectionState2> observeConnectionState() {
        return (cKs) this.connectionStateProcessor;
    }

    public final void updateConnectionState(ConnectionState2 connectionState) {
        this.connectionStateProcessor.onNext(connectionState);
    }
}
