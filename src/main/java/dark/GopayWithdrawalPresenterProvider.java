/*
 * Dagger factory that makes the withdrawal presenter by asking the module for one, using the
 * activity supplied by the provider. A null result from the module is turned into a
 * NullPointerException with a fixed message.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import com.obvaria.driver.ulysses.withdrawal.gopay.di.GopayWithdrawalModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GopayWithdrawalPresenterProvider implements Factory {
  private Provider<GopayWithdrawalActivity> activityProvider;
  private GopayWithdrawalModule module;

  @Override
  public Object get() {
    return getPresenter();
  }

  public WithdrawalRequestAction getPresenter() {
    return providePresenter(this.module, this.activityProvider.get());
  }

  public static WithdrawalRequestAction providePresenter(GopayWithdrawalModule gopayWithdrawalModule, GopayWithdrawalActivity gopayWithdrawalActivity) {
    // Preconditions.checkNotNull throws instead of returning null.
    return Preconditions.checkNotNull(gopayWithdrawalModule.provideWithdrawalRequest(gopayWithdrawalActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
