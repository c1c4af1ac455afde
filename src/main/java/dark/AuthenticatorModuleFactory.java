/*
 * Calls the module's provideAuthSession again on each get(), reading the FirebaseAuth Provider
 * each time.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FirebaseAuthenticator through the module's provideAuthSession, built only from the
 * FirebaseAuth the provider gives.
 */
public final class AuthenticatorModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public AuthenticatorModuleFactory(
      UlyssesAppModule module,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public Object get() {
    // The class implements the raw Factory type, so this exposes the authenticator only as Object.
    return provideAuthenticator();
  }

  /**
   * Gives the typed FirebaseAuthenticator to callers that hold this factory directly, so they need
   * no cast.
   */
  public FirebaseAuthenticator provideAuthenticator() {
    return provideNonNullAuthenticator(module, firebaseAuthProvider.get());
  }

  public static AuthenticatorModuleFactory create(UlyssesAppModule module,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AuthenticatorModuleFactory(module, firebaseAuthProvider);
  }

  /**
   * Throws a NullPointerException if provideAuthSession returns null.
   */
  public static FirebaseAuthenticator provideNonNullAuthenticator(UlyssesAppModule instance,
      FirebaseAuth firebaseAuth) {
    return Preconditions.checkNotNull(instance.provideAuthSession(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
