/*
 * Wires a VoucherActivity and three fragment types to their presenters and helpers. builder()
 * returns a builder that must receive an activity, a VoucherConfig and VoucherActivityDependencies
 * before build() creates new module instances and the component. inject() gives the activity a
 * presenter and a dispatching injector that maps VoucherListFragment, VoucherDetailFragment and
 * VoucherCodeFragment to providers of per-fragment builders. Each builder makes a subcomponent
 * that sets that fragment's presenter and, for the list and code fragments, a formatting helper.
 * The component keeps no built objects: every accessor calls the module provide methods again each
 * time it runs.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.talrirel.common.di.CommonModule;
import com.talrirel.voucher.di.FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher;
import com.talrirel.voucher.di.FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher;
import com.talrirel.voucher.di.FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher;
import com.talrirel.voucher.di.NetworkModule;
import com.talrirel.voucher.di.VoucherDataModule;
import com.talrirel.voucher.di.VoucherModule;
import com.talrirel.voucher.view.VoucherActivity;
import com.talrirel.voucher.voucherlist.di.VoucherDetailsModule;
import com.talrirel.voucher.voucherlist.di.VoucherListModule;
import com.talrirel.voucher.voucherlist.view.VoucherListFragment;
import com.talrirel.voucher.voucherlist.voucherCode.VoucherCodeFragment;
import com.talrirel.voucher.voucherlist.voucherCode.di.VoucherCodeModule;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherActivityComponent implements VoucherSdkHolder.ActivityInjectorComponent {
  public static VoucherSdkHolder.ActivityInjectorComponent.Builder builder() {
    return new VoucherActivityComponentBuilder();
  }

  /**
   * Supplied to the builder; it goes whole to the router, the network client and the list and
   * details presenters, and its locale feeds the DateUtils, CurrencyFormatter2 and code presenter.
   */
  private final VoucherConfig networkConfig;

  private final VoucherActivity activity;

  private final VoucherModule voucherModule;

  private final NetworkModule networkModule;

  /**
   * Passed unchanged to the router and to all three fragment presenters.
   */
  private final VoucherActivityDependencies dependencies;

  private final VoucherDataModule voucherDataModule;

  /**
   * Read only by the list subcomponent, for the empty holder it hands to the list presenter.
   */
  private final CommonModule commonModule;

  /**
   * These three providers are set in initialize, which the constructor runs, so they are non-null
   * by the time fragmentInjectors reads them.
   */
  private Provider<FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent.Builder> voucherCodeFragmentProvider;

  private Provider<FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent.Builder> voucherListFragmentProvider;

  private Provider<FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent.Builder> voucherDetailsFragmentProvider;

  /**
   * Builds the activity's presenter from voucherModule, using the activity, config and
   * dependencies; it runs once per activity injection.
   */
  private VoucherListPresenter voucherRouter() {
    return ProvidesVoucherRouterFactory.provideRouter(voucherModule, activity, networkConfig, dependencies);
  }

  // Raw casts: each provider yields a builder for its own fragment type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
    return MapBuilder2.<Class<?>, Provider<AndroidInjector.Factory<?>>>newBuilder(3) .put(VoucherListFragment.class, (Provider) voucherListFragmentProvider) .put(VoucherDetailFragment.class, (Provider) voucherDetailsFragmentProvider) .put(VoucherCodeFragment.class, (Provider) voucherCodeFragmentProvider) .build();
  }

  /**
   * Builds a new map and a new dispatching injector on every call; the second, string-keyed map is
   * empty, so fragments are matched only by their class key.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors(), Collections.emptyMap());
  }

  /**
   * Called once for each voucherApi call, so each VoucherService is built on a separate
   * provideNetworkClient call.
   */
  private NetworkClient networkClient() {
    return ProvidesNetworkClientFactory.provideNetworkClient(networkModule, networkConfig);
  }

  private VoucherService voucherApi() {
    return ProvidesVoucherApiFactory.provideVoucherApi(voucherDataModule, networkClient());
  }

  /**
   * Produces the DateUtils from voucherDataModule using the config locale; a null locale throws
   * NullPointerException here, during injection, instead of reaching the module.
   */
  private DateUtils voucherConfig() {
    return ProvidesLocalizedValueFactory.provideLocalizedValue(voucherDataModule, Preconditions.checkNotNull(networkConfig.getLocale(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call runs four module provide methods in turn: network client, voucher API, localized
   * DateUtils and finally the use case itself.
   */
  private VoucherRepo useCase() {
    return ProvidesVoucherUseCaseFactory.provideUseCase(voucherDataModule, voucherApi(), voucherConfig());
  }

  /**
   * Used only when a VoucherCodeFragment is injected; it repeats the same null-locale check as
   * voucherConfig.
   */
  private CurrencyFormatter2 localeValue() {
    return ProvidesLocalizedLabelFactory.provideLocalizedLabel(voucherDataModule, Preconditions.checkNotNull(networkConfig.getLocale(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The builder providers must be in place before any fragment injection, because
   * fragmentInjectors reads these fields. Each get() returns a new builder, and the builders are
   * inner classes so that their subcomponents can reach this component's modules, config,
   * dependencies and helper methods.
   */
  private void initialize(final VoucherModule voucherModuleParam,
      final NetworkModule networkModuleParam, final VoucherDataModule voucherDataModuleParam,
      final CommonModule commonModuleParam, final VoucherActivityDependencies dependenciesParam,
      final VoucherConfig networkConfigParam, final VoucherActivity activityParam) {
    this.voucherListFragmentProvider = new Provider<FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent.Builder>() {
      @Override
      public FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent.Builder get(
          ) {
        return new VoucherListSubcomponentBuilder();
      }
    };
    this.voucherDetailsFragmentProvider = new Provider<FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent.Builder>() {
      @Override
      public FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent.Builder get(
          ) {
        return new VoucherDetailsSubcomponentBuilder();
      }
    };
    this.voucherCodeFragmentProvider = new Provider<FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent.Builder>() {
      @Override
      public FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent.Builder get(
          ) {
        return new VoucherCodeSubcomponentBuilder();
      }
    };
  }

  @Override
  public void inject(VoucherActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter and fragment injector are both built at injection time, so injecting the same
   * activity again gives it a new presenter and a new injector.
   */
  private VoucherActivity injectActivity(VoucherActivity instance) {
    ActivityPresenterInjector.setPresenter(instance, voucherRouter());
    VoucherActivity_MembersInjector.setFragmentInjector(instance, fragmentInjector());
    return instance;
  }

  /**
   * Private, so the only way in is through the builder, which has already rejected a null
   * activity, config or dependencies.
   */
  private VoucherActivityComponent(final VoucherModule voucherModuleParam,
      final NetworkModule networkModuleParam, final VoucherDataModule voucherDataModuleParam,
      final CommonModule commonModuleParam, final VoucherActivityDependencies dependenciesParam,
      final VoucherConfig networkConfigParam, final VoucherActivity activityParam) {
    this.activity = activityParam;
    this.networkConfig = networkConfigParam;
    this.dependencies = dependenciesParam;
    this.voucherModule = voucherModuleParam;
    this.commonModule = commonModuleParam;
    this.networkModule = networkModuleParam;
    this.voucherDataModule = voucherDataModuleParam;
    initialize(voucherModuleParam, networkModuleParam, voucherDataModuleParam, commonModuleParam, dependenciesParam, networkConfigParam, activityParam);
  }

  /**
   * Setters reject null at once with NullPointerException; build() throws IllegalStateException
   * naming the type of any input whose setter was never called.
   */
  static final class VoucherActivityComponentBuilder implements VoucherSdkHolder.ActivityInjectorComponent.Builder {
    private VoucherConfig networkConfig;

    private VoucherActivityDependencies dependencies;

    private VoucherActivity activity;

    private VoucherActivityComponentBuilder() {
    }

    @Override
    public VoucherActivityComponentBuilder activity(VoucherActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VoucherActivityComponentBuilder networkConfig(VoucherConfig networkConfig) {
      this.networkConfig = Preconditions.checkNotNull(networkConfig);
      return this;
    }

    @Override
    public VoucherActivityComponentBuilder dependencies(
        VoucherActivityDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public VoucherSdkHolder.ActivityInjectorComponent build() {
      Preconditions.checkBuilderRequirement(activity, VoucherActivity.class);
      Preconditions.checkBuilderRequirement(networkConfig, VoucherConfig.class);
      Preconditions.checkBuilderRequirement(dependencies, VoucherActivityDependencies.class);
      // Modules are made here with no-argument constructors, so callers cannot supply their own
      // module instances, and every build() makes a new set.
      return new VoucherActivityComponent(new VoucherModule(), new NetworkModule(), new VoucherDataModule(), new CommonModule(), dependencies, networkConfig, activity);
    }
  }

  /**
   * create casts the incoming object to VoucherListFragment, so any other type fails with
   * ClassCastException; createSubcomponent rejects a null fragment before it makes a new
   * VoucherListModule for that fragment.
   */
  final class VoucherListSubcomponentBuilder implements FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent.Builder {
    private VoucherListSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      return createSubcomponent((VoucherListFragment) fragment);
    }

    public FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent createSubcomponent(
        VoucherListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VoucherListSubcomponent(new VoucherListModule(), instance);
    }
  }

  final class VoucherListSubcomponent implements FragmentModule_ContributesVoucherListFragment$com_talrirel_android_voucher.Subcomponent {
    private final VoucherListModule module;

    private final VoucherListFragment fragment;

    /**
     * Combines per-fragment pieces (module, fragment) with component-wide ones: the empty holder
     * from commonModule, a newly built use case chain, the config and the dependencies.
     */
    private VoucherListFragmentPresenter presenter() {
      return VoucherListPresenterFactory.providePresenter(module, fragment, commonModule.provideEmptyHolder(), useCase(), networkConfig, dependencies);
    }

    @Override
    public void inject(Object fragment) {
      inject((VoucherListFragment) fragment);
    }

    public void inject(VoucherListFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The DateUtils set here comes from a separate voucherConfig call, not from the instance that
     * went into the use case inside presenter().
     */
    private VoucherListFragment injectFragment(VoucherListFragment instance) {
      FragmentPresenterInjector.setPresenter(instance, presenter());
      VoucherListFragment_MembersInjector.setDateTimeUtils(instance, voucherConfig());
      return instance;
    }

    private VoucherListSubcomponent(final VoucherListModule module,
        final VoucherListFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }
  }

  /**
   * Follows the same pattern as the list builder: cast the object to VoucherDetailFragment, reject
   * null, and pair the fragment with a new VoucherDetailsModule.
   */
  final class VoucherDetailsSubcomponentBuilder implements FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent.Builder {
    private VoucherDetailsSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      return createSubcomponent((VoucherDetailFragment) fragment);
    }

    public FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent createSubcomponent(
        VoucherDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VoucherDetailsSubcomponent(new VoucherDetailsModule(), instance);
    }
  }

  /**
   * Needs neither the use case nor the locale: the presenter gets only the module, fragment,
   * config and dependencies, and no helper is injected.
   */
  final class VoucherDetailsSubcomponent implements FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher.Subcomponent {
    private final VoucherDetailsModule module;

    private final VoucherDetailFragment fragment;

    private VoucherDetailsPresenter presenter() {
      return VoucherDetailsModule_ProvideVoucherDetailsPresenterFactory.provideVoucherDetailsPresenter(module, fragment, networkConfig, dependencies);
    }

    @Override
    public void inject(Object fragment) {
      inject((VoucherDetailFragment) fragment);
    }

    public void inject(VoucherDetailFragment fragment) {
      injectFragment(fragment);
    }

    private VoucherDetailFragment injectFragment(VoucherDetailFragment instance) {
      FragmentPresenterInjector.setPresenter(instance, presenter());
      return instance;
    }

    private VoucherDetailsSubcomponent(final VoucherDetailsModule module,
        final VoucherDetailFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }
  }

  /**
   * Casts the object to VoucherCodeFragment (ClassCastException for anything else), rejects null,
   * and gives each fragment its own VoucherCodeModule.
   */
  final class VoucherCodeSubcomponentBuilder implements FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent.Builder {
    private VoucherCodeSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector create(Object fragment) {
      return createSubcomponent((VoucherCodeFragment) fragment);
    }

    public FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent createSubcomponent(
        VoucherCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VoucherCodeSubcomponent(new VoucherCodeModule(), instance);
    }
  }

  final class VoucherCodeSubcomponent implements FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher.Subcomponent {
    private final VoucherCodeModule module;

    private final VoucherCodeFragment fragment;

    /**
     * Receives only the locale, not the whole config; a null locale throws NullPointerException
     * with the component-method message before the factory runs.
     */
    private VoucherPresenter presenter() {
      return VoucherCodePresenterFactory.providePresenter(module, fragment, Preconditions.checkNotNull(networkConfig.getLocale(), "Cannot return null from a non-@Nullable component method"), dependencies);
    }

    @Override
    public void inject(Object fragment) {
      inject((VoucherCodeFragment) fragment);
    }

    public void inject(VoucherCodeFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The presenter is set before the CurrencyFormatter2, and each reads the locale separately, so
     * the null-locale check runs twice per injection.
     */
    private VoucherCodeFragment injectFragment(VoucherCodeFragment instance) {
      FragmentPresenterInjector.setPresenter(instance, presenter());
      VoucherCodeFragmentInjector.injectCurrencyUtils(instance, localeValue());
      return instance;
    }

    private VoucherCodeSubcomponent(final VoucherCodeModule module,
        final VoucherCodeFragment fragment) {
      this.fragment = fragment;
      this.module = module;
    }
  }
}
