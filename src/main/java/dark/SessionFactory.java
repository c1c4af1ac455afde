/*
 * Supplies a VehicleTypeSelection by reading a Context, a ProfileRepository and a
 * CarXtraEligibilityBase from their providers and passing them to
 * UlyssesAppModule.provideVehicleTypePrefs. get, provideSession and the static
 * provideSessionInstance all end in that call, and create mirrors the constructor.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CarXtraEligibilityBase> loggerProvider;

  /**
   * Only stores the providers; none is read until a value is requested.
   */
  public SessionFactory(UlyssesAppModule module, Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<CarXtraEligibilityBase> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return provideSession();
  }

  /**
   * Reads the three providers once per call, Context first.
   */
  public VehicleTypeSelection provideSession() {
    return provideSessionInstance(module, contextProvider.get(), profileRepositoryProvider.get(), loggerProvider.get());
  }

  public static SessionFactory create(UlyssesAppModule module,
      Provider<Context> contextProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CarXtraEligibilityBase> loggerProvider) {
    return new SessionFactory(module, contextProvider, profileRepositoryProvider, loggerProvider);
  }

  public static VehicleTypeSelection provideSessionInstance(UlyssesAppModule instance,
      Context context, ProfileRepository profileInfoProvider, CarXtraEligibilityBase logger) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVehicleTypePrefs(context, profileInfoProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
