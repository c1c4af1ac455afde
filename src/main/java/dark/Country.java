/*
 * Immutable country entry holding a key, display name, phone code and an int flag, compared,
 * hashed and printed on all four fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class Country {
    private final String key;
    private final String name;
    private final String phoneCode;
    private final int flag;

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneCode() {
        return phoneCode;
    }

    public final int getFlag() {
        return flag;
    }

    public Country(String key, String name, String phoneCode, int flag) {
        this.key = key;
        this.name = name;
        this.phoneCode = phoneCode;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Country) {
                Country country = (Country) obj;
                // The three strings use null-safe Intrinsics.areEqual, so null keys, names or
                // phone codes match each other, while the flag is compared with ==.
                if (Intrinsics.areEqual(key, country.key) && Intrinsics.areEqual(name, country.name) && Intrinsics.areEqual(phoneCode, country.phoneCode) && flag == country.flag) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result1 = (key != null ? key.hashCode() : 0) * 31;
        result1 += name != null ? name.hashCode() : 0;
        result1 *= 31;
        result1 += phoneCode != null ? phoneCode.hashCode() : 0;
        // Hash is ((key * 31 + name) * 31 + phoneCode) * 31 + flag, counting each null string as
        // 0; e.g. all strings null and flag 7 gives 7.
        int result = result1 * 31 + Integer.hashCode(flag);
        return result;
    }

    @Override
    public String toString() {
        return "Country(key=" + key + ", name=" + name + ", phoneCode=" + phoneCode + ", flag=" + flag + ")";
    }
}
