package dark;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Conversations profile state kept in one private preferences file. Writes use apply(), so they
 * reach memory at once and reach disk later.
 */
public final class ConversationsPreferences {
    public static final Companion Companion = new Companion(null);
    private static final String CONVERSATIONS_PREFERENCES = "ConversationsPreferences";
    private static final String PROFILE_ID = "ProfileId";
    private static final String SENDBIRD_TOKEN = "SBToken";
    private static final String SENDBIRD_ID = "SBId";
    private static final String PUSH_TOKEN = "PushToken";
    private static final String CONTACTS_SYNCING = "ContactsSyncing";
    private static final String SHOULD_PERSIST_CONTACTS = "shouldPersistContacts";
    private static final String PREVIOUS_SESSION_BABBLE_STATE = "previousSessionBabbleState";
    private static final String WEBSOCKET_CONNECTION_URL = "webSocketConnectionUrl";
    private static final String WEBSOCKET_AUTH_TOKEN = "webSocketAuthToken";
    private final SharedPreferences sharedPreferences;

    @Inject
    public ConversationsPreferences(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONVERSATIONS_PREFERENCES, Context.MODE_PRIVATE);
        // Throws at construction if the platform returned null instead of a preferences object.
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
    }

    public final String getSendbirdId() {
        // The Sendbird id, Sendbird token, push token and profile id getters all return null when
        // the key was never stored or has been cleared.
        return sharedPreferences.getString(SENDBIRD_ID, null);
    }

    public final void setSendbirdId(String sendbirdId) {
        sharedPreferences.edit().putString(SENDBIRD_ID, sendbirdId).apply();
    }

    public final String getSendbirdToken() {
        return sharedPreferences.getString(SENDBIRD_TOKEN, null);
    }

    public final void setSendbirdToken(String sendbirdToken) {
        sharedPreferences.edit().putString(SENDBIRD_TOKEN, sendbirdToken).apply();
    }

    public final String getPushToken() {
        return sharedPreferences.getString(PUSH_TOKEN, null);
    }

    public final void setPushToken(String pushToken) {
        sharedPreferences.edit().putString(PUSH_TOKEN, pushToken).apply();
    }

    public final String getProfileId() {
        return sharedPreferences.getString(PROFILE_ID, null);
    }

    public final void setProfileId(String profileId) {
        sharedPreferences.edit().putString(PROFILE_ID, profileId).apply();
    }

    public final boolean getPersistContactsStatus() {
        // Defaults to true when unset. clearProfileData removes this key, so after a clear it
        // reads true again.
        return sharedPreferences.getBoolean(SHOULD_PERSIST_CONTACTS, true);
    }

    public final void setPersistContactsStatus(boolean shouldPersistContacts) {
        sharedPreferences.edit().putBoolean(SHOULD_PERSIST_CONTACTS, shouldPersistContacts).apply();
    }

    public final boolean getPreviousSessionBabbleState() {
        return sharedPreferences.getBoolean(PREVIOUS_SESSION_BABBLE_STATE, false);
    }

    public final void setPreviousSessionBabbleState(boolean enabled) {
        sharedPreferences.edit().putBoolean(PREVIOUS_SESSION_BABBLE_STATE, enabled).apply();
    }

    public final void setWsConnectionUrl(String url) {
        sharedPreferences.edit().putString(WEBSOCKET_CONNECTION_URL, url).apply();
    }

    public final String getWsConnectionUrl() {
        // Unlike the other string getters, the websocket getters default to "" rather than null.
        // Callers should test for emptiness.
        return sharedPreferences.getString(WEBSOCKET_CONNECTION_URL, "");
    }

    public final void setWsAuthToken(String authToken) {
        sharedPreferences.edit().putString(WEBSOCKET_AUTH_TOKEN, authToken).apply();
    }

    public final String getWsAuthToken() {
        return sharedPreferences.getString(WEBSOCKET_AUTH_TOKEN, "");
    }

    /**
     * All three keys go through one editor, so a single apply stores them together rather than one
     * by one.
     */
    public final void setProfileDetails(String sendbirdId, String sendbirdToken, String profileId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SENDBIRD_ID, sendbirdId);
        editor.putString(SENDBIRD_TOKEN, sendbirdToken);
        editor.putString(PROFILE_ID, profileId);
        editor.apply();
    }

    /**
     * Leaves the websocket URL and token, the babble state and the contacts-syncing flag in place.
     * Only these five keys are removed.
     */
    public final void clearProfileData() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(SENDBIRD_ID);
        editor.remove(SENDBIRD_TOKEN);
        editor.remove(PROFILE_ID);
        editor.remove(PUSH_TOKEN);
        editor.remove(SHOULD_PERSIST_CONTACTS);
        editor.apply();
    }

    public final void setBackgroundContactsSyncingCompleted() {
        sharedPreferences.edit().putBoolean(CONTACTS_SYNCING, true).apply();
    }

    public final boolean getBackgroundContactsSyncingStatus() {
        return sharedPreferences.getBoolean(CONTACTS_SYNCING, false);
    }

    public final void clearBackgroundContactsSyncingStatus() {
        sharedPreferences.edit().remove(CONTACTS_SYNCING).apply();
    }

    /**
     * True only when Sendbird id, Sendbird token and profile id are all non-null and non-empty.
     * The push token is not required.
     */
    public final boolean areProfileDetailsPresent() {
        CharSequence sendbirdId = getSendbirdId();
        if ((sendbirdId == null || sendbirdId.length() == 0) == false) {
            CharSequence sendbirdToken = getSendbirdToken();
            if ((sendbirdToken == null || sendbirdToken.length() == 0) == false) {
                CharSequence profileId = getProfileId();
                if ((profileId == null || profileId.length() == 0) == false) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
