/*
 * Builds the object graph for the additional-fares screen from a caller-supplied dependencies
 * object and injects it into the fragment. The builder takes the fragment and the dependencies,
 * checks that both are set, and creates new module instances. On inject, a quote repository and a
 * message formatter are built and combined into a drop-off state store. That store is wrapped in a
 * presenter, and the presenter plus five more dependency objects are set on the fragment. Each
 * dependency getter result is null-checked, so a null from the dependencies object stops injection
 * with a NullPointerException that carries the non-@Nullable message.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import dagger.internal.Preconditions;

/**
 * Wires the additional-fares screen. No object is cached, so every inject call builds a new
 * presenter, drop-off state store, quote repository and message formatter.
 */
public final class AdditionalFaresComponent implements AdditionalFaresScreenInjector.AdditionalFaresInjector {
  /**
   * The fragment given to the builder; the presenter is always built around this one, not around
   * the fragment later passed to inject.
   */
  private final AdditionalFaresFragment screen;

  /**
   * Source of every shared object the graph needs; its getters are called again on each inject,
   * and none of their results are kept in this component.
   */
  private final AdditionalFaresScreenInjector.AdditionalFaresDependencies fragmentModule;

  /**
   * Passed to three provider methods: the one for the quote repository, the one for the state
   * store and the one for the presenter.
   */
  private final AdditionalFaresScreenInjector.AdditionalFaresModule additionalFaresModule;

  private final OutstandingBalanceModule outstandingBalanceModule;

  private AdditionalFaresComponent(AdditionalFaresScreenInjector.AdditionalFaresModule additionalFaresModule, OutstandingBalanceModule outstandingBalanceModule, AdditionalFaresScreenInjector.AdditionalFaresDependencies fragmentModule, AdditionalFaresFragment screen) {
    this.screen = screen;
    this.fragmentModule = fragmentModule;
    this.additionalFaresModule = additionalFaresModule;
    this.outstandingBalanceModule = outstandingBalanceModule;
  }

  public static AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder builder() {
    return new Builder();
  }

  private DropOffStateStore createDropOffStateStore() {
    // The quote repository needs only the network factory, location cache, mapper and booking
    // service, and it must exist first because it is an argument of the state store.
    QuoteRepository quoteRepository = AdditionalFaresProvider.provideAdditionalFares(additionalFaresModule, Preconditions.checkNotNull(fragmentModule.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    // The message formatter is built from the feature toggles and the resource provider through
    // the outstanding-balance module, and it becomes the state store's last argument.
    MessageFormatter messageFormatter = OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
        Preconditions.checkNotNull(fragmentModule.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return AdditionalFaresFactory.provideAdditionalFares(additionalFaresModule, quoteRepository, Preconditions.checkNotNull(fragmentModule.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getDriverStatusStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getNavigationController(), "Cannot return null from a non-@Nullable component method"), messageFormatter);
  }

  /**
   * Builds a new state store on every call; the navigation location listener is fetched a second
   * time here, after createDropOffStateStore has already read it for the store.
   */
  private DropOffPresenter createPresenter() {
    return FareSummaryFactory.provideFareSummary(additionalFaresModule, screen, createDropOffStateStore(),
        Preconditions.checkNotNull(fragmentModule.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getCancellationApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentModule.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /** The presenter, then the active-booking screen's members, each found by its type. */
  @Override
  public void inject(AdditionalFaresFragment screen) {
    // The presenter is set first, and building it calls the state-store getters, so a null from
    // any of those getters aborts before the members below are set.
    ReflectiveMembersInjector.injectPresenter(screen, createPresenter());
    ReflectiveMembersInjector.inject(screen, Preconditions.checkNotNull(fragmentModule.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(screen, Preconditions.checkNotNull(fragmentModule.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(screen, Preconditions.checkNotNull(fragmentModule.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
    // getBookingRepository3 is read here again, separately from its call in createPresenter, so
    // the fragment and the presenter each get what the dependencies object returns on its own
    // call.
    ReflectiveMembersInjector.inject(screen, Preconditions.checkNotNull(fragmentModule.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(screen, Preconditions.checkNotNull(fragmentModule.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two inputs that build requires; callers do not supply the modules, which are
   * created in build.
   */
  static final class Builder implements AdditionalFaresScreenInjector.AdditionalFaresInjector.AdditionalFaresInjectorBuilder {
    private AdditionalFaresScreenInjector.AdditionalFaresDependencies dependencies;

    private AdditionalFaresFragment screen;

    private Builder() {
    }

    @Override
    public Builder screen(AdditionalFaresFragment screen) {
      // Rejects null at once with a NullPointerException instead of waiting for build.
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
      // If either input was never set, build throws an IllegalStateException naming the missing
      // class; the screen is checked before the dependencies.
      Preconditions.checkBuilderRequirement(screen, AdditionalFaresFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, AdditionalFaresScreenInjector.AdditionalFaresDependencies.class);
      // Each built component gets its own new module instances.
      return new AdditionalFaresComponent(new AdditionalFaresScreenInjector.AdditionalFaresModule(), new OutstandingBalanceModule(), dependencies, screen);
    }
  }
}
