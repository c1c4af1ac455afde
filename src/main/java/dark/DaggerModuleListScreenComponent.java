/*
 * Builds the module list screen's presenter from a parent component and a fragment, then injects
 * it into that fragment. A Builder must get both before build(), which also creates a fresh
 * ModulesListModule. Each injectView call puts together a new presenter. The onboarding handler
 * and topic usecase come from the module through their factories, and the grouper and summary
 * mapper are built directly. The repository, scheduler source and analytics tracker are pulled
 * from the parent component.
 */
package dark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import dagger.Component;

public final class DaggerModuleListScreenComponent implements ModuleListScreenInjector.Component {
  private final ModuleListFragment view;

  private final ModuleListScreenInjector.ModulesListModule module;

  private final ModuleListScreenInjector.ParentComponent component;

  /**
   * Private, so instances come only from Builder.build, which has already required a non-null view
   * and component.
   */
  private DaggerModuleListScreenComponent(ModuleListScreenInjector.ModulesListModule module,
      ModuleListScreenInjector.ParentComponent component, ModuleListFragment view) {
    this.view = view;
    this.module = module;
    this.component = component;
  }

  public static ModuleListScreenInjector.Component.Builder builder() {
    return new DaggerModuleListScreenComponent.Builder();
  }

  private OnboardingSpotHandler provideOnboardingHandler() {
    return OnboardingSpotHandlerFactory.provideOnboardingHandler(module, view);
  }

  private TopicDetailUsecase provideTopicDetailUsecase() {
    // The repository is null-checked here, so a null from lmsRepository() fails at injection time
    // instead of later inside the usecase.
    return TopicDetailUsecaseFactory.provideTopicDetailUsecase(module, checkNotNull(
        component.lmsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModuleListGrouper provideModuleListGrouper() {
    // Grouper and summary mapper each get their own ModuleMapper; nothing is shared between them
    // or across injections.
    return new ModuleListGrouper(new ModuleMapper());
  }

  private ModuleSummaryMapper provideSummaryMapper() {
    return new ModuleSummaryMapper(new ModuleMapper());
  }

  /**
   * Argument order must match provideModuleListPresenter: module, view, onboarding handler,
   * usecase, grouper, scheduler source, analytics, summary mapper.
   */
  private ModuleListPresenter getPresenter() {
    return ModuleListPresenterFactory.provideModuleListPresenter(module, view,
        provideOnboardingHandler(), provideTopicDetailUsecase(), provideModuleListGrouper(),
        checkNotNull(component.inputTypeProvider(),
            "Cannot return null from a non-@Nullable component method"), checkNotNull(
            component.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"),
        provideSummaryMapper());
  }

  @Override
  public void injectView(ModuleListFragment moduleListFragment) {
    injectFragment(moduleListFragment);
  }

  private ModuleListFragment injectFragment(ModuleListFragment instance) {
    ReflectiveMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  static final class Builder implements ModuleListScreenInjector.Component.Builder {
    private ModuleListFragment fragment;

    private ModuleListScreenInjector.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public ModuleListScreenInjector.Component.Builder parentComponent(
        ModuleListScreenInjector.ParentComponent component) {
      return setParentComponent(component);
    }

    @Override
    public ModuleListScreenInjector.Component.Builder view(ModuleListFragment fragment) {
      return setFragment(fragment);
    }

    public Builder setFragment(ModuleListFragment fragment) {
      // Null is rejected at once with a NullPointerException, so a bad argument fails at the
      // setter call instead of in build().
      this.fragment = checkNotNull(fragment);
      return this;
    }

    public Builder setParentComponent(ModuleListScreenInjector.ParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ModuleListScreenInjector.Component build() {
      // Each check throws if its setter was never called, so both the fragment and the parent
      // component are mandatory.
      checkBuilderRequirement(fragment, ModuleListFragment.class);
      checkBuilderRequirement(parentComponent, ModuleListScreenInjector.ParentComponent.class);
      return new DaggerModuleListScreenComponent(new ModuleListScreenInjector.ModulesListModule(),
          parentComponent, fragment);
    }
  }
}
