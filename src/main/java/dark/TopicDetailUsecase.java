/*
 * Fetches a topic's module items by passing the topic id straight to
 * LmsRepository.fetchModuleItems.
 */
package dark;

import io.reactivex.Single;

public final class TopicDetailUsecase {
  private final LmsRepository repository;

  public TopicDetailUsecase(LmsRepository repository) {
    this.repository = repository;
  }

  public final Single<TopicDetailResult> fetchTopicDetail(String topicId) {
    return repository.fetchModuleItems(topicId);
  }
}
