package dark;

import com.obvaria.driver.common.tracker.clevertapId.DeviceIdUnavailable;

/**
 * This class is responsible for obtaining the device ID from various sources
 * and returning it with the highest precedence.
 *
 * @property primarySource the primary source to be used for obtaining the device ID
 * @property fallbackSource the fallback source to be used if the primary source fails to return the device ID
 * @property storage the storage used to cache the device ID
 */

public final class DeviceIdRepository {

    private final WidevineDeviceId primarySource;

    private final DeviceIdReader fallbackSource;

    private final ClevertapIdStore storage;

    /**
     * Constructor method to initialise the repository.
     *
     * @param primarySource the most preferred source
     * @param fallbackSource the least preferred source
     * @param storage the [ClevertapIdStore] used to cache the extracted device ID
     */

    public DeviceIdRepository(WidevineDeviceId primarySource,
                              DeviceIdReader fallbackSource,
                              ClevertapIdStore storage) {

        this.primarySource = primarySource;

        this.fallbackSource = fallbackSource;

        this.storage = storage;

    }

    /**
     * Returns the device ID if already extracted, or tries to read it.
     *
     * @throws DeviceIdUnavailable if we can't read the device ID
     */

    public final String getDeviceId() throws DeviceIdUnavailable {

        String deviceId = this.storage.getDeviceId();

        // A cached id returns at once, and neither source is queried.
        if (deviceId != null) {

            return deviceId;
        } else {

            deviceId = this.fetchDeviceId();
            // Storage is written only after a successful fetch. A thrown DeviceIdUnavailable
            // leaves it untouched, so the next call queries both sources again.
            this.storage.saveDeviceId(deviceId);

            return deviceId;
        }
    }

    /**
     * Reads the device ID from the primary source, falling back to the secondary one.
     *
     * @throws DeviceIdUnavailable if neither source returns a device ID
     */

    private final String fetchDeviceId() throws DeviceIdUnavailable {

        String deviceId = this.primarySource.getDeviceId();

        // Only null triggers the fallback. Any non-null value from the primary source is returned
        // as is.
        if (deviceId == null) {

            deviceId = this.fallbackSource.getDeviceId();
        }
        if (deviceId == null) {

            // The same shared instance is thrown every time.
            throw DeviceIdUnavailable.INSTANCE;
        } else {

            return deviceId;
        }
    }
}
