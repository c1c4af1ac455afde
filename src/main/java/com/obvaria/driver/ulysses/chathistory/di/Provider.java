package com.obvaria.driver.ulysses.chathistory.di;

import dark.VehicleTypeHelper;
import dark.HistoryAdapter;

/**
 * Holds one VehicleTypeHelper and returns that same instance on every call.
 */
public final class Provider implements HistoryAdapter.HistoryDependencies {

    final VehicleTypeHelper vehicleTypeHelper;

    Provider(VehicleTypeHelper vehicleTypeHelper) {
        this.vehicleTypeHelper = vehicleTypeHelper;
    }

    @Override
    public VehicleTypeHelper getHistoryDataSource() {
        return vehicleTypeHelper;
    }
}
