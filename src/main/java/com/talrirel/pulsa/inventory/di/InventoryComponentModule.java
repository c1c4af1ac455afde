/*
 * Builds the inventory screen's objects by hand: the PulsaPresenter made from the data source and
 * the host's tracker is passed into the InventoryView, so it must be built first.
 */
package com.talrirel.pulsa.inventory.di;

import com.talrirel.pulsa.view.PulsaActivity;

import dark.CurrencyFormatter2;
import dark.InventoryView;
import dark.PulsaDataSource;
import dark.PulsaRouter;
import dark.PulsaPresenter;

public final class InventoryComponentModule {

    public final InventoryView provideInventoryPresenter(PulsaActivity activity, CurrencyFormatter2 formatter, PulsaPresenter repository) {
        // The activity fills three of the five constructor slots: the first, second and last.
        return new InventoryView(activity, activity, repository, formatter, activity);
    }

    public final PulsaPresenter provideInventoryRepository(PulsaDataSource repository, PulsaRouter.PulsaHost dependency) {
        return new PulsaPresenter(repository, dependency.getTracker());
    }
}
