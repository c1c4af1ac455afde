package com.obvaria.driverregistration.repo.city.di;

import dark.AppType;
import dark.CityDetailApi;
import dark.CityDetailLegacyApi;
import dark.CityDetailRepository;
import dark.CityDetailRepositoryImpl;
import dark.CityRepository;
import dark.RegistrationPreferenceStore;
import dark.RegistrationDao;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The city repositories: the agent app's (agent endpoints) and the driver's own (lead endpoints),
 * one picked by app type.
 */
public final class CityDetailModule {

    public final CityDetailRepository provideCityDetailRepository(Retrofit retrofit, RegistrationDao dao, RegistrationPreferenceStore preferences) {
        return new CityDetailRepositoryImpl(dao, retrofit.create(CityDetailApi.class), preferences);
    }

    public final CityDetailRepository provideAlternateCityDetailRepository(Retrofit retrofit, RegistrationDao dao,
            RegistrationPreferenceStore preferences) {
        return new CityRepository(dao, retrofit.create(CityDetailLegacyApi.class), preferences);
    }

    public final CityDetailRepository provideCityDetailRepositoryForAppType(AppType appType,
            Provider<CityDetailRepository> leadRepository, Provider<CityDetailRepository> agentRepository) {
        return appType == AppType.AGENT_APP ? agentRepository.get() : leadRepository.get();
    }
}
