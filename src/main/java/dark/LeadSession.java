/*
 * Keeps a lead's auth token and phone in a preference store under two fixed keys. Being logged in
 * simply means that a non-empty token is stored.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeadSession {
   private final RegistrationPreferenceStore prefs;
   public static final LeadSession.Companion Companion = new LeadSession.Companion((DefaultConstructorMarker)null);

   public final boolean isLoggedIn() {
      return this.getAuthToken() != null;
   }

   public final String getAuthToken() {
      // The trailing mask 2 makes the Kotlin default stand in for the second argument, so the null
      // passed here is not used.
      String value = RegistrationPreferenceStore.PreferenceStoreDefaults.readString$default(this.prefs, "lead_auth_token_key", (String)null, 2, (Object)null);
      // An empty stored value is reported as null, so isLoggedIn is false both when no token is
      // stored and when an empty one was saved.
      return value.length() == 0?  null: value;
   }

   public final String getPhone() {
      String value = RegistrationPreferenceStore.PreferenceStoreDefaults.readString$default(this.prefs, "lead_phone_key", (String)null, 2, (Object)null);
      return value.length() == 0?  null: value;
   }

   public final void saveSession(String authToken, String phone) {
      this.prefs.writeString("lead_auth_token_key", authToken);
      this.prefs.writeString("lead_phone_key", phone);
   }

   public final void clearSession() {
      // Calls clear on the whole store instead of removing the two keys.
      this.prefs.clear();
   }

   public LeadSession(RegistrationPreferenceStore prefs) {
      this.prefs = prefs;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
