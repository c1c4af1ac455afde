/*
 * Turns a Lead into display values for a summary card. Name and email come straight from the
 * lead's form-data map, the phone comes from the same map and goes through extractSuffix, and the
 * driver type picks an optional color resource. All values are computed once in the constructor
 * and kept in final fields that the getters return unchanged.
 */
package dark;

import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class LeadSummary {
    public static final LeadSummaryCreator DEFAULT = new LeadSummaryCreator(null);
    private final String name;
    private final String email;
    private final String phone;
    private final int defaultType;
    private final Integer typeResourceId;

    /**
     * lead must not be null. BIKE maps to colorId2, CAR to colorId3, and any other or null
     * driverType to null. defaultType, the summary card's background, is always the same drawable.
     */
    public LeadSummary(Lead lead) {
        Integer typeResourceId;
        // A missing map, a missing key or a non-String value each yield null, so the name, email
        // and phone getters can return null.
        this.name = readFormField(lead, "name");
        this.email = readFormField(lead, "email");
        this.phone = extractSuffix(readFormField(lead, "phone"));
        this.defaultType = R.drawable.drv_lead_summary_background;
        DriverType driverType = lead.getDriverType();
        // Null is tested first because a switch on a null enum throws NullPointerException.
        if (driverType != null) {
            switch (driverType) {
                case BIKE:
                    typeResourceId = Integer.valueOf(RegistrationResourceIds.ColorIds.colorId2);
                    break;
                case CAR:
                    typeResourceId = Integer.valueOf(RegistrationResourceIds.ColorIds.colorId3);
                    break;
                default:
                    typeResourceId = null;
                    break;
            }
        } else {
            typeResourceId = null;
        }
        this.typeResourceId = typeResourceId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getDefaultType() {
        return this.defaultType;
    }

    public final Integer getTypeResourceId() {
        return this.typeResourceId;
    }

    /**
     * The instanceof check turns a non-String entry into null before the cast; for example, a
     * phone stored as a Long returns null instead of throwing ClassCastException.
     */
    private final String readFormField(Lead lead, String key) {
        Object value;
        HashMap formData = lead.getFormData();
        if (formData != null) {
            value = formData.get(key);
        } else {
            value = null;
        }
        if (!(value instanceof String)) {
            value = null;
        }
        return (String) value;
    }

    // Keeps the part after the first "-" run through Utils.maskNumber; falls back to the value as given
    private final String extractSuffix(String value) {
        List split;
        String maskNumber;
        // For "+62-81234", split gives ["+62", "81234"] and "81234" is masked. For "a-b-c" only
        // "b" is masked and "c" is dropped. With no "-", getOrNull(1) is null and the raw value is
        // returned, and null input returns null.
        if (!(value == null || (split = StringsKt.split((CharSequence) value, new String[]{"-"}, false, 0)) == null)) {
            String suffix = (String) CollectionsKt.getOrNull(split, 1);
            // If maskNumber gives null, the whole unmasked input is returned rather than the
            // suffix.
            if (!(suffix == null || (maskNumber = Utils.maskNumber(suffix)) == null)) {
                return maskNumber;
            }
        }
        return value;
    }

    /**
     * Holds no state and declares no methods; DEFAULT is its only instance in this code.
     */
    public static final class LeadSummaryCreator {
        private LeadSummaryCreator() {
        }

        /**
         * The marker argument is ignored, which is why DEFAULT can pass null.
         */
        public LeadSummaryCreator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
