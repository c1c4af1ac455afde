/*
 * Gson type token capturing AchievedProfileBadge, used when the presenter parses share content.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class AchievedBadgeTypeToken extends TypeToken<AchievedProfileBadge> {
    AchievedBadgeTypeToken() {
    }
}
