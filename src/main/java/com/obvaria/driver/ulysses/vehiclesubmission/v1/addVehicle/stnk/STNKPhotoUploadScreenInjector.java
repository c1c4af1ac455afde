package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.stnk;

import dark.AddVehiclePresenter;
import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.Clock;
import dark.CrashReporter;
import dark.DaggerSTNKPhotoUploadComponent;
import dark.DriverAnalyticsTracker;
import dark.ImageStore;
import dark.StnkCameraFragment;
import dark.VehicleFormRepository;

/** Builds the STNK photo step's component from the add-vehicle screen's dependencies and injects the step. */
public final class STNKPhotoUploadScreenInjector extends BaseScreenInjector<StnkCameraFragment, STNKPhotoUploadScreenInjector.Dependencies> {

   public STNKPhotoUploadScreenInjector(Dependencies dependencies) {
      super(dependencies);
   }

   @Override
   public void inject(StnkCameraFragment fragment) {
      DaggerSTNKPhotoUploadComponent.builder().dependencies(getDependencies()).screen(fragment).build().inject(fragment);
   }

   public interface Dependencies {
      DriverSessionRepository getDriverProfileRepository();

      Clock getClock();

      VehicleFormRepository getRepository();

      CrashReporter getCrashReporter();

      DriverAnalyticsTracker getAnalytics();

      CompositeAnalyticsTracker getTracker();
   }

   public static final class Module {
      /** The photo files are made in the step's own app files directory. */
      public final AddVehiclePresenter provideAddVehiclePresenter(StnkCameraFragment view, DriverSessionRepository driverProfileUsecase, Clock userSession,
            VehicleFormRepository addVehicleUsecase, DriverAnalyticsTracker analyticsTracker, CrashReporter errorLogger, CompositeAnalyticsTracker eventLogger) {
         return new AddVehiclePresenter(view, driverProfileUsecase, new ImageStore(view.requireContext()), userSession, addVehicleUsecase,
               analyticsTracker, errorLogger, eventLogger);
      }
   }

   public interface Component {
      void inject(StnkCameraFragment fragment);

      interface Builder {
         Builder screen(StnkCameraFragment fragment);

         Builder dependencies(Dependencies dependencies);

         Component build();
      }
   }
}
