/*
 * Pairs a title with an ordered list of InstructionSection entries read from JSON. Instances
 * compare and hash by both values, so parsed copies can be checked for equality.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Instructions {
    @SerializedName("sections")
    private List<InstructionSection> sections;
    @SerializedName("title")
    private String title;

    public final List<InstructionSection> getSections() {
        return this.sections;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Instructions) {
                Instructions instructions = (Instructions) other;
                // List equality is element by element and in order, so the same sections in a
                // different order make the two unequal. A null list only equals another null list.
                if (Intrinsics.areEqual(this.sections, instructions.sections) && Intrinsics.areEqual(this.title, instructions.title)) {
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
        List sections = this.sections;
        // Combined as sections*31 + title, with each null taken as 0, which keeps the hash
        // consistent with equals.
        int result = (sections != null ? sections.hashCode() : 0) * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Instructions(sections=" + this.sections + ", title=" + this.title + ")";
    }
}
