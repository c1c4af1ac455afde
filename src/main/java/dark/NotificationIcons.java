/*
 * Stateless singleton that supplies the drawable resource used as the notification icon.
 */
package dark;

import com.obvaria.driver.car.R;

public final class NotificationIcons {
    public static final NotificationIcons INSTANCE = new NotificationIcons();

    private NotificationIcons() {
    }

    public final int getNotificationIconRes() {
        return R.drawable.ic_notification;
    }
}
