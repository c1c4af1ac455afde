/*
 * Dagger factory for the chat client's connection state. get, create and provide all end in the
 * module's static provider method.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ConnectionStateHolder of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class ConnectionStateHolderFactory implements Factory<ConnectionStateHolder> {

  public ConnectionStateHolderFactory() {

  }

  @Override
  public ConnectionStateHolder get() {
    // Asks the module again on each get and keeps nothing itself.
    return provide();
  }

  public static ConnectionStateHolderFactory create() {
    return new ConnectionStateHolderFactory();
  }

  public static ConnectionStateHolder provide() {
    // Throws NullPointerException with this message if the module gives null.
    return Preconditions.checkNotNull(ConversationsClientModule.provideWSConnectionState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
