/*
 * Wires the incentives screen's objects with Dagger. The Builder collects a fragment and an
 * IncentivesInjector.Dependencies, build creates the component, and initialize turns each
 * dependency accessor into a Provider. The repository and presenter providers are wrapped in
 * DoubleCheck, so each component keeps one repository and one presenter, while the flags and the
 * nested providers produce a value afresh on every get. inject can only run on a built component;
 * it takes the cached presenter and hands it, with the fragment, to
 * ReflectiveMembersInjector.inject.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.google.gson.Gson;
import dagger.Component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerIncentivesComponent implements IncentivesInjector.Component {
  /**
   * Callers must chain setViewHost and setComponent on the returned builder before build; skipping
   * either makes build throw.
   */
  public static IncentivesInjector.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(IncentivesInjector.IncentivesModule incentivesModule, IncentivesInjector.Dependencies dependencies, IncentivesSchemesFragment incentivesSchemesFragment) {
    this.viewProvider = InstanceFactory.create(incentivesSchemesFragment);
    UseCaseProvider useCaseProvider = new UseCaseProvider(dependencies);
    this.analyticsTrackerProvider = useCaseProvider;
    NetworkProvider networkProvider = new NetworkProvider(dependencies);
    this.networkFactoryProvider = networkProvider;
    NetworkClientProvider networkClientProvider = new NetworkClientProvider(dependencies);
    this.resourceProviderProvider = networkClientProvider;
    GsonProvider gsonProvider = new GsonProvider(dependencies);
    this.gsonProvider = gsonProvider;
    // Built before the presenter because the presenter factory takes repositoryProvider;
    // DoubleCheck caches the first repository it obtains, so later gets return that same instance.
    this.repositoryProvider = DoubleCheck.provider(IncentivesRepositoryFactory.create(incentivesModule, networkProvider, networkClientProvider, gsonProvider));
    DependenciesProvider dependenciesProvider = new DependenciesProvider(dependencies);
    this.featureTogglesProvider = dependenciesProvider;
    // Not cached, so each get on this provider goes back to IncentivesFlagsFactory with the
    // fragment and the feature toggles provider.
    this.incentiveFlagsProvider = IncentivesFlagsFactory.create(incentivesModule, this.viewProvider, dependenciesProvider);
    // Cached, so repeated inject calls on this component hand out one presenter, built from the
    // view, tracker, repository and flags providers.
    this.presenterProvider = DoubleCheck.provider(IncentivesPresenterFactory.create(incentivesModule, this.viewProvider, this.analyticsTrackerProvider, this.repositoryProvider, this.incentiveFlagsProvider));
  }

  @Override
  public void inject(IncentivesSchemesFragment incentivesSchemesFragment) {
    injectIncentives(incentivesSchemesFragment);
  }

  private IncentivesSchemesFragment injectIncentives(IncentivesSchemesFragment instance) {
    // The first call creates the presenter through the provider chain; a nested provider whose
    // Dependencies accessor returns null throws NullPointerException here.
    ReflectiveMembersInjector.inject(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Private, so the Builder, which checks both inputs, is the only way to make a component.
   */
  private DaggerIncentivesComponent(IncentivesInjector.IncentivesModule incentivesModule, IncentivesInjector.Dependencies dependencies, IncentivesSchemesFragment incentivesSchemesFragment) {
    initialize(incentivesModule, dependencies, incentivesSchemesFragment);
  }

  /**
   * Holds the fragment passed to the builder, which is both the injection target and the view
   * given to the flags and presenter factories.
   */
  private Provider<IncentivesSchemesFragment> viewProvider;

  private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IncentiveSchemesRepository> repositoryProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<IncentiveFlags> incentiveFlagsProvider;

  private Provider<IncentivesPresenter> presenterProvider;

  /**
   * The setters reject null at once, and build rejects any input that was never set.
   */
  static final class Builder implements IncentivesInjector.Component.Builder {
    private IncentivesSchemesFragment viewHost;

    private IncentivesInjector.Dependencies dependencies;

    @Override
    public IncentivesInjector.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(this.viewHost, IncentivesSchemesFragment.class);
      Preconditions.checkBuilderRequirement(this.dependencies, IncentivesInjector.Dependencies.class);
      // Each build makes its own IncentivesModule with the no-argument constructor, so modules are
      // not shared between components.
      return new DaggerIncentivesComponent(new IncentivesInjector.IncentivesModule(), this.dependencies, this.viewHost);
    }

    @Override
    public Builder setComponent(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setViewHost(IncentivesSchemesFragment viewHost) {
      this.viewHost = Preconditions.checkNotNull(viewHost);
      return this;
    }

    private Builder() {}
  }

  /**
   * Like the four classes below it, this provider reads from Dependencies on every get without
   * caching and throws NullPointerException with the given message if the accessor returns null.
   */
  static class NetworkClientProvider implements Provider {
    public AppResourceProvider provide() {
      return Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }

    private final IncentivesInjector.Dependencies dependencies;

    NetworkClientProvider(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  static class NetworkProvider implements Provider {
    public NetworkFactory provide() {
      return Preconditions.checkNotNull(this.dependencies.networkFactory(), "Cannot return null from a non-@Nullable component method");
    }

    private final IncentivesInjector.Dependencies dependencies;

    NetworkProvider(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  static class GsonProvider implements Provider {
    public Gson provide() {
      return Preconditions.checkNotNull(this.dependencies.gson(), "Cannot return null from a non-@Nullable component method");
    }

    private final IncentivesInjector.Dependencies dependencies;

    GsonProvider(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  static class DependenciesProvider implements Provider {
    public FeatureToggles provide() {
      return Preconditions.checkNotNull(this.dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method");
    }

    private final IncentivesInjector.Dependencies dependencies;

    DependenciesProvider(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  static class UseCaseProvider implements Provider {
    public DriverAnalyticsTracker provide() {
      return Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }

    private final IncentivesInjector.Dependencies dependencies;

    UseCaseProvider(IncentivesInjector.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return provide();
    }
  }
}
