/*
 * Wallet state contract for the presentation layer: balance fetches paired with two publish
 * subjects that carry the fetched values, plus the linked status and the feature checks.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public interface WalletState {
    boolean isBenefitsEnabled();

    Single<Double> fetchBalance();

    Single<Double> fetchGoPayBalance();

    PublishSubject<Double> getBalanceSubject();

    PublishSubject<Double> getGoPaySubject();

    boolean isTransactionHistoryEnabled();

    boolean isWithdrawalEnabled();

    Single<Boolean> observeLinkedStatus();

    boolean isSetPinPromptEnabled();
}
