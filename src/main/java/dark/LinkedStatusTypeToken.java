/*
 * Gson type token that keeps the generic cached linked-status type available at runtime for the
 * preference lookup.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class LinkedStatusTypeToken extends TypeToken<CachedValue<WalletLinkedStatusData>> {
    LinkedStatusTypeToken() {
    }
}
