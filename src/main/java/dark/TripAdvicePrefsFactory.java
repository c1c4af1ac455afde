/*
 * Dagger factory that builds trip advice preferences. It takes a repository and the feature
 * toggles from their providers and hands them to the module's providePrefs. get() and
 * createPrefs() both build through that path, while create() only wires up the providers and
 * resolves nothing yet.
 */
package dark;

import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TripAdvicePrefsFactory
  implements Factory
{
  private final TripAdviceModule tripAdviceModule;
  private final Provider<TripAdviceRepository> storeProvider;
  private final Provider<FeatureToggles> togglesProvider;
  
  @Override
  public Object get()
  {
    return createPrefs();
  }
  
  public TripAdvicePrefsFactory(TripAdviceModule paramTripAdviceModule, Provider<TripAdviceRepository> paramProvider, Provider<FeatureToggles> paramProvider1)
  {
  	tripAdviceModule = paramTripAdviceModule;
  	storeProvider = paramProvider;
  	togglesProvider = paramProvider1;
  }
  
  public TripAdvicePrefs createPrefs()
  {
    // Both providers are queried and the module is called again on every call, so nothing here
    // caches the result.
    return providePrefs(tripAdviceModule, storeProvider.get(), togglesProvider.get());
  }
  
  public static TripAdvicePrefsFactory create(TripAdviceModule paramTripAdviceModule, Provider<TripAdviceRepository> paramProvider, Provider<FeatureToggles> paramProvider1)
  {
    return new TripAdvicePrefsFactory(paramTripAdviceModule, paramProvider, paramProvider1);
  }
  
  public static TripAdvicePrefs providePrefs(TripAdviceModule paramTripAdviceModule, TripAdviceRepository paramTripAdviceRepository, FeatureToggles paramFeatureToggles)
  {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(paramTripAdviceModule.providePrefs(paramTripAdviceRepository, paramFeatureToggles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
