package dark;

/** A device id as DeviceIdentifier computes it: the digest's bytes. */
public final class DeviceIdResult {
    private final byte[] data;
    private final boolean complete;

    private DeviceIdResult(byte[] data, boolean complete) {
        this.data = data;
        this.complete = complete;
    }

    /** complete tells whether a hardware source went into the digest. */
    public static DeviceIdResult wrap(byte[] data, boolean complete) {
        return new DeviceIdResult(data, complete);
    }

    public byte[] getData() {
        return data;
    }
}
