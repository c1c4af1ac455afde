/*
 * Per-screen injection for the taxi-association fragment. A parent graph supplies a Dependencies
 * object once. Each inject call builds a fresh screen component from the target fragment and those
 * dependencies, and that component fills the fragment's fields. The nested module turns the
 * fragment into the view of the presenter it injects.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di;

import dark.AddVehicleView;
import dark.DriverActivationFragment;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusStore2;
import dark.BaseScreenInjector;
import dark.NetworkFactory;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.TaxiAssociationPresenter;
import dark.TaxiAssociationScreenComponent;
import dark.TaxiAssociationUseCase;
import dark.VehicleTypeHelper;

public final class TaxiAssociationScreenInjector extends BaseScreenInjector<DriverActivationFragment, TaxiAssociationScreenInjector.Dependencies> {
   public TaxiAssociationScreenInjector(TaxiAssociationScreenInjector.Dependencies dependencies) {
      super(dependencies);
   }

   @Override
   public void inject(DriverActivationFragment target) {
      // The builder needs both the fragment and the dependencies before build(). Because a new
      // component is made on every call, screen-scoped objects are not shared between two inject
      // calls.
      TaxiAssociationScreenInjector.ScreenInjectorComponent component = TaxiAssociationScreenComponent.builder().fragment(target).dependencies(this.getDependencies()).build();
      component.inject(target);
   }

   public static final class TaxiAssociationScreenModule {
      /**
       * The cast requires the injected fragment to also implement AddVehicleView; a fragment that
       * does not makes this throw ClassCastException when the presenter is provided.
       */
      public final TaxiAssociationPresenter provideScreen(DriverActivationFragment screen, TaxiAssociationUseCase useCase, AppResourceProvider utils, DriverAnalyticsTracker tracker) {
         return new TaxiAssociationPresenter((AddVehicleView)screen, useCase, utils, tracker);
      }
   }

   /**
    * Contract for the generated component: built from exactly one fragment and one Dependencies
    * instance, then used to inject that fragment.
    */
   public interface ScreenInjectorComponent {
      void inject(DriverActivationFragment target);

      public interface Builder {
         TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder fragment(DriverActivationFragment screen);

         TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder dependencies(TaxiAssociationScreenInjector.Dependencies dependencies);

         TaxiAssociationScreenInjector.ScreenInjectorComponent build();
      }
   }

   /**
    * Everything the screen graph may draw from outside; any implementer must return non-missing
    * objects, since the screen modules consume them without checks.
    */
   public interface Dependencies {
      NetworkFactory getComponent();

      AppResourceProvider getUtils();

      DriverStatusStore2 getNavigator();

      ProfileRepository getConfig();

      DriverAnalyticsTracker getAnalytics();

      VehicleTypeHelper getTracker();
   }
}
