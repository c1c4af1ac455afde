package com.talrirel.pulsa.history.di;

import com.talrirel.pulsa.history.view.PulsaHistoryFragment;
import dagger.Module;
import dagger.Provides;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.PulsaOrderDetailView;
import dark.PaymentHistoryService;
import dark.PhoneFormatter;
import dark.PulsaHistoryPresenter;
import java.util.Locale;

/** The pulsa history screen's presenter and the card that shows one order's details. */
@Module
public final class PulsaHistoryModule {

    @Provides
    public final PulsaHistoryPresenter providePulsaHistoryPresenter(PulsaHistoryFragment fragment, PaymentHistoryService paymentHistoryService, Locale locale) {
        return new PulsaHistoryPresenter(fragment, paymentHistoryService, locale);
    }

    @Provides
    public final PulsaOrderDetailView provideOrderDetailComponent(PulsaHistoryFragment fragment, PhoneFormatter phoneFormatter, CurrencyFormatter2 currencyFormatter, DateUtils dateUtils, Locale locale) {
        return new PulsaOrderDetailView(fragment.requireActivity(), phoneFormatter, currencyFormatter, dateUtils, locale);
    }
}
