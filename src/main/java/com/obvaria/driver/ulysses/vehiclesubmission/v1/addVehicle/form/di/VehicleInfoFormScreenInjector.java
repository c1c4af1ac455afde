/*
 * Builds the vehicle info form's object graph for one fragment and injects that fragment. The
 * constructor keeps the screen's Dependencies. inject passes them and the fragment to the
 * component builder, builds a component and injects the same fragment, so each call makes a fresh
 * component. Module turns the fragment and the repository from Dependencies into the form's
 * presenter.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;

import dark.BaseScreenInjector;
import dark.ConversationViewModel;
import dark.VehicleFormRepository;
import dark.VehicleInfoFormComponent;
import dark.VehicleInfoFormPresenter;

/** Builds the vehicle form's component from the add-vehicle screen's dependencies and injects the form. */
public final class VehicleInfoFormScreenInjector extends BaseScreenInjector<VehicleInfoFormFragment, VehicleInfoFormScreenInjector.Dependencies> {

   public VehicleInfoFormScreenInjector(Dependencies dependencies) {
      super(dependencies);
   }

   @Override
   public void inject(VehicleInfoFormFragment fragment) {
      // Both dependencies and fragment are set before build, and the built component is used once
      // and then dropped.
      VehicleInfoFormComponent.builder().dependencies(getDependencies()).fragment(fragment).build().inject(fragment);
   }

   public interface Dependencies {
      VehicleFormRepository getRepository();

      ConversationViewModel getFormUtils();
   }

   public static final class Module {
      /**
       * The presenter gets the fragment as its view, so it is bound to that one fragment instance.
       */
      public final VehicleInfoFormPresenter providePresenter(VehicleInfoFormFragment fragment, VehicleFormRepository repository) {
         return new VehicleInfoFormPresenter(fragment, repository);
      }
   }

   public interface Component {
      void inject(VehicleInfoFormFragment fragment);

      interface Builder {
         Builder dependencies(Dependencies dependencies);

         Builder fragment(VehicleInfoFormFragment fragment);

         Component build();
      }
   }
}
