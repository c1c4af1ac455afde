package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies FoodPhotoCompressor through the module's provideLocaleStore, from a Context and an
 * AuthSession.
 */
public final class PhotoCompressorModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<Context> contextProvider;

  private final cwK<AuthSession> authSessionProvider;

  public PhotoCompressorModuleFactory(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<AuthSession> authSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public Object get() {
    return providePhotoCompressor();
  }

  public FoodPhotoCompressor providePhotoCompressor() {
    // Each call asks both providers again and builds through the module again.
    return provideNonNullPhotoCompressor(module, contextProvider.get(), authSessionProvider.get());
  }

  public static PhotoCompressorModuleFactory create(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<AuthSession> authSessionProvider) {
    return new PhotoCompressorModuleFactory(module, contextProvider, authSessionProvider);
  }

  public static FoodPhotoCompressor provideNonNullPhotoCompressor(UlyssesAppModule instance,
      Context contextService,
      AuthSession authSession) {
    // The message states that the module must not return null.
    return cpF.Ι(instance.provideLocaleStore(contextService, authSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
