package dark;

import com.obvaria.conversations.ConversationsRepository;

/**
 * The repository's graph (ConversationsRepositoryComponentImpl): fills the repository's injected fields.
 */
public interface ConversationsRepositoryComponent {
    void inject(ConversationsRepository repository);
}
