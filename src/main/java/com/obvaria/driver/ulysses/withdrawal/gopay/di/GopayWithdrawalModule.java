/*
 * Builds the WithdrawalRequestAction from GopayWithdrawalActivity, using the activity itself as
 * the amount callback together with the type and amount it reads from its intent.
 */
package com.obvaria.driver.ulysses.withdrawal.gopay.di;

import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;

import dark.WithdrawAmountCallback;
import dark.WithdrawalRequestAction;

public final class GopayWithdrawalModule {

    public final WithdrawalRequestAction provideWithdrawalRequest(GopayWithdrawalActivity screen) {
        return new WithdrawalRequestAction((WithdrawAmountCallback) screen, screen.getWithdrawalType(), screen.getMaxTopupAmount());
    }
}
