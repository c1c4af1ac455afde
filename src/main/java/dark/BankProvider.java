/*
 * Supplies a BankListApi by passing a Retrofit, a RegistrationDao and a
 * RegistrationPreferenceStore to BankModule.provideBankList. Each of the three comes from its own
 * provider at the moment of the call. get and bankListApi do the same work, so every call asks all
 * three providers again and runs the module method anew. Whether those inputs are shared depends
 * on how the providers given to create were wrapped.
 */
package dark;

import com.obvaria.driverregistration.repo.bank.di.BankModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class BankProvider implements Factory {
    private final BankModule bankModule;

    private final Provider<Retrofit> appContextProvider;

    private final Provider<RegistrationDao> registrationDaoProvider;

    private final Provider<RegistrationPreferenceStore> preferenceStoreProvider;

    public BankProvider(
            BankModule bankModule,
            Provider<Retrofit> appContextProvider,
            Provider<RegistrationDao> registrationDaoProvider,
            Provider<RegistrationPreferenceStore> preferenceStoreProvider) {
        this.bankModule = bankModule;
        this.appContextProvider = appContextProvider;
        this.registrationDaoProvider = registrationDaoProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        return bankListApi();
    }

    public BankListApi bankListApi() {
        // If provideBankList returns null, the caller does not receive it; a NullPointerException
        // carrying this message is thrown instead.
        return Preconditions.checkNotNull(
                bankModule.provideBankList(
                        appContextProvider.get(), registrationDaoProvider.get(), preferenceStoreProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BankProvider create(
            BankModule bankModule,
            Provider<Retrofit> appContextProvider,
            Provider<RegistrationDao> registrationDaoProvider,
            Provider<RegistrationPreferenceStore> preferenceStoreProvider) {
        return new BankProvider(bankModule, appContextProvider, registrationDaoProvider, preferenceStoreProvider);
    }
}
