/*
 * Gson type token capturing OngoingProfileBadge, used to parse in-progress share content in the
 * presenter.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class OngoingBadgeTypeToken extends TypeToken<OngoingProfileBadge> {
    OngoingBadgeTypeToken() {
    }
}
