/*
 * Dagger factory that resolves Retrofit and Context and hands them to
 * LeadModule.provideLocalLeadRepository, building a new repository on each get(). It matches
 * RemoteLeadRepositoryProvider except for the module method it calls.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class LocalLeadRepositoryProvider implements Factory {
    private final LeadModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<Context> context;

    public LocalLeadRepositoryProvider(LeadModule module, Provider<Retrofit> retrofit, Provider<Context> context) {
        this.module = module;
        this.retrofit = retrofit;
        this.context = context;
    }

    public LeadRepository2 provide() {
        // Both dependencies are fetched per call. A null repository from the module throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideLocalLeadRepository(this.retrofit.get(), this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalLeadRepositoryProvider create(LeadModule module, Provider<Retrofit> retrofit, Provider<Context> context) {
        return new LocalLeadRepositoryProvider(module, retrofit, context);
    }

    @Override
    public Object get() {
        return provide();
    }
}
