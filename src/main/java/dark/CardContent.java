/*
 * Immutable value holder for a card's description, title, image URL and action list, with Gson
 * field names taken from the JSON keys in the annotations. Equality and hashing cover all four
 * fields and treat two nulls as equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardContent {
    @SerializedName("actions")
    private final List<CardAction> actions;
    @SerializedName("description")
    private final String description;
    @SerializedName("image_url")
    private final String imageUrl;
    @SerializedName("title")
    private final String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardContent) {
                CardContent cardContent = (CardContent) obj;
                // Fields are compared in the same order the hash combines them, and
                // Intrinsics.areEqual treats two nulls as equal, so two cards with all fields null
                // are equal.
                if (!Intrinsics.areEqual(this.description, cardContent.description) || !Intrinsics.areEqual(this.title, cardContent.title) || !Intrinsics.areEqual(this.imageUrl, cardContent.imageUrl) || !Intrinsics.areEqual(this.actions, cardContent.actions)) {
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
        String str = this.description;
        int i = 0;
        // Each null field contributes 0 before the multiply by 31, so a card with only a
        // description of hash h and the rest null hashes to h*31*31*31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<CardAction> list = this.actions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "CardContent(description=" + this.description + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", action=" + this.actions + ")";
    }

    /**
     * Arguments run description, title, image URL, then actions, which differs from the field
     * declaration order.
     */
    public CardContent(String str, String str2, String str3, List<CardAction> list) {
        this.description = str;
        this.title = str2;
        this.imageUrl = str3;
        this.actions = list;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<CardAction> getActions() {
        return this.actions;
    }
}
