/*
 * Value holder for a section heading, compared and hashed by its name alone; a null name is
 * allowed and hashes to 0.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class SectionName {
    private final String name;

    public final String getName() {
        return this.name;
    }

    public SectionName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A different type or a different name is not equal; two null names are equal.
            if ((obj instanceof SectionName) && Intrinsics.areEqual(this.name, ((SectionName) obj).name)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SectionName(name=" + this.name + ")";
    }
}
