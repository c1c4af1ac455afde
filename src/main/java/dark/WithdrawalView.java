/*
 * View contract for the withdrawal screen: commands to show progress, balance, destination,
 * confirmation, success and failure, plus a lifecycle scope provider for AutoDispose. The nested
 * helper calls withdrawalFailed with a null message when the default argument is requested.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import java.util.Locale;

public interface WithdrawalView extends MvpView2 {
    void clearInput();

    void dismissDialog();

    void enableSubmit();

    void finishScreen();

    void goBack();

    void hideProgress();

    void navigateBack();

    void refreshBalance();

    void resetForm();

    void selectWithdrawalType(WithdrawalType withdrawalType);

    void setLocale(Locale locale);

    void setWithdrawalType(WithdrawalType withdrawalType);

    void showBalance(Balance balance);

    void showBankName(String str);

    void showCancelled();

    void showConfirmation();

    void showDestination(String str, WithdrawalType withdrawalType);

    void showHelp();

    void showProgress();

    void showSuccessMessage(String str);

    void showWithdrawalSuccess(double d, String str, TopUpResultListener topUpResultListener);

    void withdrawalFailed(String str);

    void showDefaultError();

    LifecycleScopeProvider<Lifecycle.Event> lifecycleProvider(Lifecycle.Event event);

    public final class WithdrawalViewDefaultsKt {
        /**
         * Bit 0 of i asks for the default: with i equal to 1 the message becomes null before the
         * call; a non-null obj throws UnsupportedOperationException before any call on the view.
         */
        public static void withdrawalFailed$default(WithdrawalView withdrawalView, String str, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    str = (String) null;
                }
                withdrawalView.withdrawalFailed(str);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: withdrawalFailed");
        }
    }
}
