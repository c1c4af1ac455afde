package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for the GoMart price screen. It binds one fragment and one Dependencies
 * instance given to the builder.
 */
public final class GoMartPriceComponent implements GoMartPriceScreenInjector.Component {
   private final GoMartPriceFragment fragment;
   private final GoMartPriceScreenInjector.Dependencies dependencies;
   private final GoMartPickupModule pickupModule;
   private final GoMartPriceScreenInjector.GoMartPriceModule priceModule;

   private GoMartPriceComponent(GoMartPriceScreenInjector.GoMartPriceModule priceModule, GoMartPickupModule pickupModule, GoMartPriceScreenInjector.Dependencies dependencies, GoMartPriceFragment fragment) {
      this.fragment = fragment;
      this.dependencies = dependencies;
      this.pickupModule = pickupModule;
      this.priceModule = priceModule;
   }

   public static GoMartPriceScreenInjector.Component.Builder builder() {
      return new GoMartPriceComponent.Builder();
   }

   /**
    * Every call builds a new data source. The context, resources, APIs, mapper and lookup are all
    * read from dependencies at that moment.
    */
   private GoMartOrderDataSource createPriceUseCase() {
      return GoMartOrderDataSourceFactory.provideOrderDataSource(this.pickupModule, Preconditions.checkNotNull(this.dependencies.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.generalApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.martShoppingBookingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.orderDataSourceLookup(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Each repository gets its own new data source, built by createPriceUseCase. Nothing is shared
    * between calls.
    */
   private MartShoppingBookingRepository createPriceRepository() {
      return GoMartPickupProvider.provideRepository(this.pickupModule, Preconditions.checkNotNull(this.dependencies.appRegion(), "Cannot return null from a non-@Nullable component method"), this.createPriceUseCase(), Preconditions.checkNotNull(this.dependencies.applicationContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.feeConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.shoppingItemFormatter(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The presenter's view is the bound fragment. A new repository chain is built for every
    * presenter.
    */
   private GoMartPricePresenter createPricePresenter() {
      return GoMartPricePresenterFactory.providePresenter(this.priceModule, this.fragment, Preconditions.checkNotNull(this.dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), this.createPriceRepository(), Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.deliveryFeeCalculator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
   }

   @Override
   public void inject(GoMartPriceFragment fragment) {
      this.injectFragment(fragment);
   }

   /**
    * The presenter is injected first, then the navigator, event tracker, strings, booking
    * repository and formatter. bookingRepository and shoppingItemFormatter are fetched from
    * dependencies again here, separately from the presenter chain.
    */
   private GoMartPriceFragment injectFragment(GoMartPriceFragment fragment) {
      MembersInjector2.injectPresenter(fragment, this.createPricePresenter());
      MembersInjector2.inject(fragment, Preconditions.checkNotNull(this.dependencies.screenNavigator(), "Cannot return null from a non-@Nullable component method"));
      MembersInjector2.inject(fragment, Preconditions.checkNotNull(this.dependencies.eventTracker(), "Cannot return null from a non-@Nullable component method"));
      MembersInjector2.inject(fragment, Preconditions.checkNotNull(this.dependencies.stringResources(), "Cannot return null from a non-@Nullable component method"));
      MembersInjector2.injectBookingRepository(fragment, Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
      MembersInjector2.injectShoppingItemFormatter(fragment, Preconditions.checkNotNull(this.dependencies.shoppingItemFormatter(), "Cannot return null from a non-@Nullable component method"));
      return fragment;
   }

   static final class Builder implements GoMartPriceScreenInjector.Component.Builder {
      private GoMartPriceFragment fragmentInstance;
      private GoMartPriceScreenInjector.Dependencies dependenciesInstance;

      private Builder() {
      }

      @Override
      public GoMartPriceScreenInjector.Component.Builder setDependencies(GoMartPriceScreenInjector.Dependencies dependencies) {
         return this.bindDependencies(dependencies);
      }

      @Override
      public GoMartPriceScreenInjector.Component.Builder setFragment(GoMartPriceFragment fragment) {
         return this.bindFragment(fragment);
      }

      public GoMartPriceComponent.Builder bindFragment(GoMartPriceFragment fragment) {
         this.fragmentInstance = Preconditions.checkNotNull(fragment);
         return this;
      }

      public GoMartPriceComponent.Builder bindDependencies(GoMartPriceScreenInjector.Dependencies dependencies) {
         this.dependenciesInstance = Preconditions.checkNotNull(dependencies);
         return this;
      }

      /**
       * Both the fragment and the dependencies are needed. Every provider reads dependencies, and
       * the presenter is bound to the fragment. Each build creates new module instances.
       */
      @Override
      public GoMartPriceScreenInjector.Component build() {
         Preconditions.checkBuilderRequirement(this.fragmentInstance, GoMartPriceFragment.class);
         Preconditions.checkBuilderRequirement(this.dependenciesInstance, GoMartPriceScreenInjector.Dependencies.class);
         return new GoMartPriceComponent(new GoMartPriceScreenInjector.GoMartPriceModule(), new GoMartPickupModule(), this.dependenciesInstance, this.fragmentInstance);
      }
   }
}
