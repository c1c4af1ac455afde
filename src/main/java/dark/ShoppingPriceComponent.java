/*
 * Assembles the shopping price screen's object graph by hand. A Builder collects the fragment and
 * an external Dependencies source, and build() pairs them with a fresh ShoppingPriceModule.
 * inject() then fills the fragment's fields. The presenter comes from a three-step chain (endpoint
 * into status source into presenter), and each step pulls its inputs from Dependencies. Nothing is
 * cached, so each inject call runs the whole chain again and reads every dependency anew.
 */
package dark;

import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ShoppingPriceComponent implements ShoppingPriceScreenInjector.Component {

  private final ShoppingPriceFragment view;

  /**
   * Supplies every collaborator not built here. Each getter result is null-checked where it is
   * used, and a null throws NullPointerException with the fixed message.
   */
  private final ShoppingPriceScreenInjector.Dependencies dependencies;

  private final ShoppingPriceScreenInjector.ShoppingPriceModule module;

  private ShoppingPriceComponent(ShoppingPriceScreenInjector.ShoppingPriceModule shoppingPriceModule, ShoppingPriceScreenInjector.Dependencies dependencies,
                                 ShoppingPriceFragment view) {
    this.view = view;
    this.dependencies = dependencies;
    this.module = shoppingPriceModule;
  }

  /**
   * First step of the chain: the module turns the price repository, token store and time provider
   * into the endpoint that providePriceEditUsecase consumes.
   */
  private PickupEndpoint provideShoppingPriceUsecase() {
    return ShoppingPriceUsecaseProvider.provideUsecase(module, Preconditions.checkNotNull(dependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTokenStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second step: builds a new endpoint via provideShoppingPriceUsecase, then combines it with five
   * more dependencies into the status source the presenter submits prices through.
   */
  private PickupStatusSource providePriceEditUsecase() {
    return ShoppingPriceUsecaseFactory.provideUsecase(module, provideShoppingPriceUsecase(), Preconditions.checkNotNull(dependencies.getDriverProfileRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocalCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last step: the presenter gets the fragment held by this component as its view. It is bound to
   * the fragment passed to the builder, not necessarily the one later given to inject.
   */
  private ShoppingPricePresenter<ShoppingPriceView> providePriceEditPresenter() {
    return ShoppingPricePresenterFactory.providePresenter(module, view, Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), providePriceEditUsecase(), Preconditions.checkNotNull(dependencies.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAppConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  public static ShoppingPriceScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShoppingPriceFragment shoppingPriceFragment) {
    injectView(shoppingPriceFragment);
  }



  /**
   * The presenter is injected first, then five values read straight from Dependencies. The user
   * session is fetched here a second time, separately from the one handed to the presenter.
   * Returns the same fragment it was given.
   */
  private ShoppingPriceFragment injectView(ShoppingPriceFragment shoppingPriceFragment) {

    ReflectiveMembersInjector.inject(shoppingPriceFragment, providePriceEditPresenter());
    ReflectiveMembersInjector.inject(shoppingPriceFragment, Preconditions.checkNotNull(dependencies.getLocationTracker(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(shoppingPriceFragment, Preconditions.checkNotNull(dependencies.getRideRepository(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(shoppingPriceFragment, Preconditions.checkNotNull(dependencies.getApiService(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(shoppingPriceFragment, Preconditions.checkNotNull(dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(shoppingPriceFragment, Preconditions.checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"));
    return shoppingPriceFragment;
  }

  static final class Builder implements ShoppingPriceScreenInjector.Component.Builder {
    private ShoppingPriceScreenInjector.Dependencies dependencies;
    private ShoppingPriceFragment view;

    private Builder() {}

    public ShoppingPriceScreenInjector.Component.Builder dependencies(ShoppingPriceScreenInjector.Dependencies dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public ShoppingPriceScreenInjector.Component.Builder setFragment(ShoppingPriceFragment view) {
      return setView(view);
    }

    public Builder setView(ShoppingPriceFragment view) {
      // Rejects null at once with NullPointerException, so a missing fragment fails when it is set
      // rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setDependencies(ShoppingPriceScreenInjector.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ShoppingPriceScreenInjector.Component build() {
      // Both view and dependencies must be set by now; if either is missing, build() throws
      // IllegalStateException naming the absent type.
      Preconditions.checkBuilderRequirement(view, ShoppingPriceFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, ShoppingPriceScreenInjector.Dependencies.class);
      // The module takes no inputs and is created here, so callers cannot supply their own.
      return new ShoppingPriceComponent(new ShoppingPriceScreenInjector.ShoppingPriceModule(), dependencies, view);
    }
  }
}
