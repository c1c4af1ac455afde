/*
 * Carries the YouTube video id that Gson reads from youtube_video_id. The field is set only by
 * reflection and stays null when the key is missing, so getYoutubeVideoId can return null. Two
 * instances are equal when both ids are null or the strings match. hashCode is the string's hash,
 * or 0 for null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailsResponseEntity {

    @SerializedName("youtube_video_id")
    private String youtubeVideoId;

    public final String getYoutubeVideoId() {
        return this.youtubeVideoId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VideoDetailsResponseEntity) {
                VideoDetailsResponseEntity videoDetailsResponseEntity = (VideoDetailsResponseEntity) o;
                if (Intrinsics.areEqual(this.youtubeVideoId, videoDetailsResponseEntity.youtubeVideoId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.youtubeVideoId;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "VideoDetailsResponseEntity(youtubeVideoId=" + this.youtubeVideoId + ")";
    }
}
