/*
 * Gson type token capturing ProfileBadgeGroups, used to parse all-achieved share content in the
 * presenter.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class AllAchievedBadgeTypeToken extends TypeToken<ProfileBadgeGroups> {
    AllAchievedBadgeTypeToken() {
    }
}
