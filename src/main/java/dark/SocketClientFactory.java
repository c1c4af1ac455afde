/*
 * Supplies a SocketClient to the dependency graph. The factory holds a Scarlet provider, and each
 * get() resolves a Scarlet from it and passes that Scarlet to WebsocketModule.socketClient through
 * provide.
 */
package dark;

import com.obvaria.conversations.di.client.WebsocketModule;
import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SocketClient of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class SocketClientFactory implements Factory<SocketClient> {
  /**
   * Kept unresolved until get() runs, so the Scarlet is requested only when a client is actually
   * provided.
   */
  private final Provider<Scarlet> scarletProvider;

  public SocketClientFactory(Provider<Scarlet> scarletProvider) {
    this.scarletProvider = scarletProvider;
  }

  @Override
  public SocketClient get() {
    return provide(scarletProvider.get());
  }

  public static SocketClientFactory create(Provider<Scarlet> scarletProvider) {
    return new SocketClientFactory(scarletProvider);
  }

  public static SocketClient provide(Scarlet scarlet) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null client.
    return Preconditions.checkNotNull(WebsocketModule.socketClient(scarlet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
