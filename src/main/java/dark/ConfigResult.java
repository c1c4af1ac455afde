package dark;

/** The driver's sin-bin state as the server reports it. */
public final class ConfigResult {
    private final boolean inSinbin;
    private final String reason;
    private final long sinbinEndTimestamp;
    private final long sinbinStartTimestamp;
    private final double timeoutSeconds;

    public ConfigResult(boolean inSinbin, String reason, long sinbinEndTimestamp, long sinbinStartTimestamp, double timeoutSeconds) {
        this.inSinbin = inSinbin;
        this.reason = reason;
        this.sinbinEndTimestamp = sinbinEndTimestamp;
        this.sinbinStartTimestamp = sinbinStartTimestamp;
        this.timeoutSeconds = timeoutSeconds;
    }

    /** When the sin-bin ends, in epoch seconds: the time that the driver's session waits for. */
    public long getSinbinTimeout() {
        return sinbinEndTimestamp;
    }
}
