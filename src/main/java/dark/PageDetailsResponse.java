/*
 * Gson model of one module page: its index plus optional video and article content. Equality is by
 * value over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PageDetailsResponse {
    @SerializedName(value = "index")
    private int index;
    /**
     * A page may carry a video, an article string or both; the getter for an absent key returns
     * null.
     */
    @SerializedName(value = "video")
    private VideoDetailsResponseEntity video;
    @SerializedName(value = "article")
    private String article;

    public final VideoDetailsResponseEntity getVideo() {
        return this.video;
    }

    public final String getArticle() {
        return this.article;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PageDetailsResponse) {
                PageDetailsResponse other = (PageDetailsResponse) object;
                if (this.index == other.index && Intrinsics.areEqual(this.video, other.video) && Intrinsics.areEqual(this.article, other.article)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines index, video and article with multiplier 31. Index 2 with no content hashes to
        // (2*31+0)*31+0 = 1922.
        int result = Integer.hashCode(this.index) * 31;
        result = (result + (this.video != null ? this.video.hashCode() : 0)) * 31;
        return result + (this.article != null ? this.article.hashCode() : 0);
    }

    public String toString() {
        return "PageDetailsResponseEntity(index=" + this.index + ", video=" + this.video + ", article=" + this.article + ")";
    }
}
