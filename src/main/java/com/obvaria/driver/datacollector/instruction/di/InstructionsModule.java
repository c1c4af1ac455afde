/*
 * Wires the instructions feature step by step. The API service from NetworkFactory feeds a remote
 * data source, which feeds the repository, then the presenter. The presenter in turn feeds the
 * InstructionsScreen, which also gets the activity in two argument slots.
 */
package com.obvaria.driver.datacollector.instruction.di;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.InstructionsApi;
import dark.InstructionsDataSource;
import dark.InstructionsPresenter;
import dark.InstructionsRemoteDataSource;
import dark.InstructionsRepository;
import dark.InstructionsRepositoryImpl;
import dark.InstructionsScreen;
import dark.NetworkFactory;

public final class InstructionsModule {
    
    /**
     * This provider returns the screen; provideInstructionsController below returns the presenter.
     */
    public final InstructionsScreen provideInstructionsPresenter(DataCollectorActivity dataCollectorActivity,
                                                               InstructionsPresenter presenter) {
        return new InstructionsScreen(dataCollectorActivity, dataCollectorActivity, presenter);
    }
    
    public final InstructionsPresenter provideInstructionsController(InstructionsRepository repository) {
        return new InstructionsPresenter(repository);
    }
    
    public final InstructionsRepository provideInstructionsRepository(InstructionsDataSource instructionsDataSource) {
        return new InstructionsRepositoryImpl(instructionsDataSource);
    }
    
    public final InstructionsDataSource provideInstructionsDataSource(InstructionsApi instructionsApi) {
        return new InstructionsRemoteDataSource(instructionsApi);
    }
    
    /**
     * Like the photo upload API in NetworkModule, this service passes Service2.AWS with mask 2, so
     * only the second argument keeps its Kotlin default.
     */
    public final InstructionsApi provideInstructionsApi(NetworkFactory networkFactory) {
        return
                NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.AWS, null, InstructionsApi.class, 2, null);
    }
}
