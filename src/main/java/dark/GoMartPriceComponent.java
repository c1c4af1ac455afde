/*
 * Dagger component for the GoMart price screen. The Builder requires a fragment and a Dependencies
 * object, then creates fresh price and pickup modules. When inject() runs, it builds a chain: a
 * data source feeds a mart booking repository, and that repository feeds the presenter. The
 * presenter and several objects read from Dependencies are then set on the fragment. Nothing is
 * cached, so each inject call builds a new chain. Every getter on Dependencies is null-checked at
 * the moment it is used.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoMartPriceComponent implements GoMartPriceScreenInjector.Component {
   /**
    * The fragment given to the Builder. It is passed into the presenter as its view, and it is
    * separate from the fragment instance handed to inject().
    */
   private final GoMartPriceFragment fragment;
   /**
    * Source of every external object the chain needs; each getter is called fresh on every use.
    */
   private final GoMartPriceScreenInjector.Dependencies dependencies;
   /**
    * Module used for both the data source and the mart repository providers.
    */
   private final GoMartPickupModule pickupModule;
   private final GoMartPriceScreenInjector.GoMartPriceModule priceModule;

   /**
    * Private so that instances come only from Builder.build, which has already checked both
    * required inputs.
    */
   private GoMartPriceComponent(GoMartPriceScreenInjector.GoMartPriceModule priceModule, GoMartPickupModule pickupModule, GoMartPriceScreenInjector.Dependencies dependencies, GoMartPriceFragment fragment) {
      this.fragment = fragment;
      this.dependencies = dependencies;
      this.pickupModule = pickupModule;
      this.priceModule = priceModule;
   }

   /**
    * Entry point for creating the component; setFragment and setDependencies must both be called
    * before build.
    */
   public static GoMartPriceScreenInjector.Component.Builder builder() {
      return new GoMartPriceComponent.Builder();
   }

   /**
    * Every call builds a new data source. The APIs, receipt error handler, location cache, remote
    * config and cart store are all read from dependencies at that moment.
    */
   private GoMartOrderDataSource createPriceUseCase() {
      // If any of the six getters returns null, a NullPointerException with this message is thrown
      // before the provider is called.
      return ShoppingProvider.provideDataSource(this.pickupModule,
         Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getGoMartReceiptErrorHandler(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getPickupApi2(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getBookingCartStore(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds the mart repository on top of a newly created data source, so two calls yield two
    * separate data sources. The price screen state read here is read again later in
    * injectFragment.
    */
   private MartShoppingBookingRepository createPriceRepository() {
      return GoMartPickupProvider.provideRepository(this.pickupModule,
         Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
         this.createPriceUseCase(),
         Preconditions.checkNotNull(this.dependencies.getBookingCartContract(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds the whole presenter chain: data source, then repository, then presenter.
    * getBookingRepository3 is read here for the presenter and read again in injectFragment for the
    * fragment field.
    */
   private GoMartPricePresenter createPricePresenter() {
      return GoMartPricePresenterFactory.provide(this.priceModule, this.fragment,
         Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
         this.createPriceRepository(),
         Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getDeliveryFeeCalculator(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The component's only public injection path; it delegates to injectFragment and ignores the
    * returned fragment.
    */
   @Override
   public void inject(GoMartPriceFragment fragment) {
      this.injectFragment(fragment);
   }

   /**
    * The presenter is injected first, then the router, chat presenter, booking repositories and
    * price screen state. The booking repositories are fetched from dependencies again here,
    * separately from the presenter chain.
    */
   private GoMartPriceFragment injectFragment(GoMartPriceFragment fragment) {
      // The presenter is created and set first; the other five members are then set in the order
      // listed in the method comment.
      ReflectiveMembersInjector.injectPresenter(fragment, this.createPricePresenter());
      ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(this.dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(this.dependencies.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectBookingRepository(fragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectScreenState(fragment, Preconditions.checkNotNull(this.dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
      return fragment;
   }

   /**
    * Collects the two required inputs. Passing null to either setter fails right away through
    * checkNotNull.
    */
   static final class Builder implements GoMartPriceScreenInjector.Component.Builder {
      private GoMartPriceFragment fragmentInstance;
      private GoMartPriceScreenInjector.Dependencies dependenciesInstance;

      private Builder() {
      }

      @Override
      public GoMartPriceScreenInjector.Component.Builder setDependencies(GoMartPriceScreenInjector.Dependencies dependencies) {
         // The interface setter delegates to bindDependencies so that both paths share the null
         // check.
         return this.bindDependencies(dependencies);
      }

      @Override
      public GoMartPriceScreenInjector.Component.Builder setFragment(GoMartPriceFragment fragment) {
         return this.bindFragment(fragment);
      }

      /**
       * Stores the fragment; a second call replaces the first value.
       */
      public GoMartPriceComponent.Builder bindFragment(GoMartPriceFragment fragment) {
         this.fragmentInstance = Preconditions.checkNotNull(fragment);
         return this;
      }

      public GoMartPriceComponent.Builder bindDependencies(GoMartPriceScreenInjector.Dependencies dependencies) {
         this.dependenciesInstance = Preconditions.checkNotNull(dependencies);
         return this;
      }

      @Override
      public GoMartPriceScreenInjector.Component build() {
         // build fails with an IllegalStateException naming the missing type if either input was
         // never set.
         Preconditions.checkBuilderRequirement(this.fragmentInstance, GoMartPriceFragment.class);
         Preconditions.checkBuilderRequirement(this.dependenciesInstance, GoMartPriceScreenInjector.Dependencies.class);
         // Both modules are created fresh here, so each component owns its own module instances.
         return new GoMartPriceComponent(new GoMartPriceScreenInjector.GoMartPriceModule(), new GoMartPickupModule(), this.dependenciesInstance, this.fragmentInstance);
      }
   }
}
