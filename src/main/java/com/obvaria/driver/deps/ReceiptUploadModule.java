/*
 * Provides the receipt-photo upload chain: a scheduler built from Context, and a
 * ReceiptPhotoRepositoryImpl assembled from an authenticator, a photo compressor, error handling
 * and a ReceiptPhotoApi service. An executor is then built over whatever ReceiptPhotoRepository is
 * bound, which in this module is that implementation.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import dark.FirebaseAuthenticator;
import dark.BookingErrorMapper;
import dark.ErrorHandler4;
import dark.FoodPhotoCompressor;
import dark.LocalizedStrings;
import dark.NetworkFactory;
import dark.ProfileRepository;
import dark.ReceiptPhotoApi;
import dark.ReceiptPhotoRepository;
import dark.ReceiptPhotoRepositoryImpl;
import dark.ReceiptUploadExecutor;
import dark.ReceiptUploadScheduler;

public final class ReceiptUploadModule {

    public final ReceiptUploadScheduler provideReceiptUploadScheduler(Context context) {
        return new ReceiptUploadScheduler(context);
    }

    public final ReceiptPhotoRepository provideReceiptPhotoRepository(FirebaseAuthenticator authenticator, FoodPhotoCompressor foodPhotoCompressor, ErrorHandler4 errorHandler, LocalizedStrings localizedStrings, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, ProfileRepository profileRepository) {
        // Only getLabel10() of LocalizedStrings is passed, read once when the repository is built.
        // The ReceiptPhotoApi service is created by NetworkFactory.createService$default with the
        // arguments as written.
        return new ReceiptPhotoRepositoryImpl(authenticator, foodPhotoCompressor, errorHandler, localizedStrings.getLabel10(), NetworkFactory.createService$default(networkFactory, null, null, ReceiptPhotoApi.class, 3, null), bookingErrorMapper, profileRepository);
    }

    public final ReceiptUploadExecutor provideReceiptUploadExecutor(ReceiptPhotoRepository repository) {
        return new ReceiptUploadExecutor(repository);
    }
}
