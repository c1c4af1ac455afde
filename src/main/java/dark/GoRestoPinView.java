/*
 * Declares the view callbacks a resto PIN presenter can call on its screen, on top of
 * BookingViewContract. Defaults applies the default argument of setBadgeLayoutClickable.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoRestoPinView extends BookingViewContract {
    void animateTransition(Function0<Unit> function0, Function0<Unit> function02);

    void disableSubmit();

    void enableSubmit();

    void hideBadge();

    void hideRetry2();

    void setBadge(CustomerRating customerRating);

    void setBadgeLayoutClickable(Instructions instructions, BadgeInfo badgeInfo);

    void setTitle(String str);

    void showMessage2(String str);

    void showRetry3();

    void showRoute2();

    void showSubtitle2(String str);

    final class Defaults {
        /**
         * Bit 2 of i marks badgeInfo as omitted: i=2 or i=3 replaces it with null, while i=0 keeps
         * the passed value. A non-null obj throws instead of calling the view.
         */
        public static void setBadgeLayoutClickable(GoRestoPinView goRestoPinView, Instructions instructions, BadgeInfo badgeInfo, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBadgeLayoutClickable");
            }
            if ((i & 2) != 0) {
                badgeInfo = null;
            }
            goRestoPinView.setBadgeLayoutClickable(instructions, badgeInfo);
        }
    }
}
