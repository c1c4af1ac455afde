/*
 * Dagger-style factory that builds the user profile repository from the conversations preferences.
 * Each get pulls the preferences from its provider and hands them to ConversationsClientModule.
 * The result is checked so that a null from the module fails at once with a NullPointerException
 * carrying the given message.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
    private final Provider<ConversationsPreferences> preferencesProvider;

    public LocalUserProfileRepositoryFactory(Provider<ConversationsPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public UserProfileRepository get() {
        // The provider is queried on every call, so whether the preferences are shared depends on
        // how that provider is scoped.
        return provideLocalUserProfileRepository(this.preferencesProvider.get());
    }

    /**
     * Static entry point used by generated wiring; it only stores the provider and builds nothing
     * yet.
     */
    public static LocalUserProfileRepositoryFactory create(Provider<ConversationsPreferences> provider) {
        return new LocalUserProfileRepositoryFactory(provider);
    }

    public static UserProfileRepository provideLocalUserProfileRepository(ConversationsPreferences conversationsPreferences) {
        // checkNotNull returns its argument unchanged when it is non-null.
        return Preconditions.checkNotNull(ConversationsClientModule.provideLocalUserProfileRepository(conversationsPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
