/*
 * Reads the saved default sign-in account from the app's private shared preferences file
 * com.google.android.gms.signin. getInstance lazily builds one shared cache under a static lock.
 * getDefaultAccount reads a GUID from the defaultGoogleSignInAccount key, then the JSON stored
 * under googleSignInAccount:<guid>, and parses it with GoogleSignInAccount.fromJson. Each missing
 * value or JSON error ends in null.
 */
package com.google.android.libraries.navigation.internal.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.account.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import com.google.android.gms.common.internal.Preconditions;

public final class GoogleSignInCache {
  private static final Lock instanceLock = new ReentrantLock();

  private static GoogleSignInCache instance;

  private final Lock cacheLock;

  private final SharedPreferences preferences;

  public static GoogleSignInCache getInstance(Context context) {
    Preconditions.checkNotNull(context);
    instanceLock.lock();
    GoogleSignInCache cache;
    try {
      if (instance == null) {
        // Uses the application context, so the long-lived singleton keeps no reference to the
        // shorter-lived context passed in.
        instance = new GoogleSignInCache(context.getApplicationContext());
      }

      cache = instance;
    } finally {
      instanceLock.unlock();
    }

    return cache;
  }
  private GoogleSignInCache(Context context) {
    this.cacheLock = new ReentrantLock();
    this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public final GoogleSignInAccount getDefaultAccount() {
    return this.loadAccount(this.getPreference("defaultGoogleSignInAccount"));
  }

  private final GoogleSignInAccount loadAccount(String guid) {
    if (TextUtils.isEmpty(guid)) {
      return null;
    } else {
      // Example: GUID abc reads the key googleSignInAccount:abc.
      String data = this.getPreference(buildKey("googleSignInAccount", guid));
      if (data != null) {
        try {
          return GoogleSignInAccount.fromJson(data);
        } catch (JSONException e) {
          return null;
        }
      } else {
        return null;
      }
    }
  }

  private final String getPreference(String key) {
    // Every preference read goes through cacheLock, one read at a time per cache.
    this.cacheLock.lock();

    String value;
    try {
      value = this.preferences.getString(key, null);
    } finally {
      this.cacheLock.unlock();
    }

    return value;
  }

  private static String buildKey(String ownerId, String key) {
    return ownerId
      + ":"
      + key;
  }
}
