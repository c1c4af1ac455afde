/*
 * Dagger factory that produces a String through ProfileModule.provideReferralShareMessage. get
 * calls provideString, which resolves the environment, referral store and resources providers and
 * passes the results to the static provideStringFrom. That static method checks the result with
 * Preconditions.checkNotNull, so a module returning null throws NullPointerException carrying the
 * given message.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.ProfileModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileStringFactory implements Factory<String>
{
    private final ProfileModule profileModule;
    
    private final Provider<EnvironmentConfig> environmentProvider;
    
    private final Provider<ReferralCodeStore> preferencesProvider;
    
    private final Provider<Resources> resourcesProvider;
    
    public ProfileStringFactory(final ProfileModule profileModule, final Provider<EnvironmentConfig> environmentProvider, final Provider<ReferralCodeStore> preferencesProvider, final Provider<Resources> resourcesProvider) {
        this.profileModule = profileModule;
        this.environmentProvider = environmentProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }
    
    @Override
    public String get() {
        return this.provideString();
    }
    
    /**
     * Nothing is cached: each call resolves all three providers again and asks the module for a
     * new message.
     */
    public String provideString() {
        return provideStringFrom(this.profileModule, this.environmentProvider.get(), this.preferencesProvider.get(), this.resourcesProvider.get());
    }
    
    /**
     * Only wraps the constructor, keeping the module and the three providers as given.
     */
    public static ProfileStringFactory create(final ProfileModule profileModule, final Provider<EnvironmentConfig> provider, final Provider<ReferralCodeStore> provider2, final Provider<Resources> provider3) {
        return new ProfileStringFactory(profileModule, provider, provider2, provider3);
    }
    
    public static String provideStringFrom(final ProfileModule obj, final EnvironmentConfig environmentConfig, final ReferralCodeStore referralCodeStore, final Resources resources) {
        return Preconditions.checkNotNull(obj.provideReferralShareMessage(environmentConfig, referralCodeStore, resources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
