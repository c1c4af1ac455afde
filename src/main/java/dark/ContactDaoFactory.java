/*
 * Supplies a ContactDao to Dagger: each get() takes the database from its provider and hands it to
 * DatabaseModule.provideContactDao, and a null result is turned into a NullPointerException
 * carrying the given message.
 */
package dark;

import com.obvaria.conversations.database.ConversationsDatabase;
import com.obvaria.conversations.di.conversations.DatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Retrieves the contact DAO.
 */

public final class ContactDaoFactory implements Factory<ContactDao> {
  private final Provider<ConversationsDatabase> databaseProvider;

  public ContactDaoFactory(Provider<ConversationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactDao get() {
    // The provider is asked again on every call, so whether callers share one database depends on
    // that provider's scope.
    return provideContactDao(databaseProvider.get());
  }

  public static ContactDaoFactory create(Provider<ConversationsDatabase> databaseProvider) {
    return new ContactDaoFactory(databaseProvider);
  }

  public static ContactDao provideContactDao(ConversationsDatabase database) {
    return Preconditions.checkNotNull(DatabaseModule.provideContactDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
