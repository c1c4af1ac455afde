/*
 * Wires the set-PIN prompt's objects together and injects a lazily built SetPinBanner into
 * BenefitsImpl. The Builder collects an environment, a config and the BenefitsImpl, and build
 * rejects any that are missing. build then makes a fresh SetPinPromptModule. initialize chains
 * providers so that each factory receives the providers it needs, so the order of its assignments
 * matters. Nothing is created during wiring: objects appear only when a provider's get is called,
 * starting from the lazy handle placed on BenefitsImpl.
 */
package dark;

import com.obvaria.driver.benefits.BenefitsImpl;
import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.Component;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SetPinPromptComponent implements SetPinPromptComponents.Component {
  private Provider<BenefitsApi.BenefitsEnvironment> componentDependencyProvider;

  private Provider<PinEventTracker> sessionProvider;

  private Provider<BenefitsApi.BenefitsConfig> benefitsProvider;

  private Provider<PinFeature> interactorProvider;

  private Provider<ValueStoreFactory> componentProvider;

  private Provider<ValueStore<Boolean>> flagProvider;

  private Provider<Resettable> sessionStoreProvider;

  private Provider<SetPinUseCase> viewProvider;

  private Provider<SetPinBannerPresenter> presenterProvider;

  private Provider<SetPinBanner> repositoryProvider;

  private SetPinPromptComponent(SetPinPromptModule setPinPromptModuleParam, BenefitsApi.BenefitsEnvironment benefitsEnvironmentParam, BenefitsApi.BenefitsConfig benefitsConfigParam, BenefitsImpl benefitsImplParam) {
    initialize(setPinPromptModuleParam, benefitsEnvironmentParam, benefitsConfigParam, benefitsImplParam);
  }

  public static SetPinPromptComponents.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final SetPinPromptModule setPinPromptModuleParam, final BenefitsApi.BenefitsEnvironment benefitsEnvironmentParam, final BenefitsApi.BenefitsConfig benefitsConfigParam, final BenefitsImpl benefitsImplParam) {
    this.componentDependencyProvider = InstanceFactory.create(benefitsEnvironmentParam);
    // DoubleCheck.provider caches the first tracker created, so every provider built from
    // sessionProvider below shares one PinEventTracker for the life of this component.
    this.sessionProvider = DoubleCheck.provider(SetPinPromptFactory.create(setPinPromptModuleParam, componentDependencyProvider));
    this.benefitsProvider = InstanceFactory.create(benefitsConfigParam);
    // This factory takes benefitsProvider and sessionProvider, so both must be assigned before
    // this line or it would receive null providers.
    this.interactorProvider = PinFeatureFactory.create(setPinPromptModuleParam, benefitsProvider, sessionProvider, componentDependencyProvider);
    // getPrefs is called on the environment only when this provider's get runs, not here.
    this.componentProvider = new ComponentMethodProvider(benefitsEnvironmentParam);
    this.flagProvider = SetPinPromptFlagFactory.create(setPinPromptModuleParam, componentProvider);
    // This combines the feature provider and the flag provider, and the use case, presenter and
    // banner providers below all build on it.
    this.sessionStoreProvider = ResettableFactory.create(setPinPromptModuleParam, interactorProvider, flagProvider);
    this.viewProvider = SetPinUseCaseFactory.create(setPinPromptModuleParam, sessionStoreProvider);
    this.presenterProvider = SetPinPromptPresenterFactory.create(setPinPromptModuleParam, sessionProvider, viewProvider);
    // The banner provider is assigned last because it needs the presenter and feature providers
    // above; injection hands out this one.
    this.repositoryProvider = SetPinInFlowBannerPresenterFactory.create(setPinPromptModuleParam, presenterProvider, interactorProvider);
  }

  @Override
  public void inject(BenefitsImpl injectList) {
    injectBenefits(injectList);
  }

  private BenefitsImpl injectBenefits(BenefitsImpl instance) {
    // DoubleCheck.lazy delays building the banner and the chain behind it until the first get on
    // the Lazy, and returns that same instance on every later get.
    instance.setPinPromptComponent = DoubleCheck.lazy(repositoryProvider);
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, and build rejects any of the three
   * values that were never set.
   */
  static final class Builder implements SetPinPromptComponents.Component.Builder {
    private BenefitsImpl benefitsImpl;

    private BenefitsApi.BenefitsEnvironment dependencyComponent;

    private BenefitsApi.BenefitsConfig secondDependency;

    private Builder() {

    }

    @Override
    public SetPinPromptComponents.Component.Builder setEnvironment(BenefitsApi.BenefitsEnvironment environment) {
      return dependencyComponent(environment);
    }

    @Override
    public SetPinPromptComponents.Component.Builder setConfig(BenefitsApi.BenefitsConfig config) {
      return secondDependency(config);
    }

    @Override
    public SetPinPromptComponents.Component.Builder setBenefitsImpl(BenefitsImpl benefitsImpl) {
      return benefitsImpl(benefitsImpl);
    }

    public Builder benefitsImpl(BenefitsImpl benefitsImplParam) {
      this.benefitsImpl = Preconditions.checkNotNull(benefitsImplParam);
      return this;
    }

    public Builder dependencyComponent(BenefitsApi.BenefitsEnvironment dependencyComponentParam) {
      this.dependencyComponent = Preconditions.checkNotNull(dependencyComponentParam);
      return this;
    }

    public Builder secondDependency(BenefitsApi.BenefitsConfig secondDependencyParam) {
      this.secondDependency = Preconditions.checkNotNull(secondDependencyParam);
      return this;
    }

    @Override
    public SetPinPromptComponents.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(benefitsImpl, BenefitsImpl.class);
      Preconditions.checkBuilderRequirement(dependencyComponent, BenefitsApi.BenefitsEnvironment.class);
      Preconditions.checkBuilderRequirement(secondDependency, BenefitsApi.BenefitsConfig.class);
      // A new module is created on each build, so two components built from separate builders
      // share no module instance.
      return new SetPinPromptComponent(new SetPinPromptModule(), dependencyComponent, secondDependency, benefitsImpl);
    }
  }

  /**
   * Adapts the environment's getPrefs into a Provider, calling it again on every get with no
   * caching.
   */
  static class ComponentMethodProvider implements Provider<ValueStoreFactory> {
    private final BenefitsApi.BenefitsEnvironment component;

    ComponentMethodProvider(BenefitsApi.BenefitsEnvironment component) {
      this.component = component;
    }

    @Override
    public ValueStoreFactory get() {
      return provide();
    }

    public ValueStoreFactory provide() {
      // If getPrefs returns null, a NullPointerException with this message is thrown when get is
      // called, not when the component is built.
      return Preconditions.checkNotNull(component.getPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
