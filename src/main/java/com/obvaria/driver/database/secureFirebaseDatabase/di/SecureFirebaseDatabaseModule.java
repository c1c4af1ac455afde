/*
 * Supplies single shared instances of a Firebase-auth-backed ResultSupplier, a Realtime Database
 * RequestHandler and a CacheStore for injection. The ResultSupplier returned by
 * provideFirebaseAuth is the input to provideFirebaseDatabase, so requests are handled on top of
 * the anonymous sign-in wrapper. The CacheStore does not depend on either of them.
 */
package com.obvaria.driver.database.secureFirebaseDatabase.di;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import dark.AnonymousSignIn;
import dark.AppGlobalPreferences;
import dark.CacheStore;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.FirebaseConstants;
import dark.FirebaseRequestHandler;
import dark.RequestHandler;
import dark.ResourceStore;
import dark.ResultSupplier;
import com.google.firebase.database.FirebaseDatabase;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

public final class SecureFirebaseDatabaseModule {
   @Singleton
   public final ResultSupplier provideFirebaseAuth() {
      FirebaseAuth instance = FirebaseAuth.getInstance();
      // Fails immediately with a NullPointerException if the Firebase SDK returned null, instead
      // of passing null into AnonymousSignIn.
      Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
      return (ResultSupplier)(new AnonymousSignIn(instance));
   }

   @Singleton
   public final RequestHandler provideFirebaseDatabase(ResultSupplier resultSupplier) {
      // The database instance is bound to the URL from FirebaseConstants rather than the app's
      // default instance.
      FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(FirebaseConstants.Companion.realtimeDatabaseUrl());
      Intrinsics.checkNotNullExpressionValue(firebaseDatabase, "FirebaseDatabase.getInst…SE_REALTIME_DATABASE_URL)");
      return (RequestHandler)(new FirebaseRequestHandler(resultSupplier, firebaseDatabase));
   }

   @Singleton
   public final CacheStore provideSecureCache(Context context, ConversationViewModel remoteConfig, ResourceStore firebaseAuth, CrashReporter firebaseDatabase) {
      // A ClientBuilder named "pref_firebase_database_util_cache" acts as the AppGlobalPreferences
      // backing the cache. Changing that name would detach the cache from the values already
      // stored under it.
      return new CacheStore(remoteConfig, (AppGlobalPreferences)(new ClientBuilder(context, "pref_firebase_database_util_cache")), firebaseAuth, firebaseDatabase);
   }
}
