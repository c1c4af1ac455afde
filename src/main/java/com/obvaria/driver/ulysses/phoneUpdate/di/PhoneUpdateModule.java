/*
 * Builds the phone update use case and its repository. The repository combines a PhoneUpdateApi
 * service from the network factory, the remote config, a preference store over the context, a Gson
 * instance and the crash reporter.
 */
package com.obvaria.driver.ulysses.phoneUpdate.di;

import android.content.Context;

import com.google.gson.Gson;

import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.MfaChallengeService;
import dark.NetworkFactory;
import dark.PhoneUpdateApi;
import dark.PhoneUpdateRepository;
import dark.PhoneUpdateRepositoryImpl;
import dark.PhoneUpdateUsecase;
import dark.PhoneUpdateUsecaseImpl;

public final class PhoneUpdateModule {

    public final PhoneUpdateUsecase providePhoneUpdateInteractor(PhoneUpdateRepository repository,
                                                                 MfaChallengeService mfaChallengeService) {
        // The constructor takes the MFA service before the repository, the reverse of this
        // method's parameter order.
        return new PhoneUpdateUsecaseImpl(mfaChallengeService, repository);
    }

    public final PhoneUpdateRepository providePhoneUpdateRepository(Context context,
                                                                   NetworkFactory networkFactory,
                                                                   ConversationViewModel remoteConfig,
                                                                   CrashReporter crashReporter) {
        // Each call builds a fresh Gson and a fresh ClientBuilder named preference_phone_update,
        // cast to AppGlobalPreferences. The other arguments are passed through as given.
        return new PhoneUpdateRepositoryImpl(NetworkFactory.createService$default(networkFactory,
                null, null, PhoneUpdateApi.class, 3, null),
                remoteConfig,
                (AppGlobalPreferences) new ClientBuilder(context, "preference_phone_update"),
                new Gson(),
                crashReporter);
    }
}
