/*
 * Maps each document field constant to its string key and back. fromKey walks the cached array in
 * declaration order and returns the first constant whose key equals the argument, or null when
 * none matches.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DocumentField {
    VehicleYear("vehicle_year"),
    VehicleBrand("vehicle_brand"),
    VehicleModel("vehicle_model"),
    BankDetail("bank");

    /**
     * Cached once because values() returns a new array on every call, which fromKey would
     * otherwise pay for on each lookup.
     */
    private static final DocumentField[] values = values();

    private final String key;

    public static final Lookup Companion = new Lookup(null);

    DocumentField(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final class Lookup {

        private Lookup() {
        }

        public Lookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DocumentField fromKey(String key) {
            DocumentField current;
            DocumentField[] documentFieldArr = DocumentField.values;
            int length = documentFieldArr.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    current = null;
                    break;
                }
                current = documentFieldArr[index];
                // areEqual is null-safe, and no constant has a null key, so a null argument falls
                // through to the null result.
                if (Intrinsics.areEqual(current.getKey(), key)) {
                    break;
                }
                index++;
            }
            return current;
        }
    }
}
