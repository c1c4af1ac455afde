package com.obvaria.driverregistration.repo.lead.di;

import android.content.Context;

import dark.AppType;
import dark.CityDetailRepository;
import dark.DocumentUseCase;
import dark.DocumentUseCaseImpl;
import dark.DriverRegistrationApi;
import dark.DriverRegistrationRemoteRepository;
import dark.AgentLeadApi;
import dark.LeadRepository2;
import dark.AgentLeadRepository;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The lead repositories: the agent app's (agent endpoints) and the driver's own (lead endpoints),
 * one picked by app type.
 */
public final class LeadModule {

    public final LeadRepository2 provideRemoteLeadRepository(Retrofit retrofit, Context context) {
        return new AgentLeadRepository(retrofit.create(AgentLeadApi.class), context.getResources());
    }

    public final LeadRepository2 provideLocalLeadRepository(Retrofit retrofit, Context context) {
        return new DriverRegistrationRemoteRepository(retrofit.create(DriverRegistrationApi.class), context.getResources());
    }

    public final LeadRepository2 provideLeadRepository(AppType appType, Provider<LeadRepository2> localRepository,
            Provider<LeadRepository2> remoteRepository) {
        return appType == AppType.AGENT_APP ? remoteRepository.get() : localRepository.get();
    }

    public final DocumentUseCase provideDocumentUseCase(LeadRepository2 leadRepository, CityDetailRepository cityDetailRepository) {
        return new DocumentUseCaseImpl(leadRepository, cityDetailRepository);
    }
}
