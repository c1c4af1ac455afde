/*
 * Wraps the topics array of a JSON payload for Gson. The list stays null when the key is absent,
 * so getTopics can return null. equals treats two null lists as equal and hashCode gives 0 for
 * null. Otherwise both use the list's own equals and hashCode, which compare element by element.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsDataEntity {

    @SerializedName("topics")
    private List<TopicResponseEntity> topics;

    public final List<TopicResponseEntity> getTopics() {
        return this.topics;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicsDataEntity) {
                TopicsDataEntity topicsDataEntity = (TopicsDataEntity) o;
                if (Intrinsics.areEqual(this.topics, topicsDataEntity.topics)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<TopicResponseEntity> list = this.topics;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "TopicsDataEntity(topics=" + this.topics + ")";
    }
}
