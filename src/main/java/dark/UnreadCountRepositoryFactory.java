package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the TotalCountSource of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class UnreadCountRepositoryFactory implements Factory<TotalCountSource> {
  private final Provider<UnreadChannelCounter> localRepositoryProvider;

  private final Provider<UnreadCountRepository> remoteRepositoryProvider;

  public UnreadCountRepositoryFactory(Provider<UnreadChannelCounter> localRepositoryProvider, Provider<UnreadCountRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public TotalCountSource get() {
    return provide(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static UnreadCountRepositoryFactory create(Provider<UnreadChannelCounter> localRepositoryProvider, Provider<UnreadCountRepository> remoteRepositoryProvider) {
    return new UnreadCountRepositoryFactory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static TotalCountSource provide(UnreadChannelCounter localRepository, UnreadCountRepository remoteRepository) {
    return Preconditions.checkNotNull(ConversationsClientModule.provideUnreadCountRepository(localRepository, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
