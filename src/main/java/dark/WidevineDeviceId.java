/*
 * Reads a device-unique byte property from a MediaDrm session for a fixed scheme UUID and returns
 * it hex-encoded, or null when it cannot be read or is empty.
 */
package dark;

import android.media.MediaDrm;
import android.os.Build;

import java.util.UUID;

/**
 * Read current device widevine id
 */
public final class WidevineDeviceId {

    private final UUID widevineUuid;

    public WidevineDeviceId() {
        long mostSigBits = -1301668207276963122L;
        long leastSigBits = -6645017420763422227L;
        widevineUuid = new UUID(mostSigBits, leastSigBits);
    }

    /**
     * @return Encoded String Widevine device id
     */
    public final String getDeviceId() {
        byte[] widevineId = this.readDeviceUniqueId();
        // Null and zero-length ids both become null rather than an empty string.
        return (widevineId != null) && (widevineId.length != 0) ? (new HexEncoder()).encode(widevineId) : null;
    }

    /**
     * @return DeviceId by MediaDrm instance
     */
    private byte[] readDeviceUniqueId() {
        MediaDrm mediaDrm = null;
        byte[] uniqueId = null;
        try {
            mediaDrm = new MediaDrm(widevineUuid);
            uniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
        } catch (Exception e) {
            // Any failure, including an unsupported scheme, is printed and leaves uniqueId null.
            e.printStackTrace();
        } finally {
            if (mediaDrm != null) {
                // close() is used from API 28 on and release() on 18 to 27; either way the session
                // is freed whether or not the read succeeded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm.close();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT <= 27) {
                        mediaDrm.release();
                    }

                }
            }

        }

        return uniqueId;
    }
}
