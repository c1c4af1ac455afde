/*
 * Wraps one module call so a dependency graph can build BidStateMachine objects on demand. get()
 * and provide() read the BidAnalytics provider at call time, while the static proxy takes a value
 * that is already built. Both throw NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.di.BidModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a BidStateMachine from BidModule.createBidProcessor, built from a BidAnalytics.
 */
public final class BidFactory implements Factory {
  private final BidModule module;

  private final Provider<BidAnalytics> bidRequestProvider;

  public BidFactory(BidModule module, Provider<BidAnalytics> bidRequestProvider) {
    this.module = module;
    this.bidRequestProvider = bidRequestProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BidStateMachine provide() {
    return Preconditions.checkNotNull(
        module.createBidProcessor(bidRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BidFactory create(BidModule module, Provider<BidAnalytics> bidRequestProvider) {
    return new BidFactory(module, bidRequestProvider);
  }

  /**
   * Takes an already-built BidAnalytics, so no provider is read. The null rule is the same as in
   * provide().
   */
  public static BidStateMachine proxyCreateBidProcessor(BidModule instance,
      BidAnalytics bidRequestSource) {
    return Preconditions.checkNotNull(
        instance.createBidProcessor(bidRequestSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
