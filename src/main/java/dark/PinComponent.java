/*
 * Builds the object graph that gives PinFeatureImpl its PinUseCase. The builder collects the
 * feature, its dependencies and its UI config, and refuses to build if any of them is missing. It
 * then creates fresh PinModule and NetworkModule instances. Each inject call assembles a new
 * chain: a NetworkClient from the dependencies, a PinRepository over it and a PinUseCase over the
 * repository, which is then set on the feature.
 */
package dark;

import com.talrirel.pin.di.NetworkModule;
import com.talrirel.pin.di.PinModule;
import dagger.internal.Preconditions;

public final class PinComponent implements ComponentHolder.PaymentComponent {

   private final NetworkModule networkModule;
   private final PinFeature.PinDependencies dependencies;
   private final PinModule pinModule;


   private PinComponent(PinModule pinModule, NetworkModule networkModule, PinFeature.PinDependencies dependencies, PinFeature.PinUi pinUi, PinFeatureImpl feature) {
      this.dependencies = dependencies;
      this.networkModule = networkModule;
      this.pinModule = pinModule;
   }

   public static ComponentHolder.PaymentComponent.PaymentComponentBuilder builder() {
      return new PinComponent.Builder();
   }

   private PinFeatureImpl injectView(PinFeatureImpl feature) {
      PinFeatureMembersInjector.injectUseCase(feature, this.provideUseCase());
      return feature;
   }

   private PinRepository provideApi() {
      return PinRepositoryFactory.providePinRepository(this.pinModule, this.provideRetrofit());
   }

   private NetworkClient provideRetrofit() {
      return PinApiFactory.provideApi(this.networkModule, this.dependencies);
   }

   /**
    * One call builds the whole chain anew, because provideApi calls provideRetrofit: one
    * NetworkClient, one PinRepository and one PinUseCase per call, with nothing cached.
    */
   private PinUseCase provideUseCase() {
      return PinUseCaseFactory.providePinUseCase(this.pinModule, this.provideApi());
   }

   @Override
   public void inject(PinFeatureImpl feature) {
      this.injectView(feature);
   }

   static final class Builder implements ComponentHolder.PaymentComponent.PaymentComponentBuilder {

      private PinFeature.PinDependencies dependencies;
      private PinFeature.PinUi uiActions;
      private PinFeatureImpl view;


      private Builder() {}

      @Override
      public ComponentHolder.PaymentComponent build() {
         // All three inputs must be set before build; otherwise checkBuilderRequirement throws
         // IllegalStateException naming the missing class.
         Preconditions.checkBuilderRequirement(this.view, PinFeatureImpl.class);
         Preconditions.checkBuilderRequirement(this.dependencies, PinFeature.PinDependencies.class);
         Preconditions.checkBuilderRequirement(this.uiActions, PinFeature.PinUi.class);
         // Modules are created here rather than supplied, so each build gets its own instances.
         return new PinComponent(new PinModule(), new NetworkModule(), this.dependencies, this.uiActions, this.view);
      }

      @Override
      public ComponentHolder.PaymentComponent.PaymentComponentBuilder config(PinFeature.PinUi pinUi) {
         return this.setUiActions(pinUi);
      }

      @Override
      public ComponentHolder.PaymentComponent.PaymentComponentBuilder input(PinFeature.PinDependencies dependencies) {
         return this.setDependencies(dependencies);
      }

      @Override
      public ComponentHolder.PaymentComponent.PaymentComponentBuilder paymentRequest(PinFeatureImpl feature) {
         return this.setView(feature);
      }

      public PinComponent.Builder setDependencies(PinFeature.PinDependencies dependencies) {
         // Null is rejected at set time with a NullPointerException, so the checks in build only
         // catch setters that were never called.
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      public PinComponent.Builder setUiActions(PinFeature.PinUi pinUi) {
         this.uiActions = Preconditions.checkNotNull(pinUi);
         return this;
      }

      public PinComponent.Builder setView(PinFeatureImpl feature) {
         this.view = Preconditions.checkNotNull(feature);
         return this;
      }
   }
}
