/*
 * Immutable value holding a header, a list of options and an action button label, with
 * field-by-field equality, hashing and a readable string form.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectorModel {
    private final String header;
    private final List<SingleSelectorOption> options;
    private final String actionButtonText;

    public SingleSelectorModel(String str, List<SingleSelectorOption> list, String str2) {
        this.header = str;
        this.options = list;
        this.actionButtonText = str2;
    }

    public final String getHeader() {
        return this.header;
    }

    public final List<SingleSelectorOption> getOptions() {
        return this.options;
    }

    public final String getActionButtonText() {
        return this.actionButtonText;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleSelectorModel) {
                SingleSelectorModel singleSelectorModel = (SingleSelectorModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // options lists compare element by element under List equality.
                if (Intrinsics.areEqual(this.header, singleSelectorModel.header) && Intrinsics.areEqual(this.options, singleSelectorModel.options) && Intrinsics.areEqual(this.actionButtonText, singleSelectorModel.actionButtonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.header;
        int i = 0;
        // The hash is (h(header) * 31 + h(options)) * 31 + h(actionButtonText), with a null field
        // counting as 0. All three null gives 0; only actionButtonText "a" set gives 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<SingleSelectorOption> list = this.options;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.actionButtonText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "SingleSelectorModel(header=" + this.header + ", options=" + this.options + ", actionButtonText=" + this.actionButtonText + ")";
    }
}
