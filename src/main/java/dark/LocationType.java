/*
 * Maps location type keys to constants; currently the only constant is City, with key "city".
 * findByKey scans the constants for an exact key match and returns the first one it finds. It
 * returns null for an unknown or null key, and the presenter then treats the selection as an
 * error.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LocationType {
    City("city");

    private final String key;

    public final String getKey() {
        return this.key;
    }

    LocationType(String key) {
        this.key = key;
    }

    public static final dark.LocationType.Companion Companion = new dark.LocationType.Companion(null);
    /**
     * values() returns a fresh copy of the array on each call, so it is copied once here and
     * reused by every lookup.
     */
    private static final LocationType[] values = values();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final LocationType findByKey(String key) {
            LocationType[] types = LocationType.values;
            LocationType found = null;

            for(int i = 0; i < types.length; ++i) {
                LocationType element = types[i];
                if (Intrinsics.areEqual(element.getKey(), key)) {
                    found = element;
                    break;
                }
            }

            return found;
        }

        private Companion() {
        }
    }
}
