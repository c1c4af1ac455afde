/*
 * Builds an InboxRepository for the dependency graph. It passes an InboxDao, a NetworkFactory and
 * a ConversationViewModel, each fetched fresh from its provider, to the module's
 * createInboxRepository. get() and provide() use the stored providers. The static provideNonNull
 * serves callers that already hold the values. Nothing is cached between calls.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxRepositoryFactory implements Factory {
   private final InboxModule module;
   private final Provider<InboxDao> inboxDaoProvider;
   private final Provider<NetworkFactory> networkFactoryProvider;
   private final Provider<ConversationViewModel> conversationViewModelProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public InboxRepositoryFactory(InboxModule module, Provider<InboxDao> inboxDaoProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider) {
      this.module = module;
      this.inboxDaoProvider = inboxDaoProvider;
      this.networkFactoryProvider = networkFactoryProvider;
      this.conversationViewModelProvider = conversationViewModelProvider;
   }

   public InboxRepository provide() {
      return provideNonNull(this.module, this.inboxDaoProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get());
   }

   public static InboxRepositoryFactory create(InboxModule module, Provider<InboxDao> inboxDaoProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider) {
      return new InboxRepositoryFactory(module, inboxDaoProvider, networkFactoryProvider, conversationViewModelProvider);
   }

   public static InboxRepository provideNonNull(InboxModule module, InboxDao inboxDao, NetworkFactory networkFactory, ConversationViewModel conversationViewModel) {
      // checkNotNull throws NullPointerException with this message if the module returns null, so
      // callers always get a non-null repository.
      return Preconditions.checkNotNull(module.createInboxRepository(inboxDao, networkFactory, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
   }
}
