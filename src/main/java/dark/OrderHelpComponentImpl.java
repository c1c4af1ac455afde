/*
 * Builds the object graph for the order help screen and fills in an OrderHelpFragment. The Builder
 * collects a fragment, a module and an outer OrderHelpComponent, all required and non-null, and
 * build() stores them in a new component. On inject, the component reads four collaborators from
 * the outer component, adds a helper from the module, creates the presenter, then sets that
 * presenter and a module-supplied adapter on the fragment. Nothing is cached, so each inject call
 * runs the presenter and adapter providers again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import dagger.internal.Preconditions;

public final class OrderHelpComponentImpl implements OrderHelpScreenInjector.OrderHelpComponent {
  private final OrderHelpFragment fragment;
  
  private final OrderHelpComponent dependencies;
  
  private final OrderHelpScreenInjector.OrderHelpModule module;
  
  /**
   * Private so the only way in is builder(), whose build() has already rejected a null for every
   * argument.
   */
  private OrderHelpComponentImpl(OrderHelpScreenInjector.OrderHelpModule paramOrderHelpModule, OrderHelpComponent paramOrderHelpComponent, OrderHelpFragment paramOrderHelpFragment) {
    this.fragment = paramOrderHelpFragment;
    this.dependencies = paramOrderHelpComponent;
    this.module = paramOrderHelpModule;
  }
  
  public static OrderHelpScreenInjector.OrderHelpComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * The four values from the outer component are each checked as they are read; a null from any of
   * them throws NullPointerException before the presenter provider runs. The second helper comes
   * from the module, not the outer component.
   */
  private ActiveBookingsPresenter provideOrderHelpPresenter() {
    return OrderHelpPresenterProvider.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.multiActiveBookingsStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.driverProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.pickupConfig(), "Cannot return null from a non-@Nullable component method"), OrderHelpSecondProvider.provideSecondHelper(this.module), Preconditions.checkNotNull(this.dependencies.bookingGuard(), "Cannot return null from a non-@Nullable component method"));
  }
  
  @Override
  public void inject(OrderHelpFragment paramOrderHelpFragment) {
    injectFragment(paramOrderHelpFragment);
  }
  
  private OrderHelpFragment injectFragment(OrderHelpFragment paramOrderHelpFragment) {
    // The presenter is set first, through reflection, then the adapter. The fragment passed to
    // inject receives them, while the fragment given to the builder is only used to build the
    // presenter.
    ReflectiveMembersInjector.injectMembers(paramOrderHelpFragment, provideOrderHelpPresenter());
    OrderHelpFragmentInjector.injectAdapter(paramOrderHelpFragment, OrderHelpFirstProvider.provideFirstHelper(this.module));
    return paramOrderHelpFragment;
  }
  
  static final class Builder implements OrderHelpScreenInjector.OrderHelpComponent.Builder {
    private OrderHelpComponent componentDependency;
    
    private OrderHelpScreenInjector.OrderHelpModule module;
    
    private OrderHelpFragment fragment;
    
    private Builder() {}
    
    @Override
    public OrderHelpScreenInjector.OrderHelpComponent.Builder module(OrderHelpScreenInjector.OrderHelpModule param1OrderHelpModule) {
      return setModule(param1OrderHelpModule);
    }
    
    @Override
    public OrderHelpScreenInjector.OrderHelpComponent.Builder dependencies(OrderHelpComponent param1OrderHelpComponent) {
      return setComponent(param1OrderHelpComponent);
    }
    
    @Override
    public OrderHelpScreenInjector.OrderHelpComponent.Builder fragment(OrderHelpFragment param1OrderHelpFragment) {
      return setFragment(param1OrderHelpFragment);
    }
    
    /**
     * Each setter rejects null at once, so a mistake shows up at the call site rather than in
     * build().
     */
    public Builder setFragment(OrderHelpFragment param1OrderHelpFragment) {
      this.fragment = Preconditions.checkNotNull(param1OrderHelpFragment);
      return this;
    }
    
    public Builder setModule(OrderHelpScreenInjector.OrderHelpModule param1OrderHelpModule) {
      this.module = Preconditions.checkNotNull(param1OrderHelpModule);
      return this;
    }
    
    public Builder setComponent(OrderHelpComponent param1OrderHelpComponent) {
      this.componentDependency = Preconditions.checkNotNull(param1OrderHelpComponent);
      return this;
    }
    
    @Override
    public OrderHelpScreenInjector.OrderHelpComponent build() {
      // Checked in the order fragment, module, outer component; a setter never called leaves its
      // field null, and checkBuilderRequirement then throws an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(this.fragment, OrderHelpFragment.class);
      Preconditions.checkBuilderRequirement(this.module, OrderHelpScreenInjector.OrderHelpModule.class);
      Preconditions.checkBuilderRequirement(this.componentDependency, OrderHelpComponent.class);
      return new OrderHelpComponentImpl(this.module, this.componentDependency, this.fragment);
    }
  }
}
