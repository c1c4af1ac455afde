package dark;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat client's own stored values: the signed-in profile with its chat id and token, and the
 * socket address and token of the last fetched WSToken.
 */
public final class ConversationsPreferences {

    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_SENDBIRD_ID = "sendbird_id";
    private static final String KEY_SENDBIRD_TOKEN = "sendbird_token";
    private static final String KEY_WS_CONNECTION_URL = "ws_connection_url";
    private static final String KEY_WS_AUTH_TOKEN = "ws_auth_token";

    private final SharedPreferences preferences;

    public ConversationsPreferences(Context context) {
        this.preferences = context.getSharedPreferences("conversations_preferences", Context.MODE_PRIVATE);
    }

    public String getProfileId() {
        return this.preferences.getString(KEY_PROFILE_ID, null);
    }

    public String getSendbirdId() {
        return this.preferences.getString(KEY_SENDBIRD_ID, null);
    }

    public String getSendbirdToken() {
        return this.preferences.getString(KEY_SENDBIRD_TOKEN, null);
    }

    public boolean areProfileDetailsPresent() {
        return this.preferences.contains(KEY_PROFILE_ID) && this.preferences.contains(KEY_SENDBIRD_ID)
                && this.preferences.contains(KEY_SENDBIRD_TOKEN);
    }

    public void setProfileDetails(String sendbirdId, String sendbirdToken, String profileId) {
        this.preferences.edit().putString(KEY_SENDBIRD_ID, sendbirdId).putString(KEY_SENDBIRD_TOKEN, sendbirdToken)
                .putString(KEY_PROFILE_ID, profileId).apply();
    }

    public String getWsConnectionUrl() {
        return this.preferences.getString(KEY_WS_CONNECTION_URL, null);
    }

    public void setWsConnectionUrl(String url) {
        this.preferences.edit().putString(KEY_WS_CONNECTION_URL, url).apply();
    }

    public String getWsAuthToken() {
        return this.preferences.getString(KEY_WS_AUTH_TOKEN, null);
    }

    public void setWsAuthToken(String token) {
        this.preferences.edit().putString(KEY_WS_AUTH_TOKEN, token).apply();
    }
}
