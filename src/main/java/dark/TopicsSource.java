/*
 * Supplies the topics screen's list as an RxJava Single of TopicListResult.
 */
package dark;

import io.reactivex.Single;

public interface TopicsSource {
    Single<TopicListResult> getTopics();
}
