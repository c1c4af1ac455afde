/*
 * Dagger members injector for the withdrawal activity. It fetches a presenter and a
 * DispatchingScreenInjector from its providers and stores them on the activity, the presenter
 * first.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GopayWithdrawalActivityMembersInjector implements MembersInjector {
  private Provider<WithdrawalRequestAction> presenterProvider;

  private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;

  @Override
  public void injectMembers(Object obj) {
    injectActivity((GopayWithdrawalActivity) obj);
  }

  public void injectActivity(GopayWithdrawalActivity gopayWithdrawalActivity) {
    // Each injection asks the provider again, so how many presenter instances there are depends on
    // how the provider is scoped.
    ActivityInjectionHelper.injectPresenter(gopayWithdrawalActivity, this.presenterProvider.get());
    injectDispatchingScreenInjector(gopayWithdrawalActivity, this.dispatchingScreenInjectorProvider.get());
  }

  public static void injectDispatchingScreenInjector(GopayWithdrawalActivity gopayWithdrawalActivity, DispatchingScreenInjector dispatchingScreenInjector) {
    gopayWithdrawalActivity.dispatchingScreenInjector = dispatchingScreenInjector;
  }
}
