/*
 * Analytics event whose attributes are a driver's id, vehicle type, service area and wallet link
 * status, plus an optional wallet type.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletEvent extends AnalyticsEvent
{
    public static final Companion Companion;
    private final Driver driverInfo;
    private final boolean isLinked;
    private final String walletType;
    
    static {
        Companion = new Companion(null);
    }
    
    public WalletEvent(final String s, final Driver driverInfo, final boolean isLinked, final String walletType) {
        super(s, null, null, 6, null);
        this.driverInfo = driverInfo;
        this.isLinked = isLinked;
        this.walletType = walletType;
    }
    
    @Override
    public Map<String, Object> getAttributesView() {
        // A new mutable map with four fixed keys is built on every call, and driverInfo must be
        // non-null or this throws.
        final Map attributes = MapsKt.mutableMapOf(TuplesKt.to("DriverId", this.driverInfo.getId()), TuplesKt.to("VehicleType", this.driverInfo.getVehicleType()), TuplesKt.to("ServiceArea", this.driverInfo.getServiceArea()), TuplesKt.to("LinkedStatus", this.isLinked));
        final String walletType = this.walletType;
        // WalletType is added only when set, so a null wallet type leaves the key out rather than
        // mapping it to null.
        if (walletType != null) {
            attributes.put("WalletType", walletType);
        }
        return attributes;
    }
    
    /**
     * Companion has no members; it only backs the static Companion field.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
