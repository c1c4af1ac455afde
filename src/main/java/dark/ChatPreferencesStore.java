/*
 * Chat-related preferences built on an ExpiringStore and feature toggles. Chat history counts as
 * enabled only when both of its flags are on. Shown markers are stored per key as true. The id of
 * one order is kept under a single key so callers can check whether pickup history belongs to a
 * given order.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPreferencesStore implements ChatPreferences {
    public static final ConstructorMarker marker = new ConstructorMarker(null);
    private final ExpiringStore preferences;
    private final FeatureToggles featureFlags;

    public ChatPreferencesStore(ExpiringStore preferences, FeatureToggles featureToggles) {
        this.preferences = preferences;
        this.featureFlags = featureToggles;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean isChatHistoryEnabled() {
        // Both toggles must be on; if either is off, history is reported as disabled.
        return this.featureFlags.isEnabled("feature_chat_history") && this.featureFlags.isEnabled("feature_chat_babble_force_enabled");
    }

    // True as long as the key has not been stored as true.
    @Override
    public boolean isFlagUnset(String key) {
        Boolean result = this.preferences.get(key, Boolean.TYPE);
        return result == null || !result.booleanValue();
    }

    @Override
    public void markShown(String key) {
        // After this call isFlagUnset returns false for the same key.
        this.preferences.put(key, true);
    }

    @Override
    public boolean matchesPickupHistory(String orderId) {
        // areEqual is null-safe: when nothing is stored and orderId is null, this returns true.
        return Intrinsics.areEqual(this.preferences.get("chat_history_on_pickup", String.class), orderId);
    }

    @Override
    public void setPickupHistory(String orderId) {
        // Overwrites any earlier id, so only the most recent order matches.
        this.preferences.put("chat_history_on_pickup", orderId);
    }
}
