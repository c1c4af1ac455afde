/*
 * A titled group of settings rows, compared and hashed on its title and its list of sub-sections.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSection {
    private final List<SettingsSubSection> subsections;
    private final String title;

    public SettingsSection(String str, List<SettingsSubSection> list) {
        this.title = str;
        this.subsections = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<SettingsSubSection> getSubsections() {
        return this.subsections;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // List equality is element by element, in order. Two sections holding the same
            // sub-sections in a different order are therefore not equal.
            if (!(obj instanceof SettingsSection) || !Intrinsics.areEqual(this.title, ((SettingsSection) obj).title) || !Intrinsics.areEqual(this.subsections, ((SettingsSection) obj).subsections)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Worked example: a null title and an empty list give 0 * 31 + 1 = 1, because
        // List.hashCode of an empty list is 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<SettingsSubSection> list = this.subsections;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SettingsSection(title=" + this.title + ", subsections=" + this.subsections + ")";
    }
}
