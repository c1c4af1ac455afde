/*
 * Maps each PreferenceKey to a ClientBuilder built on the application context. On close it clears
 * the store of every PreferenceKey value, one after another.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppCacheManager implements PreferenceRegistry {
    private final Context context;

    public AppCacheManager(Context context2) {
        // Keeping the application context rather than the caller's avoids holding an Activity past
        // its lifetime.
        this.context = context2.getApplicationContext();
    }

    @Override
    public AppGlobalPreferences resolve(PreferenceKey preferenceKey) {
        Context context2 = this.context;
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // A new ClientBuilder is built on each call, so clearCache clears through a fresh
        // instance.
        return new ClientBuilder(context2, preferenceKey.getKey());
    }

    public void clearCache(PreferenceKey preferenceKey) {
        resolve(preferenceKey).clear();
    }

    @Override
    public void onClose() {
        for (PreferenceKey key : PreferenceKey.values()) {
            clearCache(key);
        }
    }
}
