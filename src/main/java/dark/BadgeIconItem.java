/*
 * Value holder for one icon's image URL; equality, hash and text form all rest on that single URL,
 * which may be null.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeIconItem {
    private final String imageUrl;

    @Override
    public boolean equals(Object other) {
        // Two items are equal when their URLs are equal, and two null URLs count as equal.
        if (this != other) {
            return (other instanceof BadgeIconItem) && Intrinsics.areEqual(this.imageUrl, ((BadgeIconItem) other).imageUrl);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0.
        String str = this.imageUrl;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "BadgeIconItem(imageUrl=" + this.imageUrl + ")";
    }

    public BadgeIconItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
