/*
 * Holds one country entry for phone input: a name and a code fixed at construction, and a flag
 * bitmap that setBitmap can replace later. Equality, hashing and toString use all three fields. An
 * instance whose flag changes after it is placed in a hash-based collection can no longer be found
 * there.
 */
package dark;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCountry {


    // Transient, so Gson leaves it out: the loader sets it from the sprite sheet.
    @Nullable
    private transient Bitmap flag;

    @NonNull
    private final String name;

    @NonNull
    private final String code;

    public PhoneCountry(@Nullable Bitmap flag, @NonNull String name, @NonNull String code) {
        this.flag = flag;
        this.name = name;
        this.code = code;
    }

    public final void setBitmap(@Nullable Bitmap flag) {
        this.flag = flag;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @NonNull
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final Bitmap getFlag() {
        return this.flag;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof PhoneCountry) {
                PhoneCountry other = (PhoneCountry)o;
                // The bitmaps take part in equality, so two entries with the same name and code
                // differ when their flags are unequal, or when only one of them has a flag.
                if (Intrinsics.areEqual(this.flag, other.flag) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.code, other.code)) {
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
        Bitmap flag = this.flag;
        // Folds the fields with factor 31, counting a null field as 0. With no flag, name "A" (65)
        // and code "1" (49) give (0 + 65) * 31 + 49 = 2064.
        int result = (flag != null ? flag.hashCode() : 0) * 31;
        String value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.code;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        String result = "Country(flag=" + this.flag + ", name=" + this.name + ", code=" + this.code + ")";
        return result;
    }
}
