/*
 * Builds the fraud-data repository on a preference store named "app_meta_preferences", and an
 * updater that pairs a repository with remote config.
 */
package com.obvaria.driver.ulysses.fraud.di;

import android.content.Context;

import dark.FraudDataRepo;
import dark.FraudDataUpdater;
import dark.PreferenceFraudDataRepo;
import dark.PreferenceStore;
import dark.RemoteConfigDelegate;
import dark.SharedPreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class ConProviderModule {
    public final FraudDataRepo provideFraudDataRepo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call creates a new repository and store object over the same preference name, with
        // the store passed as a PreferenceStore.
        return new PreferenceFraudDataRepo((PreferenceStore) new SharedPreferenceStore(context, "app_meta_preferences"));
    }

    public final FraudDataUpdater provideFraudDataUpdater(FraudDataRepo fraudDataRepo,
            RemoteConfigDelegate remoteConfigDelegate) {
        Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
        Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
        // The updater receives the repository first and the remote config second.
        return new FraudDataUpdater(fraudDataRepo, remoteConfigDelegate);
    }
}
