/*
 * Yields an EarningPresenter built by PresenterModule.provideEarningPresenter from a
 * BookingRepository4 and a FirebaseConfigService. Each is fetched from its provider on every get
 * call, and a null result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterEarningFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public EarningPresenter newInstance() {
    return provideEarningPresenter(presenterModule, bookingRepositoryProvider.get(), firebaseConfigServiceProvider.get());
  }

  public static EarningPresenter provideEarningPresenter(PresenterModule instance,
      BookingRepository4 bookingRepository, FirebaseConfigService firebaseConfigService) {
    // Arguments follow the module method's order: repository first, config service second.
    return Preconditions.checkNotNull(instance.provideEarningPresenter(bookingRepository, firebaseConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
