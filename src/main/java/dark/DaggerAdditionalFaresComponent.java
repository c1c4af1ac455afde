package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import dagger.internal.Preconditions;

/**
 * Component of the additional-fares screen, on the AdditionalFaresDependencies that its injector
 * holds: the drop-off quote repository, state store and presenter of AdditionalFaresModule, with the
 * outstanding-balance message formatter. Each injection builds new objects.
 */
public final class DaggerAdditionalFaresComponent implements AdditionalFaresScreenInjector.AdditionalFaresInjector {
  private static final String NULL_FROM_COMPONENT = "Cannot return null from a non-@Nullable component method";

  private final AdditionalFaresScreenInjector.AdditionalFaresModule module;
  private final OutstandingBalanceModule balanceModule;
  private final AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies;
  private final AdditionalFaresFragment screen;

  private DaggerAdditionalFaresComponent(AdditionalFaresScreenInjector.AdditionalFaresModule module, OutstandingBalanceModule balanceModule,
      AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies, AdditionalFaresFragment screen) {
    this.module = module;
    this.balanceModule = balanceModule;
    this.dependencies = dependencies;
    this.screen = screen;
  }

  public static AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder builder() {
    return new Builder();
  }

  private DropOffStateStore createDropOffStateStore() {
    QuoteRepository quoteRepository = module.provideAdditionalFaresRepository(Preconditions.checkNotNull(dependencies.getNetworkFactory(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getLocationCache(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getMapper(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getBookingService(), NULL_FROM_COMPONENT));
    MessageFormatter messageFormatter = OutstandingBalanceProvider.provideOutstandingBalance(balanceModule,
        Preconditions.checkNotNull(dependencies.getFeatureToggles(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getResourceProvider(), NULL_FROM_COMPONENT));
    return module.provideDropOffStateStore(quoteRepository, Preconditions.checkNotNull(dependencies.getProfileRepository(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getErrorHandler(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getConversationViewModel(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getObjectCache(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getCacheStore(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getDriverStatusController(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getDriverStatusStore(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getPreferences(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getCrashReporter(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getNavigationController(), NULL_FROM_COMPONENT), messageFormatter);
  }

  private DropOffPresenter createPresenter() {
    return module.provideAdditionalFaresPresenter(screen, createDropOffStateStore(),
        Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getCancellationApi(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getBookingRepository3(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getChatComponent(), NULL_FROM_COMPONENT),
        Preconditions.checkNotNull(dependencies.getTripAdviceContext(), NULL_FROM_COMPONENT));
  }

  /** The presenter, then the active-booking screen's members, each found by its type. */
  @Override
  public void inject(AdditionalFaresFragment screen) {
    MembersInjector2.injectPresenter(screen, createPresenter());
    MembersInjector2.inject(screen, Preconditions.checkNotNull(dependencies.getBookingRepository2(), NULL_FROM_COMPONENT));
    MembersInjector2.inject(screen, Preconditions.checkNotNull(dependencies.getBookingStateRouter(), NULL_FROM_COMPONENT));
    MembersInjector2.inject(screen, Preconditions.checkNotNull(dependencies.getChatPresenterImpl(), NULL_FROM_COMPONENT));
    MembersInjector2.inject(screen, Preconditions.checkNotNull(dependencies.getBookingRepository3(), NULL_FROM_COMPONENT));
    MembersInjector2.inject(screen, Preconditions.checkNotNull(dependencies.getPriceScreenState(), NULL_FROM_COMPONENT));
  }

  /** screen and dependencies must be given before build(); the modules are made here. */
  static final class Builder implements AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder {
    private AdditionalFaresFragment screen;
    private AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies;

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
      return new DaggerAdditionalFaresComponent(new AdditionalFaresScreenInjector.AdditionalFaresModule(), new OutstandingBalanceModule(), dependencies, screen);
    }
  }
}
