/*
 * Gson model of the "pin_setup" flag. Equality compares only that flag.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class PinSetupData {
    @SerializedName("pin_setup")
    private boolean pinSetup;

    public final boolean isPinSetup() {
        return this.pinSetup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PinSetupData) {
                PinSetupData pinSetupData = (PinSetupData) obj;
                if (this.pinSetup == pinSetupData.pinSetup) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which is consistent with the flag-only equality.
        boolean z = this.pinSetup;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The text form uses the name Data, not the class name.
        return "Data(pinSetup=" + this.pinSetup + ")";
    }
}
