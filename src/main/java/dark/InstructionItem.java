/*
 * Gson model of one instruction step, holding a nullable image address and a nullable description,
 * with equals, hashCode and toString based on those two values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class InstructionItem {
    @SerializedName("imageURL")
    @Nullable
    private String imageUrl;
    @SerializedName("description")
    @Nullable
    private String description;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once. Otherwise the other object must be an
        // InstructionItem whose two fields match by null-aware equality, and anything else returns
        // false.
        if (this != other) {
            if (other instanceof InstructionItem) {
                InstructionItem item = (InstructionItem) other;
                if (Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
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
        String text = this.description;
        // A null field counts as hash 0. For example, a null description and an imageUrl with hash
        // h give 0 * 31 + h = h.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.imageUrl;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Step(description=" + this.description + ", imageUrl=" + this.imageUrl + ")";
    }
}
