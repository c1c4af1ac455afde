/*
 * Builds the presenter for GoRestoPinFragment and hands it to the fragment. Each inject call runs
 * a fresh chain. providePresenter makes a FoodPickupApi from the module and three dependencies,
 * and provideInteractor wraps it into a FoodPickupAction with six more. provideRouter then
 * combines the fragment, that action, a resto pin presenter and four more dependencies into a
 * GoRestoPinPresenter. Every value taken from Dependencies passes Preconditions.checkNotNull, so a
 * null throws NullPointerException with the shown message.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class PinScreenComponent implements FoodPooledGoRestoPinScreenInjector.Component {
  private final GoRestoPinFragment screen;

  private final FoodPooledGoRestoPinScreenInjector.Dependencies injector;

  private final FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module;

  /**
   * Stores the fragment, dependencies and module; within this class only Builder.build calls it.
   */
  private PinScreenComponent(FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module,
      FoodPooledGoRestoPinScreenInjector.Dependencies injector,
      GoRestoPinFragment goRestoPinFragment) {

    screen = goRestoPinFragment;
    this.injector = injector;
    this.module = module;
  }

  public static FoodPooledGoRestoPinScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Returns the FoodPickupApi built by FoodPooledInteractorFactory from the module and three
   * dependencies. Nothing is cached, so each call builds a new one.
   */
  private FoodPickupApi providePresenter() {
    return FoodPooledInteractorFactory
        .provideInteractor(
            module,
            Preconditions.checkNotNull(injector.getBookingsApi(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getBookingErrorMapper(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getLocationCache(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the FoodPickupAction through FoodPooledGoRestoPinPresenterFactory, calling
   * providePresenter first for a new FoodPickupApi.
   */
  private FoodPickupAction provideInteractor() {
    return FoodPooledGoRestoPinPresenterFactory
        .providePresenter(
            module,
            providePresenter(),
            Preconditions.checkNotNull(injector.getProfileRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getErrorHandler(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getActiveBookingProvider(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getNavigationLocationListener(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getNavigationController(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getConversationViewModel(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Top of the chain: yields the GoRestoPinPresenter from FoodPooledViewModelFactory, pulling in
   * provideInteractor and the fragment given to the builder.
   */
  private GoRestoPinPresenter provideRouter() {
    return FoodPooledViewModelFactory
        .provideViewModel(
            module,
            screen,
            Preconditions.checkNotNull(injector.getActiveBookingSource(),
                "Cannot return null from a non-@Nullable component method"),
            FoodRestoPinPresenterFactory.provideRestoPinPresenter(module),
            provideInteractor(),
            Preconditions.checkNotNull(injector.getInputTypeProvider(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getBookingRepository3(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(injector.getBookingStateRouter(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(GoRestoPinFragment fragment) {
    injectScreen(fragment);
  }

  /**
   * provideRouter uses the builder's fragment, not this argument, so the presenter refers to that
   * fragment even if a different instance is injected. inject ignores the returned instance.
   */
  private GoRestoPinFragment injectScreen(GoRestoPinFragment instance) {
    ReflectiveMembersInjector.injectPresenter(instance, provideRouter());
    return instance;
  }

  static final class Builder implements FoodPooledGoRestoPinScreenInjector.Component.Builder {
    private GoRestoPinFragment view;

    private FoodPooledGoRestoPinScreenInjector.Dependencies injector;

    private Builder() {
    }

    @Override
    public FoodPooledGoRestoPinScreenInjector.Component.Builder setFragment(GoRestoPinFragment view) {
      return view(view);
    }

    @Override
    public FoodPooledGoRestoPinScreenInjector.Component.Builder setDependencies(
        FoodPooledGoRestoPinScreenInjector.Dependencies injector) {
      return injector(injector);
    }

    public Builder view(GoRestoPinFragment view) {
      // Rejects null at once with NullPointerException; the Component.Builder overrides above
      // delegate here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder injector(FoodPooledGoRestoPinScreenInjector.Dependencies injector) {
      this.injector = Preconditions.checkNotNull(injector);
      return this;
    }

    @Override
    public FoodPooledGoRestoPinScreenInjector.Component build() {
      // Throws IllegalStateException naming the missing type if either setter was never called. A
      // new module is created on every build.
      Preconditions.checkBuilderRequirement(view, GoRestoPinFragment.class);
      Preconditions.checkBuilderRequirement(injector, FoodPooledGoRestoPinScreenInjector.Dependencies.class);
      return new PinScreenComponent(
          new FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule(), injector, view);
    }
  }
}
