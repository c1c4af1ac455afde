/*
 * Dagger factory that resolves Retrofit and Context and passes them to
 * LeadModule.provideRemoteLeadRepository, building a new repository on each get().
 * LeadRepositoryFactory receives this factory's output through the provider it is given.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class RemoteLeadRepositoryProvider implements Factory {
    private final LeadModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<Context> context;

    public RemoteLeadRepositoryProvider(LeadModule module, Provider<Retrofit> retrofit, Provider<Context> context) {
        this.module = module;
        this.retrofit = retrofit;
        this.context = context;
    }

    public LeadRepository2 provide() {
        // Dependencies are resolved on each call. A null from the module throws
        // NullPointerException with the given message rather than being returned.
        return Preconditions.checkNotNull(this.module.provideRemoteLeadRepository(this.retrofit.get(), this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RemoteLeadRepositoryProvider create(LeadModule module, Provider<Retrofit> retrofit, Provider<Context> context) {
        return new RemoteLeadRepositoryProvider(module, retrofit, context);
    }

    @Override
    public Object get() {
        return provide();
    }
}
