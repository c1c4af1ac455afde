/*
 * Wires the scan-my-QR feature. A PaymentTokenApi service becomes an InquiryRepository, which
 * together with DateUtils and CurrencyFormatter2 feeds PaymentCodeRepositoryImpl, which in turn
 * feeds the presenter. Both formatting helpers take their locale from the feature environment.
 */
package com.talrirel.scanmyqr.di;

import com.talrirel.scanmyqr.view.ScanMyQRActivity;

import dark.CodePreviewComponent;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.InquiryRepository;
import dark.InquiryRepositoryImpl;
import dark.NetworkClient;
import dark.PaymentCodePresenter;
import dark.PaymentCodeRepository;
import dark.PaymentCodeRepositoryImpl;
import dark.PaymentTokenApi;
import dark.ScanMyQRFeature;

public final class ScanMyQRModule {

    public final InquiryRepository provideScanMyQRRepository(NetworkClient networkClient) {
        // Requests go to the GOPAY server type, whereas InstructionModule creates its service for
        // AWS_S3.
        return new InquiryRepositoryImpl(networkClient.createService(PaymentTokenApi.class, NetworkClient.ServerType.GOPAY));
    }

    public final PaymentCodeRepository provideScanMyQRInteractor(InquiryRepository repository, DateUtils dateUtils, CurrencyFormatter2 currencyFormatter) {
        return new PaymentCodeRepositoryImpl(repository, dateUtils,currencyFormatter);
    }

    public final PaymentCodePresenter provideScanMyQRPresenter(ScanMyQRActivity activity, PaymentCodeRepository repository,
                                                                     ScanMyQRFeature.Environment2 environment) {
        return new PaymentCodePresenter(activity, repository, environment);
    }

    public final CodePreviewComponent provideScanMyQRRouter(ScanMyQRActivity activity) {
        // The activity fills both constructor slots of this router-named component.
        return new CodePreviewComponent(activity, activity);
    }

    public final DateUtils provideScanMyQRService(ScanMyQRFeature.Environment2 component) {
        return new DateUtils(component.getLocale());
    }

    public final CurrencyFormatter2 provideScanMyQRApiClient(ScanMyQRFeature.Environment2 component) {
        // A new formatter is built on each call, and the locale is read once at construction, so
        // later environment changes do not reach an existing instance.
        return new CurrencyFormatter2(component.getLocale());
    }
}
