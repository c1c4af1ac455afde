/*
 * Gson-mapped link model whose two fields are private and have getters only. Gson sets them
 * through reflection, and equality, hashing and the text form all use those same two fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardAction2 {
    @SerializedName("description")
    private String linkDescription;
    @SerializedName("deep_link")
    private String deepLink;

    public final String getLinkDescription() {
        return this.linkDescription;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CardAction2) {
                CardAction2 other = (CardAction2) o;
                // Intrinsics.areEqual is null-safe, so two null descriptions, or two null links,
                // count as equal.
                if (Intrinsics.areEqual(this.linkDescription, other.linkDescription) && Intrinsics.areEqual(this.deepLink, other.deepLink)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 × description hash + link hash, where a null field counts as 0. For example, a
     * null description and the link "A" give 0 + 65 = 65.
     */
    @Override
    public int hashCode() {
        String value = this.linkDescription;
        int deepLinkHash = 0;
        int descriptionHash = (value != null ? value.hashCode() : 0) * 31;
        value = this.deepLink;
        if (value != null) {
            deepLinkHash = value.hashCode();
        }

        return descriptionHash + deepLinkHash;
    }

    @Override
    public String toString() {
        return "CardAction(linkDescription=" + this.linkDescription + ", deepLink=" + this.deepLink + ")";
    }
}
