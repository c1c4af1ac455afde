/*
 * Wires the mart pickup screen by hand: it builds the fragment's presenter and injects it, along
 * with further dependencies, into the fragment. Every call to inject creates a fresh chain: a data
 * source, then a repository that uses it, then a presenter that uses that repository. Each
 * collaborator is taken from the component dependency and checked for null. The Builder must
 * receive both the fragment and the dependency object before build, which also creates the two
 * modules.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector;
import dagger.internal.Preconditions;

public final class GoMartPickupNavigationComponent implements GoMartPickupNavigationScreenInjector.ScreenComponent {
   /**
    * Fragment the component was built for; it is passed to the presenter, while inject receives
    * its target fragment separately.
    */
   private final GoMartPickupFragment view;
   /**
    * Source of every collaborator; each getter result is checked for null before use.
    */
   private final GoMartPickupDependencies componentDependency;
   /**
    * Module whose provider methods create the data source and the repository.
    */
   private final GoMartPickupModule pickupModule;
   /**
    * Module whose createPresenter builds the presenter; build creates it with no settings.
    */
   private final GoMartPickupNavigationScreenInjector.GoMartPickupNavigationModule navigationModule;

   /**
    * Creates a new order data source on each call from the pickup module and six dependencies; any
    * getter returning null throws a NullPointerException carrying the given message.
    */
   private GoMartOrderDataSource createNavigationHelper() {
      return ShoppingProvider.provideDataSource(this.pickupModule,
         Preconditions.checkNotNull(this.componentDependency.getBookingsApi(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.receiptErrorHandler(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.pickupApi2(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.cartStore(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Builds the repository with a freshly created data source, so repositories made by separate
    * calls share no data source.
    */
   private MartShoppingBookingRepository createRouter() {
      return GoMartPickupProvider.provideRepository(this.pickupModule,
         Preconditions.checkNotNull(this.componentDependency.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
         this.createNavigationHelper(),
         Preconditions.checkNotNull(this.componentDependency.cartContract(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Each presenter gets its own repository from createRouter, and the navigation controller is
    * fetched again here, separately from the one given to the repository.
    */
   private MartPickupPresenter createPresenter() {
      return GoMartPickupPresenterProvider.providePresenter(this.navigationModule, this.view,
         Preconditions.checkNotNull(this.componentDependency.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
         this.createRouter(),
         Preconditions.checkNotNull(this.componentDependency.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getOrderService(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(this.componentDependency.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The presenter is injected first, then the remaining members. Booking repository and price screen
    * state are fetched again here, separately from the presenter's copies.
    */
   private GoMartPickupFragment injectView(GoMartPickupFragment instance) {
      ReflectiveMembersInjector.injectMembers(instance, this.createPresenter());
      ReflectiveMembersInjector.injectDependency(instance, Preconditions.checkNotNull(this.componentDependency.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectDependency(instance, Preconditions.checkNotNull(this.componentDependency.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectDependency(instance, Preconditions.checkNotNull(this.componentDependency.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectBookingRepository(instance, Preconditions.checkNotNull(this.componentDependency.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
      ReflectiveMembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(this.componentDependency.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }

   /**
    * Injects the given fragment, while the presenter built for it receives the view held by this
    * component.
    */
   @Override
   public void inject(GoMartPickupFragment fragment) {
      this.injectView(fragment);
   }

   /**
    * Private, so instances come only from Builder.build, which has already rejected null
    * arguments.
    */
   private GoMartPickupNavigationComponent(GoMartPickupNavigationScreenInjector.GoMartPickupNavigationModule navigationModule, GoMartPickupModule pickupModule, GoMartPickupDependencies componentDependency, GoMartPickupFragment view) {
      this.view = view;
      this.componentDependency = componentDependency;
      this.pickupModule = pickupModule;
      this.navigationModule = navigationModule;
   }

   /**
    * Starting point for creating the component; both setters must be called before build.
    */
   public static GoMartPickupNavigationScreenInjector.ScreenComponent.ComponentBuilder builder() {
      return new GoMartPickupNavigationComponent.Builder();
   }

   /**
    * Collects the two required inputs, and setting one again replaces the earlier value.
    */
   static final class Builder implements GoMartPickupNavigationScreenInjector.ScreenComponent.ComponentBuilder {
      private GoMartPickupDependencies componentDependency;
      private GoMartPickupFragment view;

      private Builder() {
      }

      public GoMartPickupNavigationComponent.Builder setView(GoMartPickupFragment view) {
         // Rejects null immediately rather than at build time.
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      public GoMartPickupNavigationComponent.Builder setComponentDependency(GoMartPickupDependencies componentDependency) {
         // Applies the same null rejection as setView.
         this.componentDependency = Preconditions.checkNotNull(componentDependency);
         return this;
      }

      @Override
      public GoMartPickupNavigationScreenInjector.ScreenComponent build() {
         // Throws IllegalStateException when either input was never set.
         Preconditions.checkBuilderRequirement(this.view, GoMartPickupFragment.class);
         Preconditions.checkBuilderRequirement(this.componentDependency, GoMartPickupDependencies.class);
         // Both modules are created anew for each component built.
         return new GoMartPickupNavigationComponent(new GoMartPickupNavigationScreenInjector.GoMartPickupNavigationModule(), new GoMartPickupModule(), this.componentDependency, this.view);
      }

      /**
       * Interface form of setView, returning the same builder so calls can be chained.
       */
      @Override
      public GoMartPickupNavigationScreenInjector.ScreenComponent.ComponentBuilder fragment(GoMartPickupFragment view) {
         return this.setView(view);
      }

      /**
       * Interface form of setComponentDependency.
       */
      @Override
      public GoMartPickupNavigationScreenInjector.ScreenComponent.ComponentBuilder dependencies(GoMartPickupDependencies componentDependency) {
         return this.setComponentDependency(componentDependency);
      }
   }
}
