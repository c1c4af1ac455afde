/*
 * Sets the use case on a PinFeatureImpl. PinComponent calls the static injectUseCase directly with
 * a freshly built use case. injectMembers instead casts its argument and takes the use case from
 * useCaseProvider.
 */
package dark;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PinFeatureMembersInjector implements MembersInjector {

   private Provider<PinUseCase> useCaseProvider;


   public static void injectUseCase(PinFeatureImpl feature, PinUseCase useCase) {
      feature.injectUseCase(useCase);
   }

   public void injectFeature(PinFeatureImpl feature) {
      injectUseCase(feature, this.useCaseProvider.get());
   }

   @Override
   public void injectMembers(Object instance) {
      this.injectFeature((PinFeatureImpl)instance);
   }
}
