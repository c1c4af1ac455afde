/*
 * Builds the instruction chain from the bottom up: an InstructionApi service for the AWS_S3 server
 * feeds InstructionRepository, which is wrapped by InstructionRepositoryImpl, then
 * InstructionPresenter, then InstructionComponent with the activity. Each provider takes the
 * previous one's output, so this construction order is required.
 */
package com.talrirel.scanmyqr.instructions.di;

import com.talrirel.scanmyqr.view.ScanMyQRActivity;

import dark.InstructionApi;
import dark.InstructionComponent;
import dark.InstructionPresenter;
import dark.InstructionRemoteSource;
import dark.InstructionRepository;
import dark.InstructionRepositoryImpl;
import dark.NetworkClient;
import dark.RemoteInstructions;

public final class InstructionModule {

    public final InstructionComponent provideInstructionPresenter(ScanMyQRActivity activity, InstructionPresenter repository) {
        // The activity is passed twice, in the first two constructor slots.
        return new InstructionComponent(activity, activity, repository);
    }

    public final InstructionPresenter provideInstructionRepository(RemoteInstructions interactor) {
        return new InstructionPresenter(interactor);
    }

    public final RemoteInstructions provideInstructionService(InstructionRemoteSource interactor) {
        // Returned as RemoteInstructions, the type that the presenter provider asks for.
        return new InstructionRepositoryImpl(interactor);
    }

    public final InstructionRemoteSource provideInstructionApi(NetworkClient networkClient) {
        return new InstructionRepository(networkClient.createService(InstructionApi.class, NetworkClient.ServerType.AWS_S3));
    }
}
