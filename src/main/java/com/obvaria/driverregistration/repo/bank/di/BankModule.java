package com.obvaria.driverregistration.repo.bank.di;

import dark.AppType;
import dark.BankApi;
import dark.LeadBankApi;
import dark.BankListApi;
import dark.BankRepositoryImpl;
import dark.BankRepositoryLegacyImpl;
import dark.RegistrationPreferenceStore;
import dark.RegistrationDao;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The bank list repositories: the agent app's (agent endpoints) and the driver's own (lead
 * endpoints), one picked by app type.
 */
public final class BankModule {

    public final BankListApi provideBankRepository(Retrofit retrofit, RegistrationDao dao, RegistrationPreferenceStore preferences) {
        return new BankRepositoryImpl(retrofit.create(BankApi.class), dao, preferences);
    }

    public final BankListApi provideBankList(Retrofit retrofit, RegistrationDao dao, RegistrationPreferenceStore preferences) {
        return new BankRepositoryLegacyImpl(retrofit.create(LeadBankApi.class), dao, preferences);
    }

    public final BankListApi provideBankRepositoryForAppType(AppType appType, Provider<BankListApi> leadRepository,
            Provider<BankListApi> agentRepository) {
        return appType == AppType.AGENT_APP ? agentRepository.get() : leadRepository.get();
    }
}
