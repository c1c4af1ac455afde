package com.obvaria.driver.ulysses.hail.pushnotification.di;

import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.HailMessageForwarder;
import dark.HailMessageHandler;
import dark.HailMessageStorage;
import dark.SoundPlayer;

/**
 * Builds the chain that takes a hail push message: the handler, which forwards it to storage,
 * which hands it to the sound player.
 */
public final class HailNotificationModule {

    public final HailMessageHandler hailMessageHandler(FeatureToggles featureToggles, DriverStatusStore2 sinBinToggle,
                                                       DriverStatusController hailStatus, HailMessageForwarder forwarder) {
        return new HailMessageHandler(featureToggles, sinBinToggle, hailStatus, forwarder);
    }

    public final HailMessageForwarder hailMessageForwarder(HailMessageStorage storage) {
        return new HailMessageForwarder(storage);
    }

    public final HailMessageStorage hailMessageStorage(SoundPlayer soundPlayer) {
        return new HailMessageStorage(soundPlayer);
    }
}
