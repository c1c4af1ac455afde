/*
 * Builds and injects the dependencies of a TransactionHistoryFragment. The Builder needs a
 * fragment and a dependencies object; build adds fresh module instances, and the constructor
 * stores all four before initialize creates a graph of providers. inject then gives the fragment
 * three things: a WalletStateController through reflective injection, a PendingHistoryItemView
 * built on each call through a chain of private factory methods (API repo, source, state holder,
 * view model, presenter), and a lazy item taken from the provider graph. Every value read from the
 * dependencies object is null-checked and throws with the shown message if it is null.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryComponent implements TransactionHistoryInjector.TransactionHistoryComponent {
  /**
   * The provider fields are set only by initialize, which the constructor calls, so they are
   * non-null once construction ends.
   */
  private Provider<ClientHistorySource> clientHistorySourceProvider;

  private Provider<DriverHistoryPresenter> driverHistoryPresenterProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private Provider<GopayHistoryViewModel> historyViewModelProvider;

  private Provider<DriverSessionRepository> bookingRepositoryProvider;

  private Provider<TransactionHistoryFragment> fragmentProvider;

  private Provider<TransactionHistoryItemView> walletHistoryItemProvider;

  private Provider<ApiUrlProvider> apiUrlProviderProvider;

  private Provider<ClientHistoryFactory> clientHistoryFactoryProvider;

  private Provider<HistoryComponent> historyComponentProvider;

  /**
   * Read by the private factory methods on every injection; they must be set before initialize and
   * inject run.
   */
  private final TransactionHistoryInjector.TransactionHistoryModule module;
  private final TransactionHistoryFragment fragment;
  private final TransactionHistoryInjector.TransactionHistoryDependencies dependencies;
  private final HistoryItemModule historyItemModule;


  private TransactionHistoryComponent(
      TransactionHistoryInjector.TransactionHistoryModule module,
      HistoryItemModule historyItemModule,
      TransactionHistoryInjector.TransactionHistoryDependencies dependencies,
      TransactionHistoryFragment fragment) {

    this.fragment = fragment;
    this.module = module;
    this.dependencies = dependencies;
    this.historyItemModule = historyItemModule;
    // Comes after the field assignments, so anything that reads the fields during or after
    // initialize sees them set.
    initialize(module, historyItemModule, dependencies, fragment);

  }

  /**
   * The only public way to get a component; the constructor is private.
   */
  public static TransactionHistoryInjector.TransactionHistoryComponent.Builder builder() {
    return new Builder();
  }

  private WalletStateController walletStateController() {
    return TransactionHistoryModuleFactory.provideTransactionHistory(module, fragment);
  }

  /**
   * A new repo is made on each call, from the retrofit factory in the dependencies object.
   */
  private TransactionHistoryRepo transactionHistoryRepo() {

    return TransactionHistoryApiProvider.provideTransactionHistoryApi(module,
        Preconditions.checkNotNull(dependencies.getRetrofitFactory(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each factory method below calls the one before it, so one pendingHistoryItemView call builds
   * the whole chain afresh with no shared instances.
   */
  private RepoHistorySource repoHistorySource() {
    return TransactionHistoryScreenProvider.provideTransactionHistoryScreen(module,
        transactionHistoryRepo(), fragment);
  }

  private HistoryStateHolder historyStateHolder() {
    return TransactionHistoryViewProvider.provideTransactionHistoryView(module,
        repoHistorySource());
  }

  private DriverWalletHistoryViewModel driverWalletHistoryViewModel() {
    return TransactionHistoryItemProvider.provideTransactionHistoryItem(module,
        historyStateHolder());
  }

  private WalletHistoryPresenter walletHistoryPresenter() {


    // Combines the view model chain with the auth repository, schedulers and error reporter, each
    // checked for null.
    return HistoryItemPresenterProvider.provideHistoryItemPresenter(historyItemModule,
        driverWalletHistoryViewModel(),
        Preconditions.checkNotNull(dependencies.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getSchedulers(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getErrorReporter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PendingHistoryItemView pendingHistoryItemView() {
    return HistoryItemProvider.provideHistoryItem(historyItemModule, fragment,
        walletHistoryPresenter());
  }

  /**
   * Links the providers in dependency order: each create call takes providers set on the lines
   * above it, so moving a line above one of its inputs would pass a null provider.
   */
  private void initialize(final TransactionHistoryInjector.TransactionHistoryModule module,
      final HistoryItemModule historyItemModule,
      final TransactionHistoryInjector.TransactionHistoryDependencies i,
      final TransactionHistoryFragment fragment) {

    // Wraps the given fragment so graph providers can hand it out.
    this.fragmentProvider = InstanceFactory.create(fragment);

    this.apiUrlProviderProvider =
        new ApiUrlProviderSupplier(i);

    // The URL source reads the network provider from the dependencies object only when the graph
    // asks for it.
    this.historyComponentProvider =
        TransactionHistoryRepositoryProvider.create(historyItemModule, apiUrlProviderProvider);

    this.clientHistorySourceProvider = TransactionHistoryPresenterProvider
        .create(module, historyComponentProvider, fragmentProvider);

    this.clientHistoryFactoryProvider =
        TransactionHistoryRouterProvider.create(module, clientHistorySourceProvider);

    this.historyViewModelProvider =
        TransactionHistoryInteractorProvider.create(module, clientHistoryFactoryProvider);

    // These three read the dependencies object only when their get runs, not here.
    this.bookingRepositoryProvider =
        new SessionProvider(i);

    this.analyticsTrackerProvider =
        new AnalyticsTrackerProvider(i);

    this.crashReporterProvider =
        new CrashReporterProvider(i);

    // Builds the presenter provider from the view model provider and the three providers that read
    // the dependencies object.
    this.driverHistoryPresenterProvider = HistoryItemAdapterProvider.create(
        historyItemModule,
        historyViewModelProvider,
        bookingRepositoryProvider,
        analyticsTrackerProvider,
        crashReporterProvider);

    // The last node of the graph; inject hands it to the fragment.
    this.walletHistoryItemProvider =
        HistoryItemFactory.create(historyItemModule, fragmentProvider,
            driverHistoryPresenterProvider);

  }


  @Override
  public void inject(final TransactionHistoryFragment fragment) {
    injectFragment(fragment);

  }

  private TransactionHistoryFragment injectFragment(final TransactionHistoryFragment fragment) {
    // Runs first, then the two setters; each field gets its own newly built value.
    ReflectiveMembersInjector.inject(fragment, walletStateController());

    TransactionHistoryFragmentInjector.setWalletHistoryItem(fragment,
        pendingHistoryItemView());

    // DoubleCheck.lazy defers the provider's get to the fragment's first read and caches that
    // result in this Lazy.
    TransactionHistoryFragmentInjector.setGoPayHistoryItem(fragment,
        DoubleCheck.lazy(walletHistoryItemProvider));

    return fragment;
  }




  /**
   * Each of these small providers reads one getter of the dependencies object on every get and
   * throws a NullPointerException with the shown message on null.
   */
  static class AnalyticsTrackerProvider implements Provider<CompositeAnalyticsTracker> {
    private final TransactionHistoryInjector.TransactionHistoryDependencies i;

    AnalyticsTrackerProvider(TransactionHistoryInjector.TransactionHistoryDependencies i) {
      this.i = i;
    }

    @Override
    public CompositeAnalyticsTracker get() {
      return analyticsTracker();
    }

    public CompositeAnalyticsTracker analyticsTracker() {
      // Returns the schedulers getter under the analytics tracker type.
      return Preconditions.checkNotNull(i.getSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  static class SessionProvider implements Provider<DriverSessionRepository> {
    private final TransactionHistoryInjector.TransactionHistoryDependencies i;

    SessionProvider(TransactionHistoryInjector.TransactionHistoryDependencies i) {
      this.i = i;
    }

    @Override
    public DriverSessionRepository get() {
      return bookingRepository();
    }

    public DriverSessionRepository bookingRepository() {
      // Returns the auth repository getter under the session repository type.
      return Preconditions.checkNotNull(i.getAuthRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the crash reporter.
   */
  static class CrashReporterProvider implements Provider<CrashReporter> {
    private final TransactionHistoryInjector.TransactionHistoryDependencies i;

    CrashReporterProvider(TransactionHistoryInjector.TransactionHistoryDependencies i) {
      this.i = i;
    }

    @Override
    public CrashReporter get() {
      return crashReporter();
    }

    public CrashReporter crashReporter() {
      // Returns the error reporter getter; the presenter provider gets it through this class.
      return Preconditions.checkNotNull(i.getErrorReporter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ApiUrlProviderSupplier implements Provider<ApiUrlProvider> {
    private final TransactionHistoryInjector.TransactionHistoryDependencies i;

    ApiUrlProviderSupplier(TransactionHistoryInjector.TransactionHistoryDependencies i) {
      this.i = i;
    }

    @Override
    public ApiUrlProvider get() {
      return apiUrlProvider();
    }

    public ApiUrlProvider apiUrlProvider() {
      // Returns the network provider getter, which the history repository provider needs.
      return Preconditions.checkNotNull(i.getNetworkProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; the setters reject null at once, and build checks that both
   * were set.
   */
  static final class Builder
      implements TransactionHistoryInjector.TransactionHistoryComponent.Builder {
    private TransactionHistoryFragment fragment;
    private TransactionHistoryInjector.TransactionHistoryDependencies dependencies;

    private Builder() {}

    @Override
    public TransactionHistoryInjector.TransactionHistoryComponent.Builder fragment(final
                                                                                  TransactionHistoryFragment
        fragment) {
      return setFragment(fragment);
    }

    @Override
    public TransactionHistoryInjector.TransactionHistoryComponent.Builder dependencies(final
                                                                                      TransactionHistoryInjector.TransactionHistoryDependencies
        dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public TransactionHistoryInjector.TransactionHistoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if that input was
      // never set.
      Preconditions.checkBuilderRequirement(fragment, TransactionHistoryFragment.class);
      Preconditions
          .checkBuilderRequirement(dependencies, TransactionHistoryInjector.TransactionHistoryDependencies.class);
      // Each build makes new module instances, so components share no module state.
      return new TransactionHistoryComponent(
          new TransactionHistoryInjector.TransactionHistoryModule(), new HistoryItemModule(), dependencies,
          fragment);
    }

    /**
     * The interface method fragment calls this, so both routes run the same null check.
     */
    public Builder setFragment(final TransactionHistoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }


    public Builder setDependencies(final TransactionHistoryInjector.TransactionHistoryDependencies
                                           dependencies) {
      // As with setFragment, null is rejected here rather than at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
