package com.talrirel.history.di;

import dagger.Module;
import dagger.Provides;
import dark.HistoryApi;
import dark.HistoryRepository;
import dark.HistoryRepositoryImpl;
import dark.NetworkClient;

/** The wallet history's repository, on the history API of the GoPay server. */
@Module
public final class HistoryModule {

    @Provides
    public final HistoryRepository provideHistoryRepository(NetworkClient networkClient) {
        return new HistoryRepositoryImpl(networkClient.createService(HistoryApi.class, NetworkClient.ServerType.GOPAY));
    }
}
