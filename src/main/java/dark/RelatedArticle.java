/*
 * Holds a related article's id and title as read by Gson from "id" and "title". Equality and
 * hashing use both fields, with either one allowed to be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedArticle implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelatedArticle) {
                RelatedArticle article = (RelatedArticle)other;
                // Two articles are equal only if both id and title match; nulls on both sides
                // count as equal.
                if (Intrinsics.areEqual(this.id, article.id) && Intrinsics.areEqual(this.title, article.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null field counts as 0, so id "a" (hash 97) with a null title gives 97 * 31 = 3007.
     */
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "RelatedArticle(id=" + this.id + ", title=" + this.title + ")";
    }
}
