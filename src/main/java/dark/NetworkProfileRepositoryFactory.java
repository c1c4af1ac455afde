/*
 * Wraps a single-input module call. provide fetches a ProfileApiService and passes it to the
 * static provideProfileRepository, which calls the module and refuses a null result. get forwards
 * to provide, so Factory callers reach the same path.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ProfileReferralRepository from NetworkModule.provideSupportService, whose only input is the
 * ProfileApiService.
 */
public final class NetworkProfileRepositoryFactory implements Factory {
    private final NetworkModule module;
    private final Provider<ProfileApiService> profileApiServiceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkProfileRepositoryFactory(NetworkModule module, Provider<ProfileApiService> profileApiServiceProvider) {
        this.module = module;
        this.profileApiServiceProvider = profileApiServiceProvider;
    }

    public ProfileReferralRepository provide() {
        // The ProfileApiService is requested on each call, so the repository sees whichever
        // instance the provider hands back at that moment.
        return provideProfileRepository(this.module, this.profileApiServiceProvider.get());
    }

    public static NetworkProfileRepositoryFactory create(NetworkModule module, Provider<ProfileApiService> profileApiServiceProvider) {
        return new NetworkProfileRepositoryFactory(module, profileApiServiceProvider);
    }

    public static ProfileReferralRepository provideProfileRepository(NetworkModule instance, ProfileApiService profileApiService) {
        // checkNotNull throws a NullPointerException with this message on a null module result.
        return Preconditions.checkNotNull(instance.provideSupportService(profileApiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
