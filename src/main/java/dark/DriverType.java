/*
 * Two driver categories with numeric codes (BIKE 1, CAR 5); Companion turns a code or a lowercase
 * name back into a constant, and returns null when nothing matches.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DriverType {
    BIKE(1),
    CAR(5);

    public static final Companion Companion = new Companion(null);
    /**
     * values() returns a new array on each call, so one copy is kept here for lookups.
     */
    private static DriverType[] values = values();
    private final int tipe;

    private DriverType(int tipe) {
        this.tipe = tipe;
    }

    public final int getTipe() {
        return this.tipe;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear scan over the constants; fromType(5) returns CAR, while fromType(2) matches
         * nothing and returns null.
         */
        public final DriverType fromType(int tipe) {
            DriverType[] cache = DriverType.values;
            int length = cache.length;
            DriverType driverType;
            for (int i = 0; i < length; i++) {
                driverType = cache[i];
                if (driverType.getTipe() == tipe) {
                    return driverType;
                }
            }
            driverType = null;
            return driverType;
        }

        /**
         * Matches only the exact lowercase strings tested below, so "Car" returns null. Each hash
         * case is confirmed with equals because different strings can share a hash. name must not
         * be null, since hashCode() is called on it.
         */
        public final DriverType fromName(String name) {
            switch (name.hashCode()) {
                case 98260:
                    if (name.equals("car")) {
                        return DriverType.CAR;
                    }
                    return null;
                case 3023841:
                    if (name.equals("bike")) {
                        return DriverType.BIKE;
                    }
                    return null;
                default:
                    return null;
            }
        }
    }
}
