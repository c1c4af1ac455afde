/*
 * Routes incoming notifications of the badge kind to RecognitionNotificationProcessor, but only
 * while the recognition badge notification feature flag is on.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeNotificationHandler implements NotificationDelegate {

    private final FeatureToggles featureFlags;
    private final RecognitionNotificationProcessor processor;

    public BadgeNotificationHandler(FeatureToggles featureFlags, RecognitionNotificationProcessor processor) {
        this.featureFlags = featureFlags;
        this.processor = processor;
    }

    @Override
    public boolean canHandle(String type) {
        // The flag is read on every call, so toggling it takes effect for the next notification;
        // with it off, no type is accepted.
        return this.featureFlags.isEnabled("feature_recognition_badge_notification") && Intrinsics.areEqual(type, ShareKind.BADGE.getKey());
    }

    @Override
    public void handle(NotificationSource source, NotificationModel notification) {
        processor.process(source, notification);
    }
}
