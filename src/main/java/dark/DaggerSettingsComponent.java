/*
 * Wires the settings screen: a Builder collects the fragment and a parent component, build() pairs
 * them with a fresh SettingsModule, and inject() assembles a SettingsPresenter and hands it to the
 * fragment. The presenter graph is built bottom-up: tooltips first, then the section binder that
 * needs them, then the presenter that needs the binder plus dependencies pulled from the parent
 * component. Nothing is cached, so each inject() call builds a new object graph.
 */
package dark;

import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;
import dagger.internal.Preconditions;

public final class DaggerSettingsComponent
  implements SettingsScreenInjector.SettingsComponent
{
  private final SettingsFragment fragment;
  
  private final SettingsScreenInjector.ParentComponent parentComponent;
  
  private final SettingsScreenInjector.SettingsModule settingsModule;
  
  private DaggerSettingsComponent(SettingsScreenInjector.SettingsModule settingsModuleParam, SettingsScreenInjector.ParentComponent parentComponentParam, SettingsFragment fragmentParam)
  {
    fragment = fragmentParam;
    parentComponent = parentComponentParam;
    settingsModule = settingsModuleParam;
  }
  
  public static SettingsScreenInjector.SettingsComponent.Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Built from the module and the fragment alone, as a new instance on every call.
   */
  private OnboardingTooltips onboardingTooltips()
  {
    return SettingsViewProvider.create(DaggerSettingsComponent.this.settingsModule, DaggerSettingsComponent.this.fragment);
  }
  
  /**
   * Needs the tooltips, so it calls onboardingTooltips() and gets a fresh one each time.
   */
  private SettingsSectionBinder settingsSectionBinder()
  {
    return SettingsPresenterProvider.create(DaggerSettingsComponent.this.settingsModule, DaggerSettingsComponent.this.fragment, onboardingTooltips());
  }
  
  /**
   * Each parent-component getter is wrapped in checkNotNull, so a null from the parent fails here
   * with a NullPointerException instead of reaching the presenter. The arguments are positional
   * and must follow the order SettingsPresenterFactory.create declares; the section binder sits
   * between the driver analytics tracker and the vehicle resources.
   */
  private SettingsPresenter settingsPresenter()
  {
    return SettingsPresenterFactory.create(DaggerSettingsComponent.this.settingsModule, DaggerSettingsComponent.this.fragment, Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getVehicleDetailsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getVehicleSubmissionUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), settingsSectionBinder(), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getVehicleResources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerSettingsComponent.this.parentComponent.getUrlConfig(), "Cannot return null from a non-@Nullable component method"));
  }
  
  @Override
  public void inject(SettingsFragment paramSettingsFragment)
  {
    injectFragment(paramSettingsFragment);
  }
  
  /**
   * Returns the same fragment it received, after passing it the newly built presenter.
   */
  private SettingsFragment injectFragment(SettingsFragment paramSettingsFragment)
  {
    ReflectiveMembersInjector.injectMembers(paramSettingsFragment, settingsPresenter());
    return paramSettingsFragment;
  }
  
  /**
   * Both setters must be called before build(). Each setter rejects null as soon as it is given,
   * so a null value fails at the set call and a missing one fails at build().
   */
  static final class Builder
    implements SettingsScreenInjector.SettingsComponent.Builder
  {
    private SettingsFragment fragment;
    
    private SettingsScreenInjector.ParentComponent parentComponent;
    
    private Builder() {}
    
    @Override
    public SettingsScreenInjector.SettingsComponent.Builder setFragment(SettingsFragment paramSettingsFragment)
    {
      return bindFragment(paramSettingsFragment);
    }
    
    @Override
    public SettingsScreenInjector.SettingsComponent.Builder setParentComponent(SettingsScreenInjector.ParentComponent paramParentComponent)
    {
      return bindParentComponent(paramParentComponent);
    }
    
    public Builder bindFragment(SettingsFragment paramSettingsFragment)
    {
      fragment = Preconditions.checkNotNull(paramSettingsFragment);
      return this;
    }
    
    public Builder bindParentComponent(SettingsScreenInjector.ParentComponent paramParentComponent)
    {
      parentComponent = Preconditions.checkNotNull(paramParentComponent);
      return this;
    }
    
    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if either
     * setter was skipped.
     */
    @Override
    public SettingsScreenInjector.SettingsComponent build()
    {
      Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, SettingsScreenInjector.ParentComponent.class);
      // The module is created here rather than supplied, so every built component gets its own
      // SettingsModule.
      return new DaggerSettingsComponent(new SettingsScreenInjector.SettingsModule(), parentComponent, fragment);
    }
  }
}
