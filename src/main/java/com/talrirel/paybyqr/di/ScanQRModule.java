package com.talrirel.paybyqr.di;

import com.talrirel.paybyqr.view.ScanQRActivity;
import dagger.Module;
import dagger.Provides;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.EmptyHolder;
import dark.NetworkClient;
import dark.PayByQRSdk;
import dark.PayByQRPaymentApi;
import dark.PaymentDataSource;
import dark.PaymentRequestSource;
import dark.PaymentState;
import dark.PaymentStateStore;
import dark.PermissionsManager;
import dark.QrExploreRepository;
import dark.QrExploreRepositoryImpl;
import dark.QrScanUseCase;
import dark.QrScanUseCaseImpl;
import dark.QrScannerPresenter;
import dark.StaticQRRepository;

/**
 * The scan screen's objects: the QR explore API and use case, its presenter, and the formatters in
 * the host's locale.
 */
@Module
public final class ScanQRModule {

    @Provides
    public final PermissionsManager providePermissionsManager(ScanQRActivity activity) {
        return new PermissionsManager(activity);
    }

    @Provides
    public final CurrencyFormatter2 provideCurrencyFormatter(PayByQRSdk.SdkHost host) {
        return new CurrencyFormatter2(host.getLocale());
    }

    @Provides
    public final DateUtils provideDateUtils(PayByQRSdk.SdkHost host) {
        return new DateUtils(host.getLocale());
    }

    @Provides
    public final PayByQRPaymentApi providePaymentApi(NetworkClient networkClient) {
        return networkClient.createService(PayByQRPaymentApi.class, NetworkClient.ServerType.GOPAY);
    }

    @Provides
    public final QrExploreRepository provideExploreRepository(PayByQRPaymentApi api) {
        return new QrExploreRepositoryImpl(api);
    }

    @Provides
    public final PaymentState providePaymentState() {
        return PaymentStateStore.INSTANCE;
    }

    @Provides
    public final QrScanUseCase provideScanUseCase(QrExploreRepository repository, PaymentState paymentState, PaymentDataSource dataSource) {
        return new QrScanUseCaseImpl(repository, dataSource, paymentState);
    }

    @Provides
    public final QrScannerPresenter provideScanQRPresenter(ScanQRActivity activity, PayByQRSdk.SdkHost host, QrScanUseCase useCase, EmptyHolder scanHelper, PaymentRequestSource requestSource, StaticQRRepository staticRepository) {
        return new QrScannerPresenter(activity, host, useCase, requestSource, staticRepository, scanHelper);
    }
}
