/*
 * Value object describing an MFA code input by its length, input type and a regex; equality and
 * hashing cover all three fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class MfaInputInitializationModel {
    private final MfaInputType inputType;
    private final int length;
    private final String regex;

    public int hashCode() {
        // Integer.hashCode is the value itself, so for length 6 with a null type and regex the
        // result is (6 * 31 + 0) * 31 + 0 = 5766.
        int hashCode = Integer.hashCode(this.length) * 31;
        MfaInputType mfaInputType = this.inputType;
        int i = 0;
        int hashCode2 = (hashCode + (mfaInputType != null ? mfaInputType.hashCode() : 0)) * 31;
        String str = this.regex;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MfaInputInitializationModel) {
                MfaInputInitializationModel mfaInputInitializationModel = (MfaInputInitializationModel) obj;
                // The length is compared first as a plain int; the type and regex use areEqual, so
                // a null matches a null.
                if (this.length == mfaInputInitializationModel.length && Intrinsics.areEqual(this.inputType, mfaInputInitializationModel.inputType) && Intrinsics.areEqual(this.regex, mfaInputInitializationModel.regex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public MfaInputInitializationModel(int i, MfaInputType mfaInputType, String str) {
        this.length = i;
        this.inputType = mfaInputType;
        this.regex = str;
    }

    public final int getLength() {
        return this.length;
    }

    public final MfaInputType getInputType() {
        return this.inputType;
    }

    public String toString() {
        return "MfaInputInitializationModel(length=" + this.length + ", inputType=" + this.inputType + ", regex=" + this.regex + ")";
    }
}
