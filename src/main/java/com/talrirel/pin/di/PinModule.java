/*
 * Wires the PIN screen from the network client up to its presenter. A PinApi service on the GOPAY
 * server backs the repository, and the repository backs the use case. The presenter then takes the
 * use case along with the activity and the host's PIN UI.
 */
package com.talrirel.pin.di;

import dagger.Module;
import dagger.Provides;
import dark.NetworkClient;
import dark.PinActivity;
import dark.PinApi;
import dark.PinFeature;
import dark.PinPresenter;
import dark.PinRepository;
import dark.PinRepositoryImpl;
import dark.PinUseCase;
import dark.PinUseCaseImpl;

/** The PIN screen's objects: the PIN API, its repository and use case, and the screen's presenter. */
@Module
public final class PinModule {

    @Provides
    public final PinRepository providePinRepository(NetworkClient networkClient) {
        // The service is created inside this method, so it is not available on its own as a
        // binding to other modules.
        return new PinRepositoryImpl(networkClient.createService(PinApi.class, NetworkClient.ServerType.GOPAY));
    }

    @Provides
    public final PinUseCase providePinUseCase(PinRepository repository) {
        return new PinUseCaseImpl(repository);
    }

    @Provides
    public final PinPresenter providePresenter(PinActivity activity, PinUseCase useCase, PinFeature.PinUi pinUi) {
        return new PinPresenter(activity, useCase, pinUi);
    }
}
