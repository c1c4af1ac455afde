/*
 * Builds the cash-preference repository from a network service for CashPreferenceApi, a
 * ClientBuilder tied to the given context under a fixed name, a settings reader and a clock. It
 * then exposes that repository as a CashTierInteractor through an adapter, so consumers depend on
 * the interactor rather than on the repository.
 */
package com.obvaria.driver.ulysses.home.quickview.cashpref.di;

import android.content.Context;

import dark.CashPreferenceApi;
import dark.CashPreferenceRepository;
import dark.CashPreferenceRepositoryAdapter;
import dark.CashPreferenceRepositoryImpl;
import dark.CashTierInteractor;
import dark.ClientBuilder;
import dark.Clock;
import dark.ConversationViewModel;
import dark.NetworkFactory;
import dagger.Provides;

public final class CashPreferenceModule {

    @Provides
    public final CashTierInteractor provideCashPreferenceUseCase(
        CashPreferenceRepository cashPreferenceRepository
    ) {
        return new CashPreferenceRepositoryAdapter(cashPreferenceRepository);
    }

    @Provides
    public final CashPreferenceRepository provideCashPreferenceRepository(
        Context context,
        NetworkFactory networkFactory,
        ConversationViewModel settingsReader,
        Clock clock
    ) {
        // Each call builds a new service and a new ClientBuilder, so two repositories from this
        // method share no instance.
        return new CashPreferenceRepositoryImpl(
            NetworkFactory.createService$default(networkFactory, null, null, CashPreferenceApi.class, 3, null),
            new ClientBuilder(context, "com.obvaria.driver.ulysses.cash_references"), settingsReader, clock);
    }
}
