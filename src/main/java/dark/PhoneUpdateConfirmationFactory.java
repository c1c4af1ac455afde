/*
 * Provides the confirmation presenter by reading the fragment, the use case and the analytics
 * tracker from their providers. It passes them to the confirmation module's providePresenter. The
 * static providePresenter does the same step for callers that already hold the values, as the
 * confirmation component does.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.confirmation.di.PhoneUpdateConfirmationScreenInjector;
import javax.inject.Provider;

public final class PhoneUpdateConfirmationFactory implements Factory<PhoneUpdateInfoPresenter> {

  private PhoneUpdateConfirmationScreenInjector.PhoneUpdateConfirmationModule module;

  private Provider<PhoneUpdateUsecase> interactorProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<PhoneUpdateConfirmationFragment> viewProvider;


  @Override
  public PhoneUpdateInfoPresenter get() {
    return createPresenter();
  }

  public PhoneUpdateInfoPresenter createPresenter() {
    // Each call pulls new values from all three providers, in the order view, interactor,
    // analytics, since Java evaluates arguments left to right.
    return providePresenter(module, viewProvider
            .get(), interactorProvider.get(), analyticsProvider.get());
  }

  public static PhoneUpdateInfoPresenter providePresenter(
      PhoneUpdateConfirmationScreenInjector.PhoneUpdateConfirmationModule instance,
      PhoneUpdateConfirmationFragment view,
      PhoneUpdateUsecase interactor,
      DriverAnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, interactor, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
