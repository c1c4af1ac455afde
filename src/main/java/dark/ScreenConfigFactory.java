/*
 * Builds chat screen configs for two cases. One is an active booking with PERMITTED input and four
 * features. The other is a completed booking whose input permission depends on two flags. The
 * $default variant sets isConfirm to false when bit 4 of the mask is set, then delegates.
 */
package dark;

import kotlin.collections.CollectionsKt;

public final class ScreenConfigFactory {

    public static final ChatScreenConfig createPermittedConfig(String orderId) {
        return new ChatScreenConfig(orderId, ChatPermission.PERMITTED, BookingStatus.ACTIVE,
            CollectionsKt.listOf(new ChatFeature[]{
                ChatFeature.AttachmentFeature.INSTANCE,
                ChatFeature.PickupFeature.INSTANCE,
                ChatFeature.CannedMessagesFeature.INSTANCE,
                ChatFeature.PhoneFeature.INSTANCE
            }));
    }

    public static ChatScreenConfig createScreenConfig$default(String str, boolean z, boolean z2, int i, Object obj) {
        if ((i & 4) != 0) {
            z2 = false;
        }
        return createScreenConfig(str, z, z2);
    }

    public static final ChatScreenConfig createScreenConfig(String orderId, boolean isPickup, boolean isConfirm) {
        // Pickup takes precedence over confirm: (true, true) gives RESTRICTED, (false, true) gives
        // DISCLAIMER and (false, false) gives PERMITTED.
        ChatPermission permission = isPickup ? ChatPermission.RESTRICTED :
            (isConfirm ? ChatPermission.DISCLAIMER : ChatPermission.PERMITTED);
        return new ChatScreenConfig(orderId, permission, BookingStatus.COMPLETED,
            CollectionsKt.listOf(new ChatFeature[]{
                ChatFeature.AttachmentFeature.INSTANCE,
                ChatFeature.UserNameFeature.INSTANCE
            }));
    }
}
