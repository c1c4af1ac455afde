package dark;

/** Where the device id read for the analytics profile is kept once it has been read. */
public interface ClevertapIdStore {
    void saveDeviceId(String deviceId);

    /** The kept id, or null when none has been saved. */
    String getDeviceId();
}
