/*
 * Writes presenters into fragment presenter fields for Dagger. injectMembers draws a new presenter
 * from the provider on each call and assigns it through setPresenter. The two injectPresenter
 * overloads assign a presenter the caller supplies to other fragment types and never touch the
 * provider.
 */
package dark;

import com.obvaria.driver.incomecommon.BaseFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends BaseIncomePresenter<? extends ScreenView2>> implements MembersInjector {
  private Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((BaseFragment<P>) instance);
  }

  public void injectFragment(BaseFragment<P> fragment) {
    // provider.get runs once per injection, so whether fragments share a presenter depends on how
    // the provider's binding is scoped.
    setPresenter(fragment, presenterProvider.get());
  }

  public static <P extends BaseIncomePresenter<? extends ScreenView2>> void setPresenter(
      BaseFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  /** Sets the presenter of a presenter-driven fragment (com.obvaria.driver.base.BaseFragment). */
  public static <P extends BasePresenter5<?>> void injectPresenter(
      com.obvaria.driver.base.BaseFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  /** Sets the presenter of the hail OTP screen, whose presenter holds its view from construction. */
  public static void injectPresenter(
      com.obvaria.driver.ulysses.hail.otp.HailInputOtpFragment instance, HailInputOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
