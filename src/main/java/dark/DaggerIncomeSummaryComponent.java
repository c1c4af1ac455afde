/*
 * Builds the object graph for the income summary fragment by hand. The builder takes the fragment
 * and a parent dependencies object, and each private create method assembles one object from the
 * two modules and from values read from those dependencies. inject runs createController,
 * createFragmentFactory and createCalenderWidget and hands their results, plus the feature
 * toggles, to the fragment. Nothing is cached, so every create call builds new objects: the use
 * case, for example, is built once for the controller and again for the widget data source. Every
 * value read from the dependencies goes through checkNotNull, so a null there stops injection with
 * a NullPointerException.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.IncomeSummaryCalenderWidget;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.di.IncomeSummaryWidgetModule;
import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;

import java.util.Map;
import kotlin.collections.MapsKt;
import java.util.Collections;
import dagger.internal.Preconditions;

public final class DaggerIncomeSummaryComponent implements IncomeSummaryInjector.IncomeSummaryComponent {
  private final IncomeSummaryFragment fragment;

  private final IncomeSummaryInjector.IncomeSummaryDependencies dependencies;

  private final IncomeSummaryInjector.IncomeSummaryModule module;

  private final IncomeSummaryWidgetModule widgetModule;

  /**
   * Only Builder.build calls this, and only after it has checked that the fragment and the
   * dependencies were both set, so neither field is null here.
   */
  private DaggerIncomeSummaryComponent(IncomeSummaryInjector.IncomeSummaryModule moduleParam, IncomeSummaryWidgetModule widgetModuleParam, IncomeSummaryInjector.IncomeSummaryDependencies dependenciesParam, IncomeSummaryFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.dependencies = dependenciesParam;
    this.module = moduleParam;
    this.widgetModule = widgetModuleParam;
  }

  public static IncomeSummaryInjector.IncomeSummaryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Combines the module with the parent's cache factory. It runs again for each createPresenter
   * call, so each use case gets its own store object.
   */
  private ValueStore<IncomeSummary> createDao() {
    return IncomeSummaryDaoFactory.provideDao(module, Preconditions.checkNotNull(dependencies.getCacheFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the network factory, feature toggles, a new store from createDao, wallet state and
   * analytics into the income summary use case.
   */
  private IncomeSummaryUsecase createPresenter() {
    return IncomeSummaryPresenterProvider.providePresenter(module, Preconditions.checkNotNull(dependencies.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), createDao(), Preconditions.checkNotNull(dependencies.getWalletState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private IncomeSummaryOnboardingView createRouter() {
    return module.provideIncomeSummaryNavigator(fragment);
  }

  /**
   * Assembles the screen controller. It calls createPresenter and createRouter itself, so each
   * controller gets its own use case and navigator.
   */
  private IncomeSummaryScreenPresenter createController() {
    return IncomeSummaryControllerFactory.provideController(module, fragment, createPresenter(), Preconditions.checkNotNull(dependencies.getDriverAnalytics(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getWalletState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Maps only the transaction history fragment class to the injector supplied by the parent. The
   * singleton map cannot be changed afterwards.
   */
  private Map<Class<?>,BaseScreenInjector<? extends Fragment, ?>> createFragmentInjectors() {
    return Collections.<Class<?>,BaseScreenInjector<? extends Fragment, ?>>singletonMap(TransactionHistoryFragment.class, Preconditions.checkNotNull(dependencies.getTransactionHistoryInjector(), "Cannot return null from a non-@Nullable component method"));
  }

  private DispatchingScreenInjector createFragmentFactory() {
    return new DispatchingScreenInjector(createFragmentInjectors());
  }

  /**
   * Pairs a second, separate use case from createPresenter with analytics for the calendar widget.
   */
  private IncomeSummaryWidgetPresenter createWidgetDataSource() {
    return widgetModule.providePresenter(createPresenter(), Preconditions.checkNotNull(dependencies.getDriverAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private IncomeSummaryCalenderWidget createCalenderWidget() {
    return IncomeSummaryCalenderWidgetFactory.provideCalenderWidget(widgetModule, fragment, createWidgetDataSource());
  }

  /**
   * Ignores the returned instance, because all the work is done in place on the fragment passed
   * in.
   */
  @Override
  public void inject(IncomeSummaryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Injects in this order: the controller by reflection, then the child screen injector factory,
   * the calendar widget and the feature toggles. The controller, router and widget are built with
   * the builder's fragment, not with this instance, so the two should be the same object.
   */
  private IncomeSummaryFragment injectFragment(IncomeSummaryFragment instance) {
    ReflectiveMembersInjector.inject(instance, createController());
    IncomeSummaryFragmentInjector.injectScreenInjectorFactory(instance, createFragmentFactory());
    IncomeSummaryFragmentInjector.injectCalenderWidget(instance, createCalenderWidget());
    IncomeSummaryFragmentInjector.injectFeatureToggles(instance, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build fails if either
   * one was never set.
   */
  static final class Builder implements IncomeSummaryInjector.IncomeSummaryComponent.Builder {
    private IncomeSummaryFragment fragment;

    private IncomeSummaryInjector.IncomeSummaryDependencies parentComponent;

    private Builder() {
    }

    @Override
    public IncomeSummaryInjector.IncomeSummaryComponent.Builder dependencies(
        IncomeSummaryInjector.IncomeSummaryDependencies dependencies) {
      return setParentComponent(dependencies);
    }

    @Override
    public IncomeSummaryInjector.IncomeSummaryComponent.Builder fragment(IncomeSummaryFragment fragment) {
      return setFragment(fragment);
    }

    public Builder setFragment(IncomeSummaryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setParentComponent(IncomeSummaryInjector.IncomeSummaryDependencies dependencies) {
      this.parentComponent = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public IncomeSummaryInjector.IncomeSummaryComponent build() {
      // Fails with the named class if the matching setter was never called, so a half-built
      // component is never constructed.
      Preconditions.checkBuilderRequirement(fragment, IncomeSummaryFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, IncomeSummaryInjector.IncomeSummaryDependencies.class);
      // Both modules are created fresh here, so each component has its own module instances.
      return new DaggerIncomeSummaryComponent(new IncomeSummaryInjector.IncomeSummaryModule(), new IncomeSummaryWidgetModule(), parentComponent, fragment);
    }
  }
}
