/*
 * Produces a FoodPhotoCompressor by passing a Context and a FirebaseStorage to the module's
 * provideLocaleStore. get runs through providePhotoCompressor, which reads both providers once per
 * call, to the static provideNonNullPhotoCompressor. That method calls the module and throws
 * NullPointerException if it returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoCompressorModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field supplies FirebaseStorage, whatever its name, and the module receives it as its
   * second argument.
   */
  private final Provider<FirebaseStorage> authSessionProvider;

  public PhotoCompressorModuleFactory(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseStorage> authSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public Object get() {
    return providePhotoCompressor();
  }

  public FoodPhotoCompressor providePhotoCompressor() {
    // The Context is read before storage; if the Context provider throws, storage is never
    // requested.
    return provideNonNullPhotoCompressor(module, contextProvider.get(), authSessionProvider.get());
  }

  public static PhotoCompressorModuleFactory create(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseStorage> authSessionProvider) {
    return new PhotoCompressorModuleFactory(module, contextProvider, authSessionProvider);
  }

  public static FoodPhotoCompressor provideNonNullPhotoCompressor(UlyssesAppModule instance,
      Context contextService,
      FirebaseStorage authSession) {
    return Preconditions.checkNotNull(instance.provideLocaleStore(contextService, authSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
