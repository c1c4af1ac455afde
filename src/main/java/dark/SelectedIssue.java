/*
 * Pairs an Issue with an EditText, with Lombok getters and toString and value equality over both
 * fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public final class SelectedIssue {

    public SelectedIssue(Issue item, EditText editText) {
        super();
        this.item = item;
        this.editText = editText;
    }

    private final Issue item;

    private final EditText editText;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedIssue)) {
            return false;
        }
        SelectedIssue other = (SelectedIssue) o;
        // EditText does not override equals, so two selections match only when they hold the same
        // view instance.
        return Intrinsics.areEqual(item, other.item) && Intrinsics.areEqual(editText, other.editText);
    }

    @Override
    public int hashCode() {
        int result = (item != null ? item.hashCode() : 0) * 31;
        return result + (editText != null ? editText.hashCode() : 0);
    }
}
