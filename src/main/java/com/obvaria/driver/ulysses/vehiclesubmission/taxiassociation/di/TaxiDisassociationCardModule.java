/*
 * Provides the taxi-disassociation card: a presenter built on the shared use case, then the card
 * view that takes that presenter and the root activity as its lifecycle source.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di;

import com.obvaria.driver.ulysses.root.RootActivity;

import dark.AssociateTaxiView;
import dark.DriverAnalyticsTracker;
import dark.LifecycleEventSource;
import dark.AppResourceProvider;
import dark.TaxiDisassociationCardPresenter;
import dark.TaxiAssociationUseCase;

public final class TaxiDisassociationCardModule {
   public final TaxiDisassociationCardPresenter provideCardPresenter(TaxiAssociationUseCase useCase, AppResourceProvider utils, DriverAnalyticsTracker tracker) {
      return new TaxiDisassociationCardPresenter(useCase, utils, tracker);
   }

   public final AssociateTaxiView provideCard(TaxiDisassociationCardPresenter presenter, RootActivity rootActivity) {
      // The root activity is passed as the lifecycle source, so the card's lifecycle events come
      // from the hosting activity rather than from the card itself.
      return new AssociateTaxiView(presenter, (LifecycleEventSource)rootActivity);
   }
}
