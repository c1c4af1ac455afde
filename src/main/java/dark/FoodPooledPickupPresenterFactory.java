/*
 * Wraps the module's provideInteractor as a factory for SosPromptHandler. The three providers
 * given to the constructor or to create() are kept in final fields. Each get() or
 * createPresenter() call fetches one value from each provider and hands them, with the module, to
 * the static providePresenter, which rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledPickupPresenterFactory implements Factory {
  private final FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  private final Provider<SosPromptComponent> firstProvider;
  
  private final Provider<DriverSessionState> secondProvider;
  
  private final Provider<TripAdviceContext> thirdProvider;
  
  @Override
  public Object get() {
    return createPresenter();
  }
  
  /**
   * Stores the arguments as given without checks, so a null provider only shows up when
   * createPresenter() calls get() on it.
   */
  public FoodPooledPickupPresenterFactory(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, Provider<SosPromptComponent> paramProvider, Provider<DriverSessionState> paramProvider1, Provider<TripAdviceContext> paramProvider2) {
    this.module = paramFoodPooledPickupModule;
    this.firstProvider = paramProvider;
    this.secondProvider = paramProvider1;
    this.thirdProvider = paramProvider2;
  }
  
  public SosPromptHandler createPresenter() {
    return providePresenter(this.module, this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
  }
  
  /**
   * Static entry point that does the same as the constructor.
   */
  public static FoodPooledPickupPresenterFactory create(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, Provider<SosPromptComponent> paramProvider, Provider<DriverSessionState> paramProvider1, Provider<TripAdviceContext> paramProvider2) {
    return new FoodPooledPickupPresenterFactory(paramFoodPooledPickupModule, paramProvider, paramProvider1, paramProvider2);
  }
  
  /**
   * Usable without an instance. A null from provideInteractor ends in NullPointerException with
   * the message.
   */
  public static SosPromptHandler providePresenter(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, SosPromptComponent paramSosPromptComponent, DriverSessionState paramDialogHelper, TripAdviceContext paramImageRepository) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.provideInteractor(paramSosPromptComponent, paramDialogHelper, paramImageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
