/*
 * Holds an id and name pair that Gson reads from the JSON keys "id" and "name". Two items are
 * equal only when both fields match, and the name can be searched without regard to case.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DropDownItem implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public DropDownItem(String str, String str2) {
        this.id = str;
        this.name = str2;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * True when str occurs anywhere in name, ignoring case. For example, name "Main Office"
     * matches "office" and "IN O".
     */
    public final boolean containsIgnoreCase(String str) {
        return kotlin.text.StringsKt.contains(this.name, str, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownItem)) {
            return false;
        }
        DropDownItem dropDownItem = (DropDownItem) obj;
        return Intrinsics.areEqual(this.id, dropDownItem.id) && Intrinsics.areEqual(this.name, dropDownItem.name);
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // A null field counts as 0. For example, id "a" with a null name hashes to 97 * 31 + 0 =
        // 3007.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.name != null ? this.name.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "DropDownItem(id=" + this.id + ", name=" + this.name + ")";
    }
}
