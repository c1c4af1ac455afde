/*
 * Injector for the pin activity. The builder collects the target activity, the pin dependencies
 * and the UI config, rejects null values, and build checks that all three were given before
 * creating fresh PinModule and NetworkModule instances. inject then rebuilds the whole chain on
 * each call, from network client to repository to use case to presenter, and stores the presenter
 * in the activity. Nothing in the chain is cached, so each inject call creates a new presenter and
 * network client.
 */
package dark;

import com.talrirel.pin.di.NetworkModule;
import com.talrirel.pin.di.PinModule;
import dagger.internal.Preconditions;

public final class PinComponentImpl implements ComponentHolder.PinComponent {

  /**
   * Despite their Provider-like names, these fields hold the values themselves, fixed when the
   * component is built.
   */
  private final PinFeature.PinDependencies inputProvider;
  private final NetworkModule networkModule;
  private final PinModule pinModule;
  private final PinActivity target;
  private final PinFeature.PinUi configProvider;

  private PinComponentImpl(PinModule pinModule, NetworkModule networkModule, PinFeature.PinDependencies inputProvider, PinFeature.PinUi configProvider, PinActivity target) {
    this.target = target;
    this.inputProvider = inputProvider;
    this.networkModule = networkModule;
    this.pinModule = pinModule;
    this.configProvider = configProvider;
  }

  public static ComponentHolder.PinComponent.PinComponentBuilder builder() {
    return new PinComponentImplBuilder();
  }

  @Override
  public void inject(PinActivity pinActivity) {
    this.injectTarget(pinActivity);
  }

  /**
   * The presenter is built for the target given to the builder, not for the instance argument, so
   * inject should be called with that same activity.
   */
  private PinActivity injectTarget(PinActivity instance) {
    ActivityPresenterInjector.setPresenter(instance, this.providePinPresenter());
    return instance;
  }

  /**
   * Each provide method calls the one below it, so the chain resolves from the bottom up:
   * provideApi first, then the repository, the use case and finally the presenter.
   */
  private PinPresenter providePinPresenter() {
    return PinPresenterFactory.providePresenter(this.pinModule, this.target, this.providePinUseCase(), this.configProvider);
  }

  private PinUseCase providePinUseCase() {
    return PinUseCaseFactory.providePinUseCase(this.pinModule, this.providePinRepository());
  }

  private PinRepository providePinRepository() {
    return PinRepositoryFactory.providePinRepository(this.pinModule, this.provideApi());
  }

  private NetworkClient provideApi() {
    return PinApiFactory.provideApi(this.networkModule, this.inputProvider);
  }

  static final class PinComponentImplBuilder implements ComponentHolder.PinComponent.PinComponentBuilder {

    private PinFeature.PinUi config;
    private PinFeature.PinDependencies input;
    private PinActivity target;

    private PinComponentImplBuilder() {
    }

    public PinComponentImpl.PinComponentImplBuilder setTarget(PinActivity instance) {
      // checkNotNull throws NullPointerException at once for a null argument, so a missing value
      // is caught here rather than later in build.
      this.target = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public ComponentHolder.PinComponent.PinComponentBuilder target(PinActivity instance) {
      return this.setTarget(instance);
    }

    public PinComponentImpl.PinComponentImplBuilder setInput(PinFeature.PinDependencies input) {
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public ComponentHolder.PinComponent.PinComponentBuilder input(PinFeature.PinDependencies input) {
      return this.setInput(input);
    }

    public PinComponentImpl.PinComponentImplBuilder setConfig(PinFeature.PinUi config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public ComponentHolder.PinComponent.PinComponentBuilder config(PinFeature.PinUi config) {
      return this.setConfig(config);
    }

    @Override
    public ComponentHolder.PinComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, so all three setters must be called before build.
      Preconditions.checkBuilderRequirement(this.target, PinActivity.class);
      Preconditions.checkBuilderRequirement(this.input, PinFeature.PinDependencies.class);
      Preconditions.checkBuilderRequirement(this.config, PinFeature.PinUi.class);
      PinComponentImpl component = new PinComponentImpl(new PinModule(), new NetworkModule(), this.input, this.config, this.target);
      return component;
    }
  }
}
