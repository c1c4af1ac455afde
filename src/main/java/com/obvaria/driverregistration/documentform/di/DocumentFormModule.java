package com.obvaria.driverregistration.documentform.di;

import dark.BankListApi;
import dark.DocumentFormUseCaseImpl;
import dark.DocumentRepository;
import dark.FormDataSource;
import dark.ImageUploadService;
import dark.VehicleBrandRepository;

/**
 * The document form screen's use case over the form, upload, bank and vehicle sources.
 */
public final class DocumentFormModule {

    public final DocumentRepository provideDocumentForm(FormDataSource formSource, ImageUploadService uploadService,
            BankListApi bankSource, VehicleBrandRepository vehicleSource) {
        return new DocumentFormUseCaseImpl(formSource, uploadService, bankSource, vehicleSource);
    }
}
