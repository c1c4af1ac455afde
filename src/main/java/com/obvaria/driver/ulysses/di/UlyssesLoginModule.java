/*
 * Supplies the objects the login flow uses: an OTP repository built from two API services, two
 * localized labels and an input-type provider. Both services come from the network factory bound
 * under the name NoAuthNetworkFactory. It also supplies an agreement store backed by a preference
 * store named agreement_preferences.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dark.AgreementStore;
import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.InputTypeProvider;
import dark.LocalizedStrings;
import dark.NetworkFactory;
import dark.OtpApi;
import dark.OtpRepository;
import dark.ResendOtpApi;
import dark.Timestamped;
import javax.inject.Named;

public final class UlyssesLoginModule {

    public final OtpRepository provideAuthRepository(OtpApi otpApi, ResendOtpApi resendOtpApi, LocalizedStrings localizedStrings, InputTypeProvider inputTypeProvider) {
        return new OtpRepository(otpApi, resendOtpApi, localizedStrings.getLabel02(), localizedStrings.getLabel03(), inputTypeProvider);
    }

    public final OtpApi provideGoIdApi(@Named("NoAuthNetworkFactory") NetworkFactory networkFactory) {
        // The Kotlin default-argument mask 2 makes the second argument, passed here as null, take
        // its declared default, so this call only chooses the service constant and the interface
        // class.
        return NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.GO_ID, null, OtpApi.class, 2, null);
    }

    public final ResendOtpApi provideNoAuthApi(@Named("NoAuthNetworkFactory") NetworkFactory networkFactory) {
        return networkFactory.createService(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.NO_AUTH, ResendOtpApi.class);
    }

    public final AgreementStore provideAgreementPreferences(Context context, Timestamped timestamped) {
        return new AgreementStore((AppGlobalPreferences) new ClientBuilder(context, "agreement_preferences"), timestamped);
    }
}
