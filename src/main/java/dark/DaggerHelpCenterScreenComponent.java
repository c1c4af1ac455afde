/*
 * A Dagger-style component that injects a help-center screen fragment with a presenter built fresh
 * on each injection. The builder collects the fragment and a HelpCenterDependencies object, checks
 * that both were given, and creates a HelpCenterModule. On inject, the component builds a use case
 * from the four dependency getters and wraps it in a presenter together with the builder's
 * fragment. ReflectiveMembersInjector then sets that presenter on the injected instance.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjector;
import dagger.internal.Preconditions;

public final class DaggerHelpCenterScreenComponent implements
    HelpCenterScreenInjector.HelpCenterScreenComponent {
  private final HelpFragment<HelpCenterPagePresenter<OrderPageView>> presenterProvider;

  private final HelpCenterDependencies dependencies;

  private final HelpCenterScreenInjector.HelpCenterModule module;

  private DaggerHelpCenterScreenComponent(HelpCenterScreenInjector.HelpCenterModule module,
      HelpCenterDependencies dependencies,
      HelpFragment<HelpCenterPagePresenter<OrderPageView>> presenterProvider) {

    this.presenterProvider = presenterProvider;
    this.dependencies = dependencies;
    this.module = module;
  }

  public static HelpCenterScreenInjector.HelpCenterScreenComponent.HelpCenterScreenBuilder builder() {
    return new Builder();
  }

  private HelpCenterUsecase createUsecase() {
    // Each of the four getters is null-checked before use, so a null from the dependencies object
    // fails here with a NullPointerException and never reaches the use case.
    return HelpCenterUsecaseFactory.provideUsecase(module, Preconditions.checkNotNull(dependencies.sessionStore(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.apiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.goDriverConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  private HelpCenterPagePresenter<OrderPageView> createPresenter() {
    // A new use case and presenter are built on every call, so two injections never share them.
    return HelpCenterPresenterFactory.providePresenter(module, presenterProvider, createUsecase());
  }

  @Override
  public void inject(HelpFragment<HelpCenterPagePresenter<OrderPageView>> injector) {
    injectScreen(injector);
  }

  private HelpFragment<HelpCenterPagePresenter<OrderPageView>> injectScreen(
      HelpFragment<HelpCenterPagePresenter<OrderPageView>> instance) {
    // The presenter is built with the fragment given to the builder, which need not be the same
    // instance that inject receives.
    ReflectiveMembersInjector.injectMembers(instance, createPresenter());
    return instance;
  }

  static final class Builder implements HelpCenterScreenInjector.HelpCenterScreenComponent.HelpCenterScreenBuilder {
    private HelpFragment<HelpCenterPagePresenter<OrderPageView>> presenterProvider;

    private HelpCenterDependencies dependencies;

    private Builder() {
    }

    @Override
    public Builder fragment(HelpFragment presenter) {
      return setPresenterProvider(presenter);
    }

    @Override
    public Builder module(HelpCenterDependencies dependencies) {
      return setDependencies(dependencies);
    }

    public Builder setPresenterProvider(
        HelpFragment<HelpCenterPagePresenter<OrderPageView>> presenterProvider) {
      this.presenterProvider = Preconditions.checkNotNull(presenterProvider);
      return this;
    }

    public Builder setDependencies(HelpCenterDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public HelpCenterScreenInjector.HelpCenterScreenComponent build() {
      // Fails with an IllegalStateException if fragment or module was never called. The setters
      // already reject null, so this check only catches a skipped step.
      Preconditions.checkBuilderRequirement(presenterProvider, HelpFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, HelpCenterDependencies.class);
      // A new HelpCenterModule is created on each build, so components never share a module
      // instance.
      return new DaggerHelpCenterScreenComponent(new HelpCenterScreenInjector.HelpCenterModule(), dependencies, presenterProvider);
    }
  }
}
