package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import dagger.internal.Preconditions;

/**
 * Wires the additional-fares screen. No object is cached, so every inject call builds a new
 * presenter, view model, repository and use case.
 */
public final class AdditionalFaresComponent implements AdditionalFaresScreenInjector.AdditionalFaresInjector {
  private final AdditionalFaresFragment screen;

  private final AdditionalFaresScreenInjector.AdditionalFaresDependencies fragmentModule;

  private final AdditionalFaresScreenInjector.AdditionalFaresModule additionalFaresModule;

  private final OutstandingBalanceModule outstandingBalanceModule;

  /**
   * Private, so only Builder.build creates instances, and only after it has checked that the
   * screen and dependencies are set.
   */
  private AdditionalFaresComponent(AdditionalFaresScreenInjector.AdditionalFaresModule additionalFaresModule, OutstandingBalanceModule outstandingBalanceModule, AdditionalFaresScreenInjector.AdditionalFaresDependencies fragmentModule, AdditionalFaresFragment screen) {
    this.screen = screen;
    this.fragmentModule = fragmentModule;
    this.additionalFaresModule = additionalFaresModule;
    this.outstandingBalanceModule = outstandingBalanceModule;
  }

  public static AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder builder() {
    return new Builder();
  }

  /**
   * Every getter on the dependencies object is null-checked. A null return fails here with a
   * NullPointerException carrying that message, not later inside the factory.
   */
  private FaresRepository provideFaresRepository() {
    return FaresRepositoryFactory.provideAdditionalFares(additionalFaresModule, Preconditions.checkNotNull(fragmentModule.getDependency12(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency5(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency14(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency21(), "Cannot return null from a non-@Nullable component method"));
  }

  private OutstandingBalanceUseCase provideFaresUseCase() {
    return OutstandingBalanceFactory.provideOutstandingBalance(outstandingBalanceModule, Preconditions.checkNotNull(fragmentModule.getDependency20(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency8(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates its own repository and use case, so two view models never share them.
   */
  private FaresViewModel provideFaresViewModel() {
    return FaresViewModelFactory.provideAdditionalFares(additionalFaresModule, provideFaresRepository(), Preconditions.checkNotNull(fragmentModule.getDependency25(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency22(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency9(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency1(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency13(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency23(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency11(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency16(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency19(), "Cannot return null from a non-@Nullable component method"), provideFaresUseCase());
  }

  private FaresPresenter provideFaresPresenter() {
    // getDependency3 also goes to the view model, and getDependency4 is also injected into the
    // screen through injectShared. The same provider result therefore reaches more than one
    // consumer.
    return FaresPresenterFactory.provideFareSummary(additionalFaresModule, screen, provideFaresViewModel(), Preconditions.checkNotNull(fragmentModule.getDependency3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency17(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency4(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency18(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency6(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(fragmentModule.getDependency10(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AdditionalFaresFragment screen) {
    injectFaresScreen(screen);
  }

  /**
   * The whole presenter graph is built before the first injector call. A null dependency inside it
   * fails before the fragment receives anything.
   */
  private AdditionalFaresFragment injectFaresScreen(AdditionalFaresFragment instance) {
    MembersInjector2.inject(instance, provideFaresPresenter());
    ScreenMembersInjector.inject(instance, Preconditions.checkNotNull(fragmentModule.getDependency24(), "Cannot return null from a non-@Nullable component method"));
    ScreenMembersInjector.inject(instance, Preconditions.checkNotNull(fragmentModule.getDependency7(), "Cannot return null from a non-@Nullable component method"));
    ScreenMembersInjector.inject(instance, Preconditions.checkNotNull(fragmentModule.getDependency26(), "Cannot return null from a non-@Nullable component method"));
    ScreenMembersInjector.injectShared(instance, Preconditions.checkNotNull(fragmentModule.getDependency4(), "Cannot return null from a non-@Nullable component method"));
    ScreenMembersInjector.injectExtra(instance, Preconditions.checkNotNull(fragmentModule.getDependency15(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once. build then rejects a screen or dependencies value that was
   * never set.
   */
  static final class Builder implements AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder {
    private AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies;

    private AdditionalFaresFragment screen;

    private Builder() {
    }

    @Override
    public Builder screen(AdditionalFaresFragment screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public Builder dependencies(AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AdditionalFaresScreenInjector.AdditionalFaresInjector build() {
      Preconditions.checkBuilderRequirement(screen, AdditionalFaresFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, AdditionalFaresScreenInjector.AdditionalFaresDependencies.class);
      // Both modules are created here, not supplied by callers, so each component owns its own
      // module instances.
      return new AdditionalFaresComponent(new AdditionalFaresScreenInjector.AdditionalFaresModule(), new OutstandingBalanceModule(), dependencies, screen);
    }
  }
}
