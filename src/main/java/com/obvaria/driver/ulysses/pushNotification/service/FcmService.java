package com.obvaria.driver.ulysses.pushNotification.service;

import android.app.Service;

import dark.AndroidUtils;
import dark.DriverAnalyticsTracker;
import dark.FcmTokenManager;
import dark.NotificationDispatcher4;
import dark.NotificationSource;
import dark.ProfileRepository;
import dark.PushNotificationRouter;
import dark.bJZ;
import dark.bKa;
import dark.cpm;
import dark.cwF;
import dark.czF;

import java.util.Map;

/**
 * Every field below is null-checked at each use rather than once.
 */
public final class FcmService extends bJZ {

    @cwF
    public FcmTokenManager fcmTokenUsecase;
    @cwF
    public PushNotificationRouter notificationDispatcher;
    @cwF
    public NotificationDispatcher4 legacyFcmDispatcher;
    @cwF
    public ProfileRepository driverProfileRepo;
    @cwF
    public DriverAnalyticsTracker analyticsHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        cpm.Ι((Service) this);
    }

    @Override
    public void ı(bKa message) {
        // The data map is read twice: once for the tracking string and once for routing.
        Map<String, String> mapData = message.ι();
        czF.ı(mapData, "message.data");
        // Tracking runs before routing, so the receipt is recorded even if a handler throws later.
        trackPushReceived(AndroidUtils.mapToString(mapData));
        Map<String, String> data = message.ι();
        PushNotificationRouter pushNotificationRouter = notificationDispatcher;
        if (pushNotificationRouter == null) {
            czF.ɩ("notificationDispatcher");
        }
        NotificationSource source = NotificationSource.FCM;
        czF.ı(data, "it");
        // Each message goes to the router first, as a data map tagged FCM, and then whole to the
        // legacy dispatcher. If the router throws, the legacy dispatcher is skipped.
        pushNotificationRouter.onNotificationReceived(source, data);
        NotificationDispatcher4 notificationDispatcher4 = legacyFcmDispatcher;
        if (notificationDispatcher4 == null) {
            czF.ɩ("legacyFcmDispatcher");
        }
        notificationDispatcher4.dispatch(message);
    }

    @Override
    public void ɩ(String s) {
        super.ɩ(s);
        // When isDriverInactive is true, the token is neither saved nor synced here; only super
        // receives it.
        if (!isDriverInactive()) {
            FcmTokenManager fcmTokenUsecase2 = fcmTokenUsecase;
            if (fcmTokenUsecase2 == null) {
                czF.ɩ("fcmTokenUsecase");
            }
            fcmTokenUsecase2.saveToken(s);
            FcmTokenManager fcmTokenUsecase3 = fcmTokenUsecase;
            if (fcmTokenUsecase3 == null) {
                czF.ɩ("fcmTokenUsecase");
            }
            fcmTokenUsecase3.syncFcmToken();
        }
    }

    private void trackPushReceived(String str) {
        DriverAnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            czF.ɩ("analyticsHelper");
        }
        analyticsHelper.trackSourceEvent("Push Notification Received", NotificationSource.FCM.toString(), str);
    }

    /**
     * True only when the profile is neither legacy-migrated nor legacy-synced. If migrated is
     * true, the result is false and isLegacySynced is never asked; migrated=false with synced=true
     * also gives false.
     */
    private boolean isDriverInactive() {
        ProfileRepository driverProfileRepo2 = this.driverProfileRepo;
        if (driverProfileRepo2 == null) {
            czF.ɩ("driverProfileRepo");
        }
        if (!driverProfileRepo2.isLegacyMigrated()) {
            ProfileRepository driverProfileRepo3 = this.driverProfileRepo;
            if (driverProfileRepo3 == null) {
                czF.ɩ("driverProfileRepo");
            }
            if (!driverProfileRepo3.isLegacySynced()) {
                return true;
            }
        }
        return false;
    }
}
