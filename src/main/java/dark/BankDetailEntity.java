/*
 * Bank record read by Gson from the JSON keys "code" and "name". It has no constructor or setters,
 * so its fields come only from deserialization and stay null when a key is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailEntity {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BankDetailEntity) {
                BankDetailEntity bankDetailEntity = (BankDetailEntity) obj;
                if (Intrinsics.areEqual(this.code, bankDetailEntity.code) && Intrinsics.areEqual(this.name, bankDetailEntity.name)) {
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
        return "BankDetailEntity(code=" + this.code + ", name=" + this.name + ")";
    }
}
