/*
 * A factory that supplies a ConversationsStore by fetching the database from its provider and
 * passing it to DatabaseModule.
 */
package dark;

import com.obvaria.conversations.database.ConversationsDatabase;
import com.obvaria.conversations.di.conversations.DatabaseModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ChatDaoFactory implements Factory<ConversationsStore> {

  private final Provider<ConversationsDatabase> databaseProvider;

  public ChatDaoFactory(Provider<ConversationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationsStore get() {
    // The database is requested from the provider on every get call; whether that is one shared
    // instance depends on the provider.
    return provideConversationsChatDao(databaseProvider.get());
  }

  public static ChatDaoFactory create(Provider<ConversationsDatabase> databaseProvider) {
    return new ChatDaoFactory(databaseProvider);
  }

  public static ConversationsStore provideConversationsChatDao(ConversationsDatabase database) {
    // Preconditions.checkNotNull throws with this message if the module returns null, so the
    // result is not null.
    return Preconditions.checkNotNull(
        DatabaseModule.provideConversationsChatDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
