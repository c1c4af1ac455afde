/*
 * Dagger factory that takes a Context from its provider on each get() and passes it to
 * AppModule.providePreference. A null result is rejected.
 */
package dark;

import android.content.Context;

import com.obvaria.conversations.di.conversations.AppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceFactory implements Factory<ConversationsPreferences> {

    private final Provider<Context> contextProvider;

    public PreferenceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConversationsPreferences get() {
        return providePreference(this.contextProvider.get());
    }

    public static PreferenceFactory create(Provider<Context> contextProvider) {
        return new PreferenceFactory(contextProvider);
    }

    public static ConversationsPreferences providePreference(Context context) {
        // checkNotNull throws NullPointerException with this message when the module method
        // returns null.
        return Preconditions.checkNotNull(AppModule.providePreference(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
