/*
 * Validates a typed withdrawal amount against a minimum and loads the wallet balance for a
 * withdraw screen. parseAmount reduces the input text to its digits, and both validateAmount and
 * setAmount use it. validateAmount toggles the minimum error and the submit button.
 * fetchWalletBalance keeps its request in a composite subscription that unsubscribe clears.
 */
package dark;

import kotlin.text.Regex;

public final class WithdrawPresenter2 {
    private final BookingRepository4 driver;
    private long minimumAmount;
    private final WithdrawView view;
    private CompositeSubscription compositeSubscription;
    private final ShipmentBooking booking;

    public WithdrawPresenter2(WithdrawView chatView3, long minimumAmount, BookingRepository4 driver, ShipmentBooking booking) {
        this.view = chatView3;
        this.minimumAmount = minimumAmount;
        this.driver = driver;
        this.booking = booking;
        this.compositeSubscription = new CompositeSubscription();
    }

    public final void setMinimumAmount(long minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public final void validateBalance() {
        fetchWalletBalance();
        // The choice between sufficient and insufficient depends only on whether a booking was
        // given. The fetched balance arrives later through setBalance and does not affect it.
        if (this.booking != null) {
            this.view.showSufficientBalance();
        } else {
            this.view.showInsufficientBalance();
        }
    }

    public final void validateAmount(String input) {
        long parseAmount = parseAmount(input);
        long minimum = this.minimumAmount;
        // With a minimum of 10000, the input 5.000 gives 5000, so the error shows and submit is
        // disabled. An empty input gives 0, which hides the error but still disables submit.
        if (1 <= parseAmount && minimum > parseAmount) {
            this.view.showMinimumError();
        } else {
            this.view.hideMinimumError();
        }
        if (parseAmount < this.minimumAmount) {
            this.view.disableSubmit();
        } else {
            this.view.enableSubmit();
        }
    }

    public final long parseAmount(String input) {
        // keep only the digits of the typed amount
        if (new Regex("[^0-9]").replace(input, "").length() > 0) {
            return Long.parseLong(new Regex("[^0-9]").replace(input, ""));
        }
        return 0;
    }

    public final void setAmount(String input) {
        this.view.showAmount(parseAmount(input));
    }

    public final void fetchWalletBalance() {
        this.view.showLoading();
        this.compositeSubscription.add(this.driver.fetchSupportInfo(new ResultCallback3<ConsumerWalletBalanceResponse>() {
            public void handleBalance(ConsumerWalletBalanceResponse response) {
                WithdrawPresenter2.this.view.hideLoading();
                if (response != null && response.isSuccess()) {
                    WithdrawView chatView3 = WithdrawPresenter2.this.view;
                    ConsumerWalletBalanceData data = response.getData();
                    String balance;
                    int parsedBalance;
                    if (data != null && (balance = data.getBalance()) != null) {
                        // A balance that is not a plain integer string, such as one with a decimal
                        // point, throws NumberFormatException here.
                        parsedBalance = Integer.parseInt(balance);
                    } else {
                        parsedBalance = 0;
                    }
                    chatView3.setBalance(parsedBalance);
                } else {
                    WithdrawPresenter2.this.view.showError();
                }
            }

            @Override
            public void onError(String message) {
                WithdrawPresenter2.this.view.hideLoading();
                WithdrawPresenter2.this.view.showError();
            }

            @Override
            public void onSuccess(ConsumerWalletBalanceResponse consumerWalletBalanceResponse) {
                handleBalance(consumerWalletBalanceResponse);
            }
        }));
    }

    public final void unsubscribe() {
        this.compositeSubscription.clear();
    }
}
