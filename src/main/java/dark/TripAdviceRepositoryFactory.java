/*
 * Dagger factory that builds the trip advice repository. It takes a network factory and an Android
 * context from their providers and gives them to the module's provideStore. create() only stores
 * the providers; nothing is resolved until get() or createStore() runs.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TripAdviceRepositoryFactory
  implements Factory
{
  private final TripAdviceModule tripAdviceModule;
  private final Provider<NetworkFactory> networkFactoryProvider;
  private final Provider<Context> contextProvider;
  
  @Override
  public Object get()
  {
    return createStore();
  }
  
  public TripAdviceRepositoryFactory(TripAdviceModule paramTripAdviceModule, Provider<NetworkFactory> paramProvider, Provider<Context> paramProvider1)
  {
  	tripAdviceModule = paramTripAdviceModule;
  	networkFactoryProvider = paramProvider;
  	contextProvider = paramProvider1;
  }
  
  public TripAdviceRepository createStore()
  {
    // Each call asks both providers again and calls the module anew.
    return provideStore(tripAdviceModule, networkFactoryProvider.get(), contextProvider.get());
  }
  
  public static TripAdviceRepositoryFactory create(TripAdviceModule paramTripAdviceModule, Provider<NetworkFactory> paramProvider, Provider<Context> paramProvider1)
  {
    return new TripAdviceRepositoryFactory(paramTripAdviceModule, paramProvider, paramProvider1);
  }
  
  public static TripAdviceRepository provideStore(TripAdviceModule paramTripAdviceModule, NetworkFactory paramNetworkFactory, Context paramContext)
  {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(paramTripAdviceModule.provideStore(paramNetworkFactory, paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
