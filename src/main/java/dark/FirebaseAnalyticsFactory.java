/*
 * Returns the FirebaseAnalytics instance that FirebaseModule.provideFirebaseAnalytics builds from
 * an Android Context taken from a provider.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory {
    private final FirebaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseAnalyticsFactory(FirebaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public FirebaseAnalytics provide() {
        // The Context is fetched on each call and passed straight to the module. Which Context
        // object arrives depends on how that provider is bound.
        return provideChecked(module, contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(FirebaseModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    /**
     * A null from the module throws a NullPointerException here with this message.
     */
    public static FirebaseAnalytics provideChecked(FirebaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
