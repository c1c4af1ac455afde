/*
 * Gson-mapped body of a help content response: a success flag, the section entries under data, and
 * an errors list. Only the entries are exposed through getData. Equality and hashing cover all
 * three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeElement {
    @SerializedName("errors")
    private List<HelpApiError> errors;
    @SerializedName("data")
    private List<SectionElement> sectionElements;
    @SerializedName("success")
    private boolean success;

    public final List<SectionElement> getData() {
        return this.sectionElements;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeElement) {
                HomeElement homeElement = (HomeElement) obj;
                // All three fields must match; lists compare element by element, and two nulls
                // count as equal.
                if (this.success == homeElement.success && Intrinsics.areEqual(this.sectionElements, homeElement.sectionElements)
                        && Intrinsics.areEqual(this.errors, homeElement.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (flag * 31 + hash(entries)) * 31 + hash(errors), with the flag as 1 or 0 and
        // nulls as 0. For example, success true with both lists null gives 31 * 31 = 961.
        boolean z = this.success;
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = i * 31;
        List<SectionElement> list = this.sectionElements;
        int hashCode = (i2 + (list != null ? list.hashCode() : 0)) * 31;
        List<HelpApiError> list2 = this.errors;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomeElement(success=" + this.success + ", sectionElements=" + this.sectionElements + ", errors=" + this.errors + ")";
    }
}
