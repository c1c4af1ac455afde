/*
 * Defines an analytics event for a withdrawal that builds its data each time it is read.
 * getAttributesView reads the session's cached driver profile on every call and merges in the
 * extra params. getUserProperties reads the current withdrawal flag from the wallet state.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class WithdrawalAnalyticsEvent extends AnalyticsEvent {
    public static final Companion Companion = new Companion();
    private final WithdrawalType type;
    private final DriverSessionRepository session;
    private final WalletState featureFlags;
    private final Map<String, Object> extraParams;

    public static final class Companion {
        private Companion() {
        }
    }

    public WithdrawalAnalyticsEvent(String eventName, WithdrawalType type, DriverSessionRepository session, WalletState featureFlags, Map<String, Object> extraParams) {
        super(eventName, null, null, 6, null);
        this.type = type;
        this.session = session;
        this.featureFlags = featureFlags;
        this.extraParams = extraParams;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The profile is used without a null check, so a cached profile must exist when attributes
        // are read.
        Driver driver = this.session.getCachedProfile();
        Pair[] pairs = new Pair[4];
        pairs[0] = TuplesKt.to("DriverId", driver.getId());
        pairs[1] = TuplesKt.to("VehicleType", driver.getVehicleType());
        ServiceArea serviceArea = driver.getServiceArea();
        // With no service area, String.valueOf receives null and stores the text "null". Otherwise
        // the id becomes text, so 12 becomes "12".
        pairs[2] = TuplesKt.to("ServiceArea", String.valueOf(serviceArea != null ? Integer.valueOf(serviceArea.getId()) : null));
        pairs[3] = TuplesKt.to("WithdrawalType", this.type.name());
        Map<String, Object> mutableMapOf = MapsKt.mutableMapOf(pairs);
        // Extras are added after the four base keys, so an extra entry keyed "DriverId" replaces
        // the profile's value.
        mutableMapOf.putAll(this.extraParams);
        return mutableMapOf;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // A one-entry map rebuilt on each call, so it reflects the flag's value at read time.
        return MapsKt.mapOf(TuplesKt.to("UlyssesWithdrawalEnabled", Boolean.valueOf(this.featureFlags.isWithdrawalEnabled())));
    }
}
