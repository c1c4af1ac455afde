/*
 * Gson-mapped payload of a recognition notification, with image, link, title and message fields
 * read from the JSON keys in the annotations. The fields have no setters and are filled by Gson
 * reflection, so a key missing from the JSON leaves its field null. equals, hashCode and toString
 * cover all four fields, and two null fields compare as equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionNotificationModel {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise each field is compared with null-safe
        // equality.
        if (this != other) {
            if (other instanceof RecognitionNotificationModel) {
                RecognitionNotificationModel it = (RecognitionNotificationModel) other;
                if (Intrinsics.areEqual(this.imageUrl, it.imageUrl) && Intrinsics.areEqual(this.linkUrl, it.linkUrl) && Intrinsics.areEqual(this.title, it.title) && Intrinsics.areEqual(this.message, it.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and the running value is multiplied by 31 before each next
        // field, in the order imageUrl, linkUrl, title, message.
        int result = this.imageUrl != null ? this.imageUrl.hashCode() : 0;
        return (((((result * 31) + (this.linkUrl != null ? this.linkUrl.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionNotificationModel(imageUrl=");
        // Null fields print as the text null.
        sb.append(this.imageUrl);
        sb.append(", linkUrl=");
        sb.append(this.linkUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
