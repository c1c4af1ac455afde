/*
 * Creates the two API services through NetworkFactory and joins them with the app preferences into
 * DataCollectorRepositoryImpl. DataCollectorModule and DriverWhitelistedModule take that object as
 * DataCollectorNetworkRepository.
 */
package com.obvaria.driver.datacollector.di;

import dark.AppGlobalPreferences;
import dark.DataCollectorApi;
import dark.DataCollectorNetworkRepository;
import dark.DataCollectorRepositoryImpl;
import dark.NetworkFactory;
import dark.PhotoUploadApi;

public final class NetworkModule {

    public final DataCollectorApi provideApiClient(NetworkFactory networkFactory) {
        // Mask 3 leaves the first two arguments at their Kotlin defaults. Only the service class
        // is given here.
        return NetworkFactory.createService$default(networkFactory, null, null, DataCollectorApi.class, 3, null);
    }

    public final PhotoUploadApi provideAwsService(NetworkFactory networkFactory) {
        // Service2.AWS is passed explicitly, and mask 2 defaults only the second argument.
        return NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.AWS, null, PhotoUploadApi.class, 2, null);
    }

    public final DataCollectorNetworkRepository provideDataCollectorNetwork(DataCollectorApi dataCollectorApi,
                                                                     AppGlobalPreferences appGlobalPreferences,
                                                                     PhotoUploadApi photoUploadApi) {
        // The constructor takes the photo API before the preferences, the reverse of this method's
        // parameter order.
        return new DataCollectorRepositoryImpl(dataCollectorApi, photoUploadApi, appGlobalPreferences);
    }
}
