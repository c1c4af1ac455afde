/*
 * TopicsSource that returns the repository's fetchTopics Single as is, adding no mapping, caching
 * or error handling.
 */
package dark;

import io.reactivex.Single;

public final class RepositoryTopicsSource implements TopicsSource {
    private final LmsRepository repository;

    public RepositoryTopicsSource(LmsRepository lmsRepository) {
        this.repository = lmsRepository;
    }

    @Override // dark.TopicsSource
    public Single<TopicListResult> getTopics() {
        return this.repository.fetchTopics();
    }
}
