package dark;

import com.obvaria.conversations.database.ConversationsDatabase;
import com.obvaria.conversations.di.conversations.DatabaseModule;

/**
 * Retrieves the contact DAO.
 */

public final class ContactDaoFactory implements cpA<ContactDao> {
  private final cwK<ConversationsDatabase> databaseProvider;

  public ContactDaoFactory(cwK<ConversationsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactDao get() {
    // Each get asks the provider for the database and builds the DAO from it. This factory keeps
    // no DAO of its own.
    return provideContactDao(databaseProvider.get());
  }

  public static ContactDaoFactory create(cwK<ConversationsDatabase> databaseProvider) {
    return new ContactDaoFactory(databaseProvider);
  }

  public static ContactDao provideContactDao(ConversationsDatabase database) {
    return cpF.Ι(DatabaseModule.provideContactDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
