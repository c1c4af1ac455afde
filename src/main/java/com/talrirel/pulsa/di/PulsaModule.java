/*
 * Builds the pulsa screen's objects for Dagger. The network client creates a PulsaApi service on
 * the GOPAY server, and PulsaRepositoryImpl wraps it and is bound as TransactionApi. Every later
 * step (the pulsa data source, the page-keyed history source, its factory and the history service)
 * works through that wrapper, not through the raw API. The presenter and the three formatters
 * depend only on the activity, the host and the retry provider.
 */
package com.talrirel.pulsa.di;

import com.talrirel.pulsa.view.PulsaActivity;
import dagger.Module;
import dagger.Provides;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.EmptyHolder;
import dark.HistoryDataSourceFactory;
import dark.HistoryPageKeyedSource;
import dark.NetworkClient;
import dark.PaymentHistoryService;
import dark.PhoneFormatter;
import dark.PinHistoryRepository;
import dark.PulsaApi;
import dark.PulsaDataSource;
import dark.PulsaDataSourceImpl;
import dark.PulsaRepositoryImpl;
import dark.PulsaRouter;
import dark.PulsaTopUpPresenter;
import dark.RetryProvider;
import dark.TransactionApi;

/**
 * The pulsa screen's objects: its top-up presenter, the formatters in the host's locale, and the
 * chain from the network client to the payment history.
 */
@Module
public final class PulsaModule {

    @Provides
    public final PulsaTopUpPresenter provideActivityComponent(PulsaActivity activity, PulsaRouter.PulsaHost host, EmptyHolder emptyHolder, CurrencyFormatter2 currencyFormatter, RetryProvider retryProvider) {
        // Only the retry provider's action reaches the presenter, read once when the presenter is
        // built. The formatter and the holder also go in swapped, compared with this method's
        // parameter order.
        return new PulsaTopUpPresenter(activity, host, currencyFormatter, emptyHolder, retryProvider.getAction());
    }

    @Provides
    public final CurrencyFormatter2 provideCurrencyFormatter(PulsaRouter.PulsaHost host) {
        return new CurrencyFormatter2(host.getLocale());
    }

    @Provides
    public final PhoneFormatter providePhoneFormatter(PulsaRouter.PulsaHost host) {
        return new PhoneFormatter(host.getLocale());
    }

    @Provides
    public final DateUtils provideDateUtils(PulsaRouter.PulsaHost host) {
        return new DateUtils(host.getLocale());
    }

    @Provides
    public final PulsaApi providePulsaApi(NetworkClient networkClient) {
        return networkClient.createService(PulsaApi.class, NetworkClient.ServerType.GOPAY);
    }

    @Provides
    public final TransactionApi provideTransactionApi(PulsaApi api) {
        // Anything that asks for TransactionApi receives this repository wrapped around the
        // Retrofit-style service.
        return new PulsaRepositoryImpl(api);
    }

    @Provides
    public final PulsaDataSource providePulsaDataSource(TransactionApi transactionApi) {
        return new PulsaDataSourceImpl(transactionApi);
    }

    @Provides
    public final HistoryPageKeyedSource provideHistoryPageKeyedSource(TransactionApi transactionApi) {
        // None of these methods carries a scope annotation, so Dagger calls each one per
        // injection, and the factory below may hold a different source from any other object that
        // asks for one.
        return new HistoryPageKeyedSource(transactionApi);
    }

    @Provides
    public final HistoryDataSourceFactory provideHistoryDataSourceFactory(HistoryPageKeyedSource source) {
        return new HistoryDataSourceFactory(source);
    }

    @Provides
    public final PaymentHistoryService providePaymentHistoryService(TransactionApi transactionApi, HistoryDataSourceFactory historyDataSourceFactory) {
        // The history service is a PinHistoryRepository built on the same TransactionApi wrapper
        // and the page factory.
        return new PinHistoryRepository(transactionApi, historyDataSourceFactory);
    }
}
