package com.obvaria.driver.database.firebaseDatabase;

import android.content.Context;

import dark.FirebaseDatabaseUtil;
import dark.KeyValueStore;
import dark.Logger;
import dark.PreferenceStore;
import dark.RemoteConfigDelegate;
import dark.axy;
import dark.bfA;
import dark.bhe;

/**
 * Provides the database handle and a helper built on it. The helper's cache uses its own
 * preference file, so its keys cannot clash with other stores.
 */
public final class FirebaseDatabaseModule {

  @bfA
  public final FirebaseDatabaseUtil provideFirebaseDatabaseHelper(Context context, RemoteConfigDelegate remoteConfigDelegate,
      axy firebaseDatabase, Logger logger) {
    bhe.ˊ(context, "context");
    bhe.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
    bhe.ˊ(firebaseDatabase, "firebaseDatabase");
    bhe.ˊ(logger, "logger");

    // The helper gets the same database instance this module provides, plus the cache store.
    return new FirebaseDatabaseUtil(remoteConfigDelegate,
        (KeyValueStore) new PreferenceStore(context, "pref_firebase_database_util_cache"),
        firebaseDatabase, logger);
  }

  @bfA
  public final axy provideFirebaseDatabase() {
    axy database = axy.ˊ();
    bhe.ˎ(database, "FirebaseDatabase.getInstance()");
    return database;
  }
}
