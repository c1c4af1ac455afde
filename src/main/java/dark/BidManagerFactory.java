/*
 * Builds a BidManager from an Android Context by calling BidModule.createBidManager. It reads the
 * Context provider again on each provide() call and throws NullPointerException with the shown
 * message when the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.BidModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BidManagerFactory implements Factory {
  private final BidModule module;

  private final Provider<Context> contextProvider;

  public BidManagerFactory(BidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BidManager provide() {
    return Preconditions.checkNotNull(module.createBidManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BidManagerFactory create(BidModule module, Provider<Context> contextProvider) {
    return new BidManagerFactory(module, contextProvider);
  }

  /**
   * Does the same check as provide() with a Context the caller already holds, so contextProvider
   * plays no part.
   */
  public static BidManager proxyCreateBidManager(BidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createBidManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
