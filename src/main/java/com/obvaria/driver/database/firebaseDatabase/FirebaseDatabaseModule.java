/*
 * Dagger providers that build the Firebase database helper. The shared FirebaseDatabase from
 * provideFirebaseDatabase is combined with remote config, a logger and a preference-backed
 * key-value cache to make FirebaseDatabaseUtil.
 */
package com.obvaria.driver.database.firebaseDatabase;

import android.content.Context;

import dark.FirebaseDatabaseUtil;
import dark.KeyValueStore;
import dark.Logger;
import dark.PreferenceStore;
import dark.RemoteConfigDelegate;
import com.google.firebase.database.FirebaseDatabase;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseDatabaseModule {

  @Provides
  public final FirebaseDatabaseUtil provideFirebaseDatabaseHelper(Context context, RemoteConfigDelegate remoteConfigDelegate,
      FirebaseDatabase firebaseDatabase, Logger logger) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
    Intrinsics.checkNotNullParameter(firebaseDatabase, "firebaseDatabase");
    Intrinsics.ˊ(logger, "logger");

    // The cache has its own preference file, "pref_firebase_database_util_cache", so its keys stay
    // apart from other stores; the context is used only to open that file.
    return new FirebaseDatabaseUtil(remoteConfigDelegate,
        (KeyValueStore) new PreferenceStore(context, "pref_firebase_database_util_cache"),
        firebaseDatabase, logger);
  }

  @Provides
  public final FirebaseDatabase provideFirebaseDatabase() {
    // getInstance returns the default app's instance, so every provided value is the same object.
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    Intrinsics.checkNotNullExpressionValue(database, "FirebaseDatabase.getInstance()");
    return database;
  }
}
