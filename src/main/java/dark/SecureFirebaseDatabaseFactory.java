/*
 * Dagger factory that supplies the ResultSupplier produced by the module's provideFirebaseAuth,
 * through both the instance get() and the static proxy method.
 */
package dark;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureFirebaseDatabaseFactory implements Factory {
  private final SecureFirebaseDatabaseModule module;

  public SecureFirebaseDatabaseFactory(SecureFirebaseDatabaseModule module) {
    this.module = module;
  }

  @Override
  public ResultSupplier get() {
    return proxyProvideSecureFirebaseDatabase(module);
  }

  public static SecureFirebaseDatabaseFactory create(SecureFirebaseDatabaseModule module) {
    return new SecureFirebaseDatabaseFactory(module);
  }

  public static ResultSupplier proxyProvideSecureFirebaseDatabase(
      SecureFirebaseDatabaseModule instance) {
    // A null from the provider method fails right here with this message rather than later where
    // the value is used.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
