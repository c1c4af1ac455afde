/*
 * Wires the payment confirmation screen by hand. A PulsaPaymentPresenter built from the data
 * source and the host is handed to the VoucherConfirmationView along with both formatters.
 */
package com.talrirel.pulsa.payment.di;

import com.talrirel.pulsa.view.PulsaActivity;

import dark.CurrencyFormatter2;
import dark.PhoneFormatter;
import dark.PulsaDataSource;
import dark.PulsaRouter;
import dark.PulsaPaymentPresenter;
import dark.VoucherConfirmationView;

public final class PaymentConfirmationModule {

    public final VoucherConfirmationView providePaymentConfirmationPresenter(PulsaActivity activity, PulsaPaymentPresenter repository, CurrencyFormatter2 formatter, PhoneFormatter phoneFormatter) {
        // The activity is passed in three constructor positions: first, fourth and last.
        return new VoucherConfirmationView(activity, repository, formatter, activity, phoneFormatter, activity);
    }

    public final PulsaPaymentPresenter providePaymentConfirmationRepository(PulsaDataSource interactor, PulsaRouter.PulsaHost dependency) {
        return new PulsaPaymentPresenter(interactor, dependency);
    }
}
