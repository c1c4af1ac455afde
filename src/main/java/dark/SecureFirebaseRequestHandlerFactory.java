/*
 * Dagger factory for the RequestHandler from SecureFirebaseDatabaseModule. Each get or provide
 * call takes a ResultSupplier from the provider and hands it to provideFirebaseDatabase. A null
 * result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureFirebaseRequestHandlerFactory implements Factory {
    private final SecureFirebaseDatabaseModule module;
    private final Provider<ResultSupplier> provider;

    public RequestHandler provide() {
        // provider.get runs on every call, so an unscoped provider hands over a new ResultSupplier
        // each time.
        return provideSecureFirebaseDatabase(this.module, this.provider.get());
    }

    public SecureFirebaseRequestHandlerFactory(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<ResultSupplier> provider2) {
        this.module = secureFirebaseDatabaseModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Static creation lets callers build the factory without naming the constructor; it stores the
     * provider without calling it.
     */
    public static SecureFirebaseRequestHandlerFactory create(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<ResultSupplier> provider2) {
        return new SecureFirebaseRequestHandlerFactory(secureFirebaseDatabaseModule, provider2);
    }

    public static RequestHandler provideSecureFirebaseDatabase(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, ResultSupplier resultSupplier) {
        return Preconditions.checkNotNull(secureFirebaseDatabaseModule.provideFirebaseDatabase(resultSupplier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
