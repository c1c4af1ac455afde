/*
 * MVP view contract for the wallet screen: loading, progress, content, empty and error states,
 * balance items, entry points to other sections, the PIN prompt, and access to intents and
 * resources.
 */
package dark;

import android.content.Intent;
import android.content.res.Resources;

public interface WalletView extends MvpView2 {
    void clearItems();

    void hideLoading();

    void hidePinPrompt();

    void navigateBack();

    void refresh();

    void showBenefits();

    void showContent();

    void showEmptyState();

    void showError();

    void showItems(Balance balance);

    void showLoading();

    void showPinPrompt();

    void showProgress();

    void showTransactionHistory();

    void showWithdrawal();

    void startActivityIntent(Intent intent);

    void updateItems(Balance balance);

    Resources getResources();

    void hideProgress(); void setRefreshing(boolean refreshing);
}
