/*
 * Builds the dependency-injection component for the STNK camera screen. A Builder collects the
 * fragment and the dependencies, and build() checks that both were set and adds a fresh Module.
 * inject() then assembles an AddVehiclePresenter and puts it into the fragment. Each inject call
 * reads the Dependencies getters again and makes a new presenter, so nothing is cached between
 * calls.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.stnk.STNKPhotoUploadScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerSTNKPhotoUploadComponent implements STNKPhotoUploadScreenInjector.Component {
   private final STNKPhotoUploadScreenInjector.Dependencies dependencies;
   private final StnkCameraFragment screen;
   private final STNKPhotoUploadScreenInjector.Module module;

   /**
    * Only reached through Builder.build(), which has already rejected a missing screen or missing
    * dependencies.
    */
   private DaggerSTNKPhotoUploadComponent(STNKPhotoUploadScreenInjector.Module module, STNKPhotoUploadScreenInjector.Dependencies dependencies, StnkCameraFragment screen) {
      this.screen = screen;
      this.dependencies = dependencies;
      this.module = module;
   }

   public static STNKPhotoUploadScreenInjector.Component.Builder builder() {
      return new Builder();
   }

   private AddVehiclePresenter providePresenter() {
      // Passes the module, the screen and six objects from dependencies to the factory in this
      // order; if any getter returns null, checkNotNull throws NullPointerException before any
      // presenter exists.
      return StnkPhotoUploadPresenterFactory.providePresenter(this.module, this.screen, Preconditions.checkNotNull(this.dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTracker(), "Cannot return null from a non-@Nullable component method"));
   }

   private StnkCameraFragment injectScreen(StnkCameraFragment fragment) {
      ReflectiveMembersInjector.injectPresenter(fragment, this.providePresenter());
      return fragment;
   }

   @Override
   public void inject(StnkCameraFragment fragment) {
      // injectScreen fills the given fragment in place, so its return value is not needed here.
      this.injectScreen(fragment);
   }

   static final class Builder implements STNKPhotoUploadScreenInjector.Component.Builder {
      private StnkCameraFragment screen;
      private STNKPhotoUploadScreenInjector.Dependencies dependencies;

      private Builder() {
      }

      @Override
      public STNKPhotoUploadScreenInjector.Component.Builder screen(StnkCameraFragment fragment) {
         // The interface methods forward to the typed setters, so chained calls keep returning
         // this same Builder.
         return this.setScreen(fragment);
      }

      @Override
      public STNKPhotoUploadScreenInjector.Component.Builder dependencies(STNKPhotoUploadScreenInjector.Dependencies deps) {
         return this.setDependencies(deps);
      }

      public Builder setScreen(StnkCameraFragment fragment) {
         // A null fragment fails here at once rather than later in build().
         this.screen = Preconditions.checkNotNull(fragment);
         return this;
      }

      public Builder setDependencies(STNKPhotoUploadScreenInjector.Dependencies deps) {
         this.dependencies = Preconditions.checkNotNull(deps);
         return this;
      }

      @Override
      public STNKPhotoUploadScreenInjector.Component build() {
         // Throws IllegalStateException naming the missing class if screen() or dependencies() was
         // never called.
         Preconditions.checkBuilderRequirement(this.screen, StnkCameraFragment.class);
         Preconditions.checkBuilderRequirement(this.dependencies, STNKPhotoUploadScreenInjector.Dependencies.class);
         // Each built component gets its own new Module, so no module state is shared between
         // components.
         return new DaggerSTNKPhotoUploadComponent(new STNKPhotoUploadScreenInjector.Module(), this.dependencies, this.screen);
      }
   }
}
