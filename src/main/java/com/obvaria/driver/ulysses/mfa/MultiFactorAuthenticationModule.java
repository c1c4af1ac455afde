package com.obvaria.driver.ulysses.mfa;

import android.content.Context;

import com.google.gson.Gson;

import dark.ChallengeInteractorImpl;
import dark.CrashReporter;
import dark.MfaApi;
import dark.MfaChallengeService;
import dark.MultiFactorRepository;
import dark.MultiFactorRepositoryImpl;
import dark.NetworkFactory;
import dark.AppGlobalPreferences;
import dark.ClientBuilder;

public final class MultiFactorAuthenticationModule {
    public final MultiFactorRepository provideMfaStore(Context context, NetworkFactory networkFactory, CrashReporter crashReporter) {
        // mask 3: the first two arguments take their defaults
        Object createService$default = NetworkFactory.createService$default(networkFactory, null, null, MfaApi.class, 3, null);
        // Stored MFA state lives under this preference file name, so renaming it leaves earlier
        // saved data unread.
        AppGlobalPreferences create = (AppGlobalPreferences) new ClientBuilder(context, "preference_multi_factor_authentication");
        Gson gson = new Gson();
        return new MultiFactorRepositoryImpl((MfaApi) createService$default, create, gson, crashReporter);
    }

    /**
     * Each call wraps the given repository in a new interactor; nothing is cached here.
     */
    public final MfaChallengeService createMfaState(MultiFactorRepository multiFactorRepository) {
        return new ChallengeInteractorImpl(multiFactorRepository);
    }
}
