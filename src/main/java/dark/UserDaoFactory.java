/*
 * A factory that supplies a ChatUserDao. Each get fetches the conversations database from the
 * provider and passes it to DatabaseModule.provideUserDao.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.conversations.database.ConversationsDatabase;
import com.obvaria.conversations.di.conversations.DatabaseModule;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<ChatUserDao> {

  private final Provider<ConversationsDatabase> databaseProvider;

  public UserDaoFactory(Provider<ConversationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatUserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static UserDaoFactory create(Provider<ConversationsDatabase> databaseProvider) {
    return new UserDaoFactory(databaseProvider);
  }

  public static ChatUserDao provideUserDao(ConversationsDatabase database) {
    // Preconditions.checkNotNull throws with this message if the module returns null, so get never
    // hands back null.
    return Preconditions.checkNotNull(
        DatabaseModule.provideUserDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
