/*
 * Receives Firebase Cloud Messaging callbacks for the driver app. onCreate fills the injected
 * fields through AndroidInjection. Each later use reads a field into a local and throws
 * UninitializedPropertyAccessException, naming the field, if injection left it null. Each incoming
 * message is first recorded as an analytics event. Its data map then goes to the
 * PushNotificationRouter tagged as an FCM source, and the whole message then goes to the legacy
 * dispatcher. A new token is saved and then synced, but only when isDriverInactive reports false.
 */
package com.obvaria.driver.ulysses.pushNotification.service;

import android.app.Service;

import dark.AndroidUtils;
import dark.DriverAnalyticsTracker;
import dark.FcmTokenManager;
import dark.FcmNotificationDispatcher;
import dark.NotificationSource;
import dark.ProfileRepository;
import dark.PushNotificationRouter;

import java.util.Map;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class FcmService extends FirebaseMessagingService {

    @Inject
    public FcmTokenManager fcmTokenUsecase;
    @Inject
    public PushNotificationRouter notificationDispatcher;
    @Inject
    public FcmNotificationDispatcher legacyFcmDispatcher;
    @Inject
    public ProfileRepository driverProfileRepo;
    @Inject
    public DriverAnalyticsTracker analyticsHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must follow super.onCreate and must happen before any message or token
        // callback reads the fields.
        AndroidInjection.inject((Service) this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> mapData = message.getData();
        Intrinsics.checkNotNullExpressionValue(mapData, "message.data");
        trackPushReceived(AndroidUtils.mapToString(mapData));
        Map<String, String> data = message.getData();
        PushNotificationRouter pushNotificationRouter = notificationDispatcher;
        if (pushNotificationRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationDispatcher");
        }
        NotificationSource source = NotificationSource.FCM;
        Intrinsics.checkNotNullExpressionValue(data, "it");
        // Both dispatch paths run for every message, router first; if the router throws, the
        // legacy dispatcher is not reached.
        pushNotificationRouter.onNotificationReceived(source, data);
        FcmNotificationDispatcher notificationDispatcher4 = legacyFcmDispatcher;
        if (notificationDispatcher4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("legacyFcmDispatcher");
        }
        notificationDispatcher4.dispatch(message);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        if (!isDriverInactive()) {
            FcmTokenManager fcmTokenUsecase2 = fcmTokenUsecase;
            if (fcmTokenUsecase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fcmTokenUsecase");
            }
            fcmTokenUsecase2.saveToken(s);
            FcmTokenManager fcmTokenUsecase3 = fcmTokenUsecase;
            if (fcmTokenUsecase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fcmTokenUsecase");
            }
            fcmTokenUsecase3.syncFcmToken();
        }
    }

    private void trackPushReceived(String str) {
        DriverAnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        }
        // The whole data map travels as one string argument, after the fixed event name and the
        // FCM source name.
        analyticsHelper.trackSourceEvent("Push Notification Received", NotificationSource.FCM.toString(), str);
    }

    private boolean isDriverInactive() {
        ProfileRepository driverProfileRepo2 = this.driverProfileRepo;
        if (driverProfileRepo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("driverProfileRepo");
        }
        // Returns true only when the profile is neither migrated nor synced. For example, migrated
        // false and synced true gives false, so onNewToken still saves the token. isLegacySynced
        // is queried only when the profile is not migrated.
        if (!driverProfileRepo2.isLegacyMigrated()) {
            ProfileRepository driverProfileRepo3 = this.driverProfileRepo;
            if (driverProfileRepo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("driverProfileRepo");
            }
            if (!driverProfileRepo3.isLegacySynced()) {
                return true;
            }
        }
        return false;
    }
}
