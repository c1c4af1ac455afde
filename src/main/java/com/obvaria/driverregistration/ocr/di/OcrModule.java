package com.obvaria.driverregistration.ocr.di;

import dark.AppType;
import dark.DriverRegistrationClient;
import dark.OcrApi;
import dark.OcrDataSource;
import dark.OcrRemoteDataSource;
import dark.OcrUseCase;
import dark.UnsupportedBankDetailSource;
import retrofit2.Retrofit;

/**
 * Reading a document photo's text for the registration form: the driver app asks the OCR API;
 * the agent app has no OCR, so every request fails there.
 */
public final class OcrModule {

    public OcrDataSource provideOcrDataSource(AppType appType, Retrofit retrofit) {
        if (appType == AppType.DRIVER_APP) {
            return new OcrRemoteDataSource(retrofit.create(OcrApi.class));
        }
        return new UnsupportedBankDetailSource(null);
    }

    public OcrUseCase provideOcrUseCase(OcrDataSource ocrDataSource, DriverRegistrationClient.RegistrationEnvironment environment) {
        return new OcrUseCase(ocrDataSource, environment);
    }
}
