/*
 * Stores a module and a DriverSessionRepository provider, both set by the constructor. On each
 * get, it asks the provider for a repository and has the module's provideRetryingRequester build
 * the result, throwing NullPointerException if that result is null.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;

/**
 * Produces a RetryingRequester over a DriverSessionRepository. PresenterOtpFactory takes a
 * RetryingRequester provider as one of its inputs.
 */
public final class PresenterRetryingRequesterFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<DriverSessionRepository> bookingDataSourceProvider;

  /**
   * Both arguments are stored as given, without checks. A null provider only shows up when
   * newInstance calls get on it.
   */
  public PresenterRetryingRequesterFactory(PresenterModule presenterModule,
      Provider<DriverSessionRepository> bookingDataSourceProvider) {
    this.presenterModule = presenterModule;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public RetryingRequester newInstance() {
    return provideRetryingRequester(presenterModule, bookingDataSourceProvider.get());
  }

  public static RetryingRequester provideRetryingRequester(PresenterModule instance,
      DriverSessionRepository bookingDataSource) {
    return Preconditions.checkNotNull(instance.provideRetryingRequester(bookingDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
