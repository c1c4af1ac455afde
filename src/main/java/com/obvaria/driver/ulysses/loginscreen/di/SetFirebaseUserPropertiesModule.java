/*
 * Provides a DriverSyncer and a VehicleIconBinder built from the same VehicleTypeHelper and
 * ConversationViewModel. The syncer also gets RxJava's shared io scheduler, so its scheduled work
 * runs off the caller's thread.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import dark.AnalyticsUserPropertiesReporter;
import dark.ConversationViewModel;
import dark.DriverSyncer;
import dark.VehicleIconBinder;
import dark.VehicleTypeHelper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SetFirebaseUserPropertiesModule {

    public final DriverSyncer provideUserPropertiesSetter(AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, VehicleTypeHelper vehicleTypeHelper, ConversationViewModel conversationViewModel) {
        Scheduler io = Schedulers.io();
        return new DriverSyncer(analyticsUserPropertiesReporter, vehicleTypeHelper, conversationViewModel, io);
    }

    public final VehicleIconBinder provideUserPropertiesHandler(VehicleTypeHelper vehicleTypeHelper, ConversationViewModel conversationViewModel) {
        // The two arguments are passed in reverse of this method's parameter order.
        return new VehicleIconBinder(conversationViewModel, vehicleTypeHelper);
    }
}
