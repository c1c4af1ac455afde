package dark;

/** The device clock corrected by the offset that the last clock sync stored. */
public class Clock {
    private final FirebaseConfigService config;
    private final ClockOffsetStore clockOffsetStore;

    public Clock(FirebaseConfigService config, ClockOffsetStore clockOffsetStore) {
        this.config = config;
        this.clockOffsetStore = clockOffsetStore;
    }

    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis() + clockOffsetStore.getClockOffset();
    }
}
