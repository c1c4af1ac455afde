/*
 * Wraps the PubNubConnection into a PubNubClient with one call to
 * PubNubModule.createPubNubConfigurator, reading the connection provider only when provide() runs.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.di.PubNubModule;
import javax.inject.Provider;

/**
 * Supplies PubNubClient from a PubNubConnection through createPubNubConfigurator.
 */
public final class PubNubConfigFactory implements Factory {
  private final PubNubModule module;

  /**
   * Its PubNubConnection type is what PubNubConnectionFactory yields, so that factory's inputs,
   * the profile repository and LocalizedStrings, are resolved first.
   */
  private final Provider<PubNubConnection> connectionProvider;

  public PubNubConfigFactory(PubNubModule module,
                             Provider<PubNubConnection> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PubNubClient provide() {
    // A null client from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.createPubNubConfigurator(connectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PubNubConfigFactory create(PubNubModule module,
      Provider<PubNubConnection> connectionProvider) {
    return new PubNubConfigFactory(module, connectionProvider);
  }

  public static PubNubClient proxyCreatePubNubConfigurator(PubNubModule instance,
      PubNubConnection pubNubConnection) {
    return Preconditions.checkNotNull(instance.createPubNubConfigurator(pubNubConnection),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
