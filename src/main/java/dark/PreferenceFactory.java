package dark;

import android.content.Context;

import com.obvaria.conversations.di.conversations.AppModule;

/**
 * Each get() asks AppModule for preferences, using the Context supplied by contextProvider at that
 * moment.
 */
public final class PreferenceFactory implements cpA<ConversationsPreferences> {

    private final cwK<Context> contextProvider;

    public PreferenceFactory(cwK<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConversationsPreferences get() {
        return providePreference(this.contextProvider.get());
    }

    public static PreferenceFactory create(cwK<Context> contextProvider) {
        return new PreferenceFactory(contextProvider);
    }

    /**
     * A null result from AppModule is rejected with this message, not returned.
     */
    public static ConversationsPreferences providePreference(Context context) {
        return cpF.Ι(AppModule.providePreference(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
