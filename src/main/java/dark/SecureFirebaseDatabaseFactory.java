package dark;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;

public final class SecureFirebaseDatabaseFactory implements cpA {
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
    return Preconditions3.checkNotNull(
        instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
