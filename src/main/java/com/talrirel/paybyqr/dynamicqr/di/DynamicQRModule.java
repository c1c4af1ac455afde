package com.talrirel.paybyqr.dynamicqr.di;

import dagger.Module;
import dagger.Provides;
import dark.PayByQRPaymentApi;
import dark.PaymentRequestRepository;
import dark.PaymentRequestRepositoryImpl;
import dark.PaymentRequestSource;
import dark.PaymentRequestSourceImpl;
import dark.PaymentState;

/** A dynamic QR's objects: the payment request repository and the source that keeps its state. */
@Module
public final class DynamicQRModule {

    @Provides
    public final PaymentRequestRepository providePaymentRequestRepository(PayByQRPaymentApi api) {
        return new PaymentRequestRepositoryImpl(api);
    }

    @Provides
    public final PaymentRequestSource providePaymentRequestSource(PaymentState store, PaymentRequestRepository repository) {
        return new PaymentRequestSourceImpl(repository, store);
    }
}
