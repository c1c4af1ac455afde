/*
 * Dagger-style factory that produces an AssociateTaxiView by calling
 * TaxiDisassociationCardModule.provideCard with a presenter and a RootActivity. Both come from the
 * two injected providers. Each get() queries both providers and calls provideCard again, so
 * instance reuse depends on the module and providers.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiDisassociationCardModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxiDisassociationCardFactory implements Factory {
   private final TaxiDisassociationCardModule module;
   private final Provider<TaxiDisassociationCardPresenter> presenterProvider;
   private final Provider<RootActivity> activityProvider;

   public AssociateTaxiView createCard() {
      // The providers are asked on every call rather than once at construction.
      return createCard(this.module, this.presenterProvider.get(), this.activityProvider.get());
   }

   public static TaxiDisassociationCardFactory create(TaxiDisassociationCardModule module, Provider<TaxiDisassociationCardPresenter> presenterProvider, Provider<RootActivity> activityProvider) {
      return new TaxiDisassociationCardFactory(module, presenterProvider, activityProvider);
   }

   public static AssociateTaxiView createCard(TaxiDisassociationCardModule module, TaxiDisassociationCardPresenter presenter, RootActivity activity) {
      // A null card from the module makes checkNotNull throw a NullPointerException with this
      // message instead of returning null.
      return Preconditions.checkNotNull(module.provideCard(presenter, activity), "Cannot return null from a non-@Nullable @Provides method");
   }

   public TaxiDisassociationCardFactory(TaxiDisassociationCardModule module, Provider<TaxiDisassociationCardPresenter> presenterProvider, Provider<RootActivity> activityProvider) {
      this.module = module;
      this.presenterProvider = presenterProvider;
      this.activityProvider = activityProvider;
   }

   @Override
   public Object get() {
      return this.createCard();
   }
}
