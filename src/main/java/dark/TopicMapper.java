/*
 * Converts a topic response entity into a Topic by copying every field and replacing a null
 * thumbnail URL with an empty string.
 */
package dark;

public final class TopicMapper {
    public static final Topic toTopic(TopicResponseEntity topicResponseEntity) {
        String id = topicResponseEntity.getId();
        String title = topicResponseEntity.getTitle();
        String thumbnailUrl = topicResponseEntity.getThumbnailUrl();
        // Only the thumbnail is defaulted; id and title pass through even when null.
        if (thumbnailUrl == null) {
            thumbnailUrl = "";
        }
        return new Topic(id, title, thumbnailUrl, topicResponseEntity.isNew(), topicResponseEntity.getContentCompletedModules(), topicResponseEntity.getTotalModules());
    }
}
