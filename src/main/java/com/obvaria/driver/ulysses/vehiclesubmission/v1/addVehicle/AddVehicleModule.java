/*
 * Wiring for the add-vehicle flow. It provides a router driven by the activity and one form
 * repository that chains a vehicle API client and an image-upload client under a master repository
 * with resources and analytics. It also provides two child screen injectors, form and photo
 * upload. Each gets an anonymous Dependencies that returns the same objects passed into its
 * provider. The same repository instance reaches both child screens only if the graph supplies one
 * shared instance.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di.VehicleInfoFormScreenInjector;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.stnk.STNKPhotoUploadScreenInjector;

import dark.AddVehicleRouter;
import dark.AddVehicleRouterContract;
import dark.CompositeAnalyticsTracker;
import dark.Clock;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.ImageUploadApi;
import dark.NetworkFactory;
import dark.VehicleApi;
import dark.VehicleFormRepository;
import dark.VehicleMasterRepository;
import dark.AddVehicleRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AddVehicleModule {
   public final AddVehicleRouter providePresenter(AddVehicleActivity activity) {
      // The activity must implement AddVehicleRouterContract; the router receives it only through
      // that contract.
      return new AddVehicleRouter((AddVehicleRouterContract)activity);
   }

   public final VehicleFormRepository provideRepository(NetworkFactory networkFactory, Context context, CompositeAnalyticsTracker tracker) {
      VehicleApi api = NetworkFactory.createService$default(networkFactory, null, null, VehicleApi.class, 3, null);
      // uploads go through the AWS service
      ImageUploadApi uploadApi = NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.AWS, null, ImageUploadApi.class, 2, null);
      // Holds the API and upload clients together; the master repository below sees only this
      // combined repository.
      AddVehicleRepository to = new AddVehicleRepository(api, uploadApi);
      Resources resources = context.getResources();
      // Fails immediately with a null-pointer error if the context yields no resources, instead of
      // passing null into the master repository.
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      return (VehicleFormRepository)(new VehicleMasterRepository(to, resources, tracker));
   }

   public final VehicleInfoFormScreenInjector provideFormInjector(VehicleFormRepository repository, ConversationViewModel formUtils) {
      // The form screen needs only the repository and form helper; both getters return the
      // captured parameters unchanged.
      return new VehicleInfoFormScreenInjector((VehicleInfoFormScreenInjector.Dependencies)(new VehicleInfoFormScreenInjector.Dependencies() {
         @Override
         public VehicleFormRepository getRepository() {
            return repository;
         }

         @Override
         public ConversationViewModel getFormUtils() {
            return formUtils;
         }
      }));
   }

   public final STNKPhotoUploadScreenInjector provideStnkInjector(DriverSessionRepository driverProfileRepository, Clock clock, VehicleFormRepository repository, DriverAnalyticsTracker analytics, CrashReporter crashReporter, CompositeAnalyticsTracker tracker) {
      // Six captured objects are exposed here. analytics goes out through getAnalytics and the
      // composite tracker through getTracker, so the two analytics types must not be swapped.
      return new STNKPhotoUploadScreenInjector((STNKPhotoUploadScreenInjector.Dependencies)(new STNKPhotoUploadScreenInjector.Dependencies() {
         @Override
         public DriverSessionRepository getDriverProfileRepository() {
            return driverProfileRepository;
         }

         @Override
         public Clock getClock() {
            return clock;
         }

         @Override
         public VehicleFormRepository getRepository() {
            return repository;
         }

         @Override
         public CrashReporter getCrashReporter() {
            return crashReporter;
         }

         @Override
         public DriverAnalyticsTracker getAnalytics() {
            return analytics;
         }

         @Override
         public CompositeAnalyticsTracker getTracker() {
            return tracker;
         }
      }));
   }
}
