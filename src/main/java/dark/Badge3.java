/*
 * Defines badge values for display; SimpleBadge, the only variant here, pairs a drawable resource
 * id with a title and compares by both.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Badge3 {
    /**
     * The public marker constructor only delegates here, and SimpleBadge calls it with a null
     * marker.
     */
    private Badge3() {
    }

    public Badge3(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SimpleBadge extends Badge3 {
        private final int icon;
        private final String title;

        public final int getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        public SimpleBadge(int i, String str) {
            super((DefaultConstructorMarker) null);
            this.icon = i;
            this.title = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SimpleBadge) {
                    SimpleBadge simpleBadge = (SimpleBadge) obj;
                    // Icon ids must match exactly and titles are compared null-safely, so two null
                    // titles count as equal.
                    if (this.icon != simpleBadge.icon || !Intrinsics.areEqual(this.title, simpleBadge.title)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so icon 5 with a null title hashes to 5 *
            // 31 + 0 = 155.
            int hashCode = Integer.hashCode(this.icon) * 31;
            String str = this.title;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SimpleBadge(icon=" + this.icon + ", title=" + this.title + ")";
        }
    }
}
