/*
 * Keeps the driver's online and auto-bid flags in DriverSettings and, when the online flag
 * changes, switches the supporting background work on or off to match. Going online starts
 * pinging, the location service, the channel subscription and tracking, then may start the sin-bin
 * countdown if a remote setting allows it. Going offline stops each of these and always stops the
 * countdown, whatever that setting says. The getters read straight from DriverSettings and hold no
 * copy of their own.
 */
package dark;

import dagger.Lazy;

public final class DriverStatusStoreImpl implements DriverStatusStore2 {
    private final DriverSettings sinBinStore;
    private final Lazy<PubnubChannelManager> notifierLazy;
    private final LocationServiceController analyticsTracker;
    private final LocationServiceManager sinBinRefresher;
    private final LocationPingScheduler syncManager;
    private final SinbinStateHandler sinBinNavigator;

    private final ConversationViewModel remoteConfig;

    public DriverStatusStoreImpl(DriverSettings sinBinStore, Lazy<PubnubChannelManager> notifierLazy, LocationServiceController analyticsTracker,
              LocationServiceManager sinBinRefresher, LocationPingScheduler syncManager, SinbinStateHandler sinBinNavigator,
              ConversationViewModel remoteConfig) {
        this.sinBinStore = sinBinStore;
        this.notifierLazy = notifierLazy;
        this.analyticsTracker = analyticsTracker;
        this.sinBinRefresher = sinBinRefresher;
        this.syncManager = syncManager;
        this.sinBinNavigator = sinBinNavigator;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public boolean isOnline() {
        return sinBinStore.isOnline();
    }

    @Override
    public void setOnline(boolean enabled) {
        // The flag is stored first so that pinging and the location service follow it.
        sinBinStore.setOnline(enabled);

        // The channel manager is only fetched here, so it is created on the first call that
        // changes the online state, not when this class is built.
        PubnubChannelManager notifier = notifierLazy.get();
        if (enabled) {
            syncManager.startPinging();
            sinBinRefresher.startLocationService();
            notifier.subscribe();
            analyticsTracker.startTracking();
            notifySinBinToggle();
        } else {
            syncManager.stopPinging();
            sinBinRefresher.stopLocationService();
            notifier.unsubscribe();
            analyticsTracker.stopTracking();
            sinBinNavigator.stopCountdown();
        }
    }

    @Override
    public boolean isAutoBidEnabled() {
        return sinBinStore.isAutoBid();
    }

    @Override
    public void setAutoBidEnabled(boolean isChangeActive) {
        sinBinStore.setAutoBid(isChangeActive);
    }

    private void notifySinBinToggle() {
        // Reads the remote boolean sinbin_toggle; only when it is true does going online start the
        // countdown.
        if (SettingsReader.DefaultImpls.readBoolean(remoteConfig, "sinbin_toggle", false, 2, null)) {
            sinBinNavigator.startCountdown();
        }
    }
}
