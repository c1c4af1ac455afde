/*
 * Immutable bank record holding a code and a name, compared by value. Either field may be null,
 * and equals, hashCode and toString all accept null fields without throwing.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetail {
    private final String code;
    private final String name;

    public BankDetail(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a BankDetail whose
        // code and name both match under null-safe comparison, so two instances with null codes
        // and equal names count as equal.
        if (this != obj) {
            if (obj instanceof BankDetail) {
                BankDetail bankDetail = (BankDetail) obj;
                if (Intrinsics.areEqual(this.code, bankDetail.code) && Intrinsics.areEqual(this.name, bankDetail.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int i = 0;
        int result = (code != null ? code.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "BankDetail(code=" + this.code + ", name=" + this.name + ")";
    }
}
