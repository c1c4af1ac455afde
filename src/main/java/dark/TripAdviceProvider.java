/*
 * Dagger factory for the trip advice presenter. It pulls preferences, the chat component, a toggle
 * set and the shared context from their providers. It then passes them to the module's
 * provideTripAdvice.
 */
package dark;

import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TripAdviceProvider
  implements Factory
{
  private Provider<FeatureToggles2> featureTogglesProvider;
  private Provider<ChatComponent> chatComponentProvider;
  private Provider<TripAdviceContext> dependenciesProvider;
  private TripAdviceComponentModule tripAdviceModule;
  private Provider<TripAdvicePrefs> prefsProvider;
  
  @Override
  public Object get()
  {
    return createTripAdvice();
  }
  
  public TripAdvicePresenter createTripAdvice()
  {
    // Providers are resolved in argument order on every call, and the module runs again each time.
    return provideTripAdvice(this.tripAdviceModule, this.prefsProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.dependenciesProvider.get());
  }
  
  public static TripAdvicePresenter provideTripAdvice(TripAdviceComponentModule paramTripAdviceComponentModule, TripAdvicePrefs paramTripAdvicePrefs, ChatComponent paramChatComponent, FeatureToggles2 paramFeatureToggles2, TripAdviceContext paramTripAdviceContext)
  {
    // A null presenter is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNull(paramTripAdviceComponentModule.provideTripAdvice(paramTripAdvicePrefs, paramChatComponent, paramFeatureToggles2, paramTripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
