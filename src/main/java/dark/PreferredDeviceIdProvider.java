/*
 * Chooses which device identifier to report: the Widevine-based id when the
 * "is_drm_device_id_enabled" toggle is on or AndroidVersion.isAtLeast(28) holds, otherwise the id
 * from DeviceIdProvider. The check runs on every call, so a toggle change applies to the next
 * call.
 */
package dark;

import com.obvaria.driver.network.deviceid.GetWidevineIdUseCase;

public final class PreferredDeviceIdProvider {
    private final GetWidevineIdUseCase widevineIdUseCase;
    private final DeviceIdProvider deviceIdUseCase;
    private final FeatureToggles featureFlags;

    public PreferredDeviceIdProvider(GetWidevineIdUseCase getWidevineIdUseCase, DeviceIdProvider deviceIdProvider, FeatureToggles featureToggles) {
        this.widevineIdUseCase = getWidevineIdUseCase;
        this.deviceIdUseCase = deviceIdProvider;
        this.featureFlags = featureToggles;
    }

    public final String getDeviceId() {
        return isWidevineEnabled() ? this.widevineIdUseCase.getWidevineId() : this.deviceIdUseCase.getDeviceId2();
    }

    private final boolean isWidevineEnabled() {
        return this.featureFlags.isEnabled("is_drm_device_id_enabled") || AndroidVersion.isAtLeast(28);
    }
}
