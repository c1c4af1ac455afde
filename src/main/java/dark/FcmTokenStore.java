package dark;

import android.content.SharedPreferences;

/**
 * Stored flags of the sign-in checks: whether the push token was synced to the server, and
 * whether the driver's contract was found active, with the time of the last contract check.
 */
public class FcmTokenStore {

    private static final String KEY_TOKEN_SYNCED = "fcm_token_synced";
    private static final String KEY_CONTRACT_CHECKED = "contract_status_checked";
    private static final String KEY_LAST_CHECK = "contract_status_last_check";

    private final SharedPreferences preferences;

    public FcmTokenStore(SharedPreferences preferences, AgreementStore agreementStore) {
        this.preferences = preferences;
    }

    public boolean isSynced() {
        return this.preferences.getBoolean(KEY_TOKEN_SYNCED, false);
    }

    public void setSynced(boolean synced) {
        this.preferences.edit().putBoolean(KEY_TOKEN_SYNCED, synced).apply();
    }

    public boolean isTokenFetched() {
        return this.preferences.getBoolean(KEY_CONTRACT_CHECKED, false);
    }

    public void markChecked() {
        this.preferences.edit().putBoolean(KEY_CONTRACT_CHECKED, true).apply();
    }

    public void markUnchecked() {
        this.preferences.edit().putBoolean(KEY_CONTRACT_CHECKED, false).apply();
    }

    public void onContractActive() {
        markChecked();
    }

    public void onContractInactive() {
        markUnchecked();
    }

    public long getLastCheckTime() {
        return this.preferences.getLong(KEY_LAST_CHECK, 0L);
    }

    public void setLastCheck(long time) {
        this.preferences.edit().putLong(KEY_LAST_CHECK, time).apply();
    }
}
