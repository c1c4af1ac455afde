package com.obvaria.driverregistration.repo.vehicle.di;

import dark.AppType;
import dark.LeadVehiclesApi;
import dark.RegistrationPreferenceStore;
import dark.RegistrationDao;
import dark.VehicleBrandRepository;
import dark.VehicleBrandRepositoryImpl;
import dark.VehicleDetailApi;
import dark.VehicleRepositoryImpl;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The vehicle brand repositories: the agent app's (agent endpoints) and the driver's own (lead
 * endpoints), one picked by app type.
 */
public final class VehicleDetailModule {

    public final VehicleBrandRepository provideVehicleBrandRepository(Retrofit retrofit, RegistrationDao dao,
            RegistrationPreferenceStore preferences) {
        return new VehicleBrandRepositoryImpl(dao, retrofit.create(LeadVehiclesApi.class), preferences);
    }

    public final VehicleBrandRepository provideVehicleDetailRepository(Retrofit retrofit, RegistrationDao dao,
            RegistrationPreferenceStore preferences) {
        return new VehicleRepositoryImpl(dao, retrofit.create(VehicleDetailApi.class), preferences);
    }

    public final VehicleBrandRepository provideAppRepository(AppType appType, Provider<VehicleBrandRepository> leadRepository,
            Provider<VehicleBrandRepository> agentRepository) {
        return appType == AppType.AGENT_APP ? agentRepository.get() : leadRepository.get();
    }
}
