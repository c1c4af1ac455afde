/*
 * Builds the transaction progress presenter, taking the tracker and locale from the host
 * dependency rather than passing the host itself.
 */
package com.talrirel.pulsa.transaction.di;

import com.talrirel.pulsa.view.PulsaActivity;

import dark.EmptyHolder;
import dark.PaymentHistoryService;
import dark.PulsaRouter;
import dark.PulsaPaymentFragment;
import dark.PulsaPaymentView;
import dark.PulsaTransactionProgressPresenter;

public final class PulsaTransactionProgressModule {

    public final PulsaTransactionProgressPresenter providePulsaTransactionProgressPresenter(PulsaPaymentFragment fragment, PulsaRouter.PulsaHost dependency, PaymentHistoryService interactor, PulsaActivity activity, EmptyHolder emptyHolder) {
        // The cast requires the given fragment to implement PulsaPaymentView; otherwise it throws
        // ClassCastException when this is provided.
        return new PulsaTransactionProgressPresenter((PulsaPaymentView) fragment, activity, interactor, dependency.getTracker(), dependency.getLocale(), emptyHolder);
    }
}
