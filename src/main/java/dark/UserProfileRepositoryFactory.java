package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the UserProfile of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class UserProfileRepositoryFactory implements Factory<UserProfile> {
  private final Provider<UserProfileRepository> localUserProfileRepositoryProvider;

  private final Provider<RemoteUserProfileRepository> remoteUserProfileRepositoryProvider;

  public UserProfileRepositoryFactory(Provider<UserProfileRepository> localUserProfileRepositoryProvider, Provider<RemoteUserProfileRepository> remoteUserProfileRepositoryProvider) {
    this.localUserProfileRepositoryProvider = localUserProfileRepositoryProvider;
    this.remoteUserProfileRepositoryProvider = remoteUserProfileRepositoryProvider;
  }

  @Override
  public UserProfile get() {
    return provide(localUserProfileRepositoryProvider.get(), remoteUserProfileRepositoryProvider.get());
  }

  public static UserProfileRepositoryFactory create(Provider<UserProfileRepository> localUserProfileRepositoryProvider, Provider<RemoteUserProfileRepository> remoteUserProfileRepositoryProvider) {
    return new UserProfileRepositoryFactory(localUserProfileRepositoryProvider, remoteUserProfileRepositoryProvider);
  }

  public static UserProfile provide(UserProfileRepository localUserProfileRepository, RemoteUserProfileRepository remoteUserProfileRepository) {
    return Preconditions.checkNotNull(ConversationsClientModule.provideUserProfileRepository(localUserProfileRepository, remoteUserProfileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
