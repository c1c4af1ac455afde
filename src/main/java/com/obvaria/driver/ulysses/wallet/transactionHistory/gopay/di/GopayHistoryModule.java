/*
 * Provides a GopayHistoryPresenter built around the TransactionHistoryActivity2 contract it
 * receives.
 */
package com.obvaria.driver.ulysses.wallet.transactionHistory.gopay.di;

import dark.GopayHistoryPresenter;
import dark.TransactionHistoryActivity2;

public final class GopayHistoryModule {
    public final GopayHistoryPresenter provideGoPayHistoryRepository(TransactionHistoryActivity2 contract) {
        return new GopayHistoryPresenter(contract);
    }
}
