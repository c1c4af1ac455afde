/*
 * Supplies a RegistrationDao from RoomModule for dependency injection. Each get() call takes a
 * Context from contextProvider and asks the module for a dao, with no caching here.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the given
 * message. create and the constructor are interchangeable ways to build the provider.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.cache.RoomModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationDaoProvider implements Factory<RegistrationDao> {
    private final RoomModule module;
    private final Provider<Context> contextProvider;

    public RegistrationDaoProvider(RoomModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RegistrationDaoProvider create(RoomModule module, Provider<Context> contextProvider) {
        return new RegistrationDaoProvider(module, contextProvider);
    }

    public RegistrationDao provideRegistrationDao() {
        RegistrationDao provided = module.provideRegistrationDao(contextProvider.get());
        RegistrationDao dao = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public RegistrationDao get() {
        return provideRegistrationDao();
    }
}
