package dark;

/**
 * The device id that DeviceIdentifier hashes from the device's identifiers: the digest's bytes,
 * and whether a hardware identifier went into it.
 */
public final class DeviceIdResult {
    private final byte[] data;
    private final boolean fromHardware;

    private DeviceIdResult(byte[] data, boolean fromHardware) {
        this.data = data;
        this.fromHardware = fromHardware;
    }

    public static DeviceIdResult wrap(byte[] data, boolean fromHardware) {
        return new DeviceIdResult(data, fromHardware);
    }

    public byte[] getData() {
        return data;
    }
}
