/*
 * Wallet data contract: two balance fetches and a linked-status check, each returned as an Rx
 * Single, plus four feature-toggle checks.
 */
package dark;

import io.reactivex.Single;

public interface WalletRepository {
    boolean isBenefitsEnabled();

    Single<Double> fetchDriverBalance(String str);

    Single<String> fetchLinkedBalance();

    boolean isWithdrawalEnabled();

    boolean isSetPinPromptEnabled();

    boolean isTransactionHistoryEnabled();

    Single<Boolean> observeLinkedStatus();
}
