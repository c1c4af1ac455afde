package dark;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureFirebaseDatabaseFactory2 implements Factory {
    private final SecureFirebaseDatabaseModule module;
    private final Provider<ResultSupplier> provider;

    public RequestHandler provide() {
        return provideSecureFirebaseDatabase(this.module, this.provider.get());
    }

    public SecureFirebaseDatabaseFactory2(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<ResultSupplier> provider2) {
        this.module = secureFirebaseDatabaseModule;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static SecureFirebaseDatabaseFactory2 create(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<ResultSupplier> provider2) {
        return new SecureFirebaseDatabaseFactory2(secureFirebaseDatabaseModule, provider2);
    }

    public static RequestHandler provideSecureFirebaseDatabase(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, ResultSupplier resultSupplier) {
        return Preconditions.checkNotNull(secureFirebaseDatabaseModule.provideFirebaseDatabase(resultSupplier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
