/*
 * get takes a LifecycleStateHolder from its provider and hands it to the static provide, which
 * returns what WebsocketModule.provideBabbleLifecycle builds. create and provide are the static
 * entry points the graph calls.
 */
package dark;

import com.obvaria.conversations.di.client.WebsocketModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the BabbleLifecycleStates of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class BabbleLifecycleStatesFactory implements Factory<BabbleLifecycleStates> {
  private final Provider<LifecycleStateHolder> lifecycleProvider;

  public BabbleLifecycleStatesFactory(Provider<LifecycleStateHolder> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BabbleLifecycleStates get() {
    // Nothing is cached here, so each get asks the provider again and calls the module again.
    return provide(lifecycleProvider.get());
  }

  public static BabbleLifecycleStatesFactory create(Provider<LifecycleStateHolder> lifecycleProvider) {
    return new BabbleLifecycleStatesFactory(lifecycleProvider);
  }

  public static BabbleLifecycleStates provide(LifecycleStateHolder lifecycle) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(WebsocketModule.provideBabbleLifecycle(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
