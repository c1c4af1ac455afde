package com.talrirel.paybyqr.staticqr.di;

import com.talrirel.paybyqr.view.ScanQRActivity;
import dagger.Module;
import dagger.Provides;
import dark.AmountInputScreen;
import dark.PayByQRSdk;
import dark.PayByQRPaymentApi;
import dark.PaymentDataSource;
import dark.PaymentDataSourceImpl;
import dark.PaymentState;
import dark.StaticQRPresenter;
import dark.StaticQRRepository;
import dark.StaticQRRepositoryImpl;

/** A static QR's objects: the merchant payment source, its repository, presenter and amount screen. */
@Module
public final class StaticQRModule {

    @Provides
    public final PaymentDataSource provideMerchant(PayByQRPaymentApi api) {
        return new PaymentDataSourceImpl(api);
    }

    @Provides
    public final StaticQRRepository provideSession(PaymentState store, PaymentDataSource merchant) {
        return new StaticQRRepositoryImpl(store, merchant);
    }

    @Provides
    public final StaticQRPresenter provideStaticQRPresenter(PayByQRSdk.SdkHost host, StaticQRRepository repository, PaymentState paymentState) {
        return new StaticQRPresenter(host.getLocale(), repository, host.getEventListener(), paymentState);
    }

    @Provides
    public final AmountInputScreen provideAmountInputScreen(ScanQRActivity activity, StaticQRPresenter presenter) {
        return new AmountInputScreen(activity, activity, presenter);
    }
}
