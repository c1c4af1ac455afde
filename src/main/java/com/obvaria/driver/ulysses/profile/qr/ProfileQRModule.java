/*
 * Builds the profile QR use case. NetworkFactory creates a ProfileQRService, which together with
 * the FeatureToggles backs a ProfileQRRepositoryImpl. That repository is wrapped in a
 * PriceEditRepositoryImpl and returned under the ProfileQRUseCase type, which
 * ProfileQRScreenInjector's Dependencies also exposes.
 */
package com.obvaria.driver.ulysses.profile.qr;

import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.PriceEditRepositoryImpl;
import dark.ProfileQRRepository;
import dark.ProfileQRRepositoryImpl;
import dark.ProfileQRService;
import dark.ProfileQRUseCase;

public final class ProfileQRModule {

    public final ProfileQRUseCase provideProfileQR(NetworkFactory serviceFactory,
                                                         FeatureToggles qrConfig) {
        ProfileQRUseCase impl;
        ProfileQRRepository profileQRRepository = new ProfileQRRepositoryImpl(NetworkFactory
                .createService$default(serviceFactory, null, null, ProfileQRService.class, 3, null),
                qrConfig);
        impl = new PriceEditRepositoryImpl(profileQRRepository);
        return impl;
    }
}
