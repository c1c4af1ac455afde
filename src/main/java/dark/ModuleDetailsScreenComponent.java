/*
 * Assembles the module-details screen presenter for a QuizDetailsFragment and hands it to that
 * fragment. The builder requires the fragment and a ModuleDetailsScreenInjector.Dependencies
 * parent. inject then builds an interactor and a router from the parent's LMS repository and
 * merges them into an intermediate QuizStatusMerger. That merger, the interactor, the fragment and
 * further parent values feed the screen presenter. No getter caches its result, so every call goes
 * back to the parent and the module.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ModuleDetailsScreenComponent implements ModuleDetailsScreenInjector.Component {
  private QuizDetailsFragment screen;

  private ModuleDetailsScreenInjector.Dependencies parentComponent;

  private ModuleDetailsScreenInjector.LmsModuleDetailsModule module;

  private ModuleDetailsScreenComponent(ModuleDetailsScreenInjector.LmsModuleDetailsModule module,
      ModuleDetailsScreenInjector.Dependencies parentComponent, QuizDetailsFragment screen) {
    this.screen = screen;
    this.parentComponent = parentComponent;
    this.module = module;
  }

  public static ModuleDetailsScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private SetProgressUsecase getInteractor() {
    // Asks the parent for its LMS repository on each call, separately from getRouter.
    return ModuleDetailsInteractorFactory.provideModuleDetailsInteractor(module, Preconditions.checkNotNull(parentComponent.lmsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private QuizRepository getRouter() {
    return ModuleDetailsRouterFactory.provideModuleDetailsRouter(module, Preconditions.checkNotNull(parentComponent.lmsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private QuizStatusMerger getPresenter() {
    // getInteractor runs here and again directly in getScreenPresenter, so each injection makes
    // two module calls for an interactor; whether they yield one object depends on the module.
    return ModuleDetailsPresenterFactory.provideModuleDetailsPresenter(module, getInteractor(), getRouter());
  }

  private QuizDetailsPresenter getScreenPresenter() {
    // analyticsTracker() fills the progress parameter and featureToggles() the tracker parameter,
    // matching provideScreenPresenter's order; every parent value is null-checked first.
    return ModuleDetailsScreenPresenterFactory.provideScreenPresenter(module, screen, Preconditions.checkNotNull(parentComponent.inputTypeProvider(), "Cannot return null from a non-@Nullable component method"), getInteractor(), getPresenter(), Preconditions.checkNotNull(parentComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.featureToggles(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(QuizDetailsFragment fragment) {
    injectScreen(fragment);
  }

  private QuizDetailsFragment injectScreen(QuizDetailsFragment instance) {
    // The presenter is built with the screen given to the builder, not with the instance passed
    // in.
    ReflectiveMembersInjector.injectPresenter(instance, getScreenPresenter());
    return instance;
  }

  /**
   * Both setters reject null at once, and build fails if either the screen or the parent was never
   * set.
   */
  static final class Builder implements ModuleDetailsScreenInjector.Component.Builder {
    private QuizDetailsFragment screen;

    private ModuleDetailsScreenInjector.Dependencies parentComponent;

    private Builder() {
    }

    @Override
    public ModuleDetailsScreenInjector.Component.Builder dependencies(ModuleDetailsScreenInjector.Dependencies parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public ModuleDetailsScreenInjector.Component.Builder screen(QuizDetailsFragment screen) {
      return setScreen(screen);
    }

    public Builder setScreen(QuizDetailsFragment screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    public Builder setParentComponent(ModuleDetailsScreenInjector.Dependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ModuleDetailsScreenInjector.Component build() {
      Preconditions.checkBuilderRequirement(this.screen, QuizDetailsFragment.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, ModuleDetailsScreenInjector.Dependencies.class);
      // A fresh module per build keeps components from sharing module state.
      return new ModuleDetailsScreenComponent(new ModuleDetailsScreenInjector.LmsModuleDetailsModule(), this.parentComponent, this.screen);
    }
  }
}
