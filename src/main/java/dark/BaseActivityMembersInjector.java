/*
 * Dagger member injection for BaseActivity: each injectMembers call takes one presenter from the
 * provider and writes it into the activity's presenter field through the static setter, which
 * callers can also use directly.
 */
package dark;

import com.obvaria.driver.incomecommon.BaseActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector<P extends BaseIncomePresenter<? extends ScreenView2>> implements MembersInjector {
  private Provider<P> presenterProvider;

  public BaseActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The unchecked cast throws ClassCastException if the instance is not a BaseActivity.
    injectActivity((BaseActivity<P>) instance);
  }

  public void injectActivity(BaseActivity<P> activity) {
    setPresenter(activity, presenterProvider.get());
  }

  public static <P extends BaseIncomePresenter<? extends ScreenView2>> void setPresenter(
      BaseActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
