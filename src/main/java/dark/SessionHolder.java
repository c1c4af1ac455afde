package dark;

/** The device clock, as the modules hand it out wherever a Timestamped is needed. */
public final class SessionHolder implements Timestamped {
    /** A clock carries nothing beside the time. */
    @Override
    public Payload getPayload() {
        return null;
    }

    /** Milliseconds since the epoch. */
    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
