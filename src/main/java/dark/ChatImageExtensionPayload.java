/*
 * Immutable Gson payload holding one image id, serialized under the JSON key "id". Equality and
 * the hash depend only on that id, and null ids are allowed.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatImageExtensionPayload {
    @SerializedName("id")
    private final String imageId;

    public ChatImageExtensionPayload(String imageId) {
        this.imageId = imageId;
    }

    public final String getImageId() {
        return this.imageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ChatImageExtensionPayload) && Intrinsics.areEqual(this.imageId, ((ChatImageExtensionPayload) obj).imageId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.imageId;
        // A null id hashes to 0, which matches equals, where Intrinsics.areEqual treats two null
        // ids as equal.
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChatImageExtensionPayload(id=" + this.imageId + ")";
    }
}
