/*
 * Holds a signed-in account's profile data and granted scopes, built from a JSON string by
 * fromJson and written to a Parcel through GoogleSignInAccountCreator. fromJson reads the JSON,
 * turns the photo URL into a Uri and the scope strings into a set, then hands everything to
 * create, which checks the required fields, fixes the version at 3 and copies the scopes into a
 * list. Equality and hashing depend only on the identifier string and the union of granted and
 * extra scopes. The static block sets the key, the parcel creator and the clock before any method
 * of the class runs.
 */
package com.google.android.libraries.navigation.internal.account;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.auth.GrantedScope;
import com.google.android.libraries.navigation.internal.parcel.BaseParcelable;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.time.Clocks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.common.internal.Preconditions;

public final class GoogleSignInAccount extends BaseParcelable implements Parcelable {
  /**
   * Assigned once in the static block and shared by every unparcel call.
   */
  public static final Parcelable.Creator<GoogleSignInAccount> CREATOR;

  public final int version;

  public String serverAuthCode;

  /**
   * Expiry in seconds; create falls back to the clock's current time divided by 1000 when no value
   * is given.
   */
  public long expirationTimeSecs;

  public String email;

  public String displayName;

  public String accountId;

  public String protectedValue;

  public Uri photoUri;

  public List<GrantedScope> grantedScopes;

  public String obfuscatedIdentifier;

  public String givenName;

  public String familyName;

  /**
   * Scopes held alongside grantedScopes; starts empty and is merged in by getAllScopes, so it also
   * takes part in equals and hashCode.
   */
  private Set<GrantedScope> extraScopes = new HashSet<>();

  /**
   * Time source for the expiry fallback in create; set in the static block.
   */
  private static Clock clock;

  // XOR key used to decode the embedded strings.
  private static long key;

  public static GoogleSignInAccount fromJson(String json) throws JSONException {
    Uri photoUri;
    if (TextUtils.isEmpty(json)) {
      return null;
    } else {
      JSONObject jsonObject = new JSONObject(json);
      String photoUrl = jsonObject.optString("photoUrl", null);
      // An empty or absent photoUrl leaves photoUri null instead of parsing an empty string.
      if (!TextUtils.isEmpty(photoUrl)) {
        photoUri = Uri.parse(photoUrl);
      } else {
        photoUri = null;
      }

      long expirationTime = Long.parseLong(jsonObject.getString("expirationTime"));
      // A set, so scope entries that compare equal collapse into one before create copies them
      // into the list.
      Set<GrantedScope> scopes = new HashSet();
      JSONArray grantedScopesJson = jsonObject.getJSONArray("grantedScopes");
      final int scopeCount = grantedScopesJson.length();
      for (int i = 0; i < scopeCount; ++i) {
        scopes.add(new GrantedScope(grantedScopesJson.getString(i)));
      }

      GoogleSignInAccount account =
          create(
              jsonObject.optString(""),
              jsonObject.optString(decode(new char[]{}).intern(), null),
              jsonObject.optString("email", null),
              jsonObject.optString("displayName", null),
              jsonObject.optString("givenName", null),
              jsonObject.optString("familyName", null),
              photoUri,
              Long.valueOf(expirationTime),
              jsonObject.getString("obfuscatedIdentifier"),
              scopes);
      // Set after create because create always passes null for the server auth code.
      account.serverAuthCode = jsonObject.optString("serverAuthCode", null);
      return account;
    }
  }

  /**
   * Throws if the identifier is null or empty or the scope set is null. The scopes are copied into
   * a new ArrayList, so later changes to the passed set do not reach the account.
   */
  private static GoogleSignInAccount create(
      String accountId,
      String protectedValue,
      String email,
      String displayName,
      String givenName,
      String familyName,
      Uri photoUri,
      Long expirationTimeSecs,
      String obfuscatedIdentifier,
      Set<GrantedScope> grantedScopes) {
    Long isIdTokenExpired = expirationTimeSecs;
    // Reached only when the caller passes null; fromJson always supplies a value. Example: a clock
    // reading of 5000 ms gives 5 s.
    if (expirationTimeSecs == null) {
      isIdTokenExpired = clock.currentTimeMillis() / 1000L;
    }

    return new GoogleSignInAccount(
        3,
        accountId,
        protectedValue,
        email,
        displayName,
        photoUri,
        null,
        isIdTokenExpired.longValue(),
        Preconditions.checkNotEmpty(obfuscatedIdentifier),
        new ArrayList<>(Preconditions.checkNotNull(grantedScopes)),
        givenName,
        familyName);
  }

  /**
   * Stores every argument as given, with no checks or copies; validation happens in create.
   */
  GoogleSignInAccount(
      int version,
      String accountId,
      String protectedValue,
      String email,
      String displayName,
      Uri photoUri,
      String serverAuthCode,
      long expirationTimeSecs,
      String obfuscatedIdentifier,
      List<GrantedScope> grantedScopes,
      String givenName,
      String familyName) {
    this.version = version;
    this.accountId = accountId;
    this.protectedValue = protectedValue;
    this.email = email;
    this.displayName = displayName;
    this.photoUri = photoUri;
    this.serverAuthCode = serverAuthCode;
    this.expirationTimeSecs = expirationTimeSecs;
    this.obfuscatedIdentifier = obfuscatedIdentifier;
    this.grantedScopes = grantedScopes;
    this.givenName = givenName;
    this.familyName = familyName;
  }

  public final Account getAccount() {
    // Null when no email is known; otherwise an Android Account of type com.google named by the
    // email.
    return this.email == null ? null : new Account(this.email, "com.google");
  }

  public final Set<GrantedScope> getAllScopes() {
    // A new set on each call, so callers may change it without affecting this account; list order
    // and repeated entries in grantedScopes do not survive here.
    Set<GrantedScope> scopes = new HashSet(this.grantedScopes);
    scopes.addAll(this.extraScopes);
    return scopes;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    GoogleSignInAccountCreator.writeToParcel(this, out, flags);
  }

  @Override
  public final int hashCode() {
    // Uses the same inputs as equals, so equal accounts hash equally. Example: identifier hash 0
    // and no scopes give (0 + 527) * 31 + 0 = 16337.
    return (this.obfuscatedIdentifier.hashCode() + 527) * 31 + this.getAllScopes().hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof GoogleSignInAccount)) {
      return false;
    } else {
      GoogleSignInAccount other = (GoogleSignInAccount) o;
      // Two accounts match only when both the identifiers and the scope unions are equal;
      // extraScopes count just as much as grantedScopes.
      return !other.obfuscatedIdentifier.equals(this.obfuscatedIdentifier)
          ? false
          : other.getAllScopes().equals(this.getAllScopes());
    }
  }

  // The first char is the seed; each following char is XORed with its index times the seed and with the key.
  private static String decode(char[] encoded) {
    char seed = encoded[0];
    char[] decoded = new char[encoded.length - 1];
    for (int i = 1; i < encoded.length; i++) {
      // Multiplication binds tighter than XOR, so this is encoded[i] ^ (i * seed), computed as an
      // int and widened to long.
      long mixed = encoded[i] ^ i * seed;
      // The cast to char keeps only the low 16 bits, so only the key's low 16 bits affect the
      // result.
      decoded[i - 1] = (char) (int) (mixed ^ key);
    }
    return new String(decoded);
  }

  static void initKey() {
    key = 1008731948230356089L;
  }

  static {
    // initKey runs first so the key is set before any decode call, and clock must be set before
    // create can use it.
    initKey();
    CREATOR = new GoogleSignInAccountCreator();
    clock = Clocks.DEFAULT;
  }
}
