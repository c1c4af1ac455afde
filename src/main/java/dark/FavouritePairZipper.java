/*
 * Stateless BiFunction used with Single.zip to merge the achieved badges result and the profile
 * result into one Pair. The single INSTANCE can be shared since it holds no state. apply casts the
 * list to its concrete element type and puts the list first and the profile second; the presenter
 * relies on that order.
 */
package dark;

import java.util.List;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

final class FavouritePairZipper<T1, T2, R> implements BiFunction<List<? extends AchievedProfileBadge>, ProfileBadgeGroups, Pair<? extends List<? extends AchievedProfileBadge>, ? extends ProfileBadgeGroups>> {
    public static final FavouritePairZipper INSTANCE = new FavouritePairZipper();

    FavouritePairZipper() {
    }

    @Override
    public Pair<? extends List<? extends AchievedProfileBadge>, ? extends ProfileBadgeGroups> apply(List<? extends AchievedProfileBadge> list, ProfileBadgeGroups profileBadgeGroups) {
        return zip((List<AchievedProfileBadge>) list, profileBadgeGroups);
    }

    public final Pair<List<AchievedProfileBadge>, ProfileBadgeGroups> zip(List<AchievedProfileBadge> list, ProfileBadgeGroups profileBadgeGroups) {
        return new Pair<>(list, profileBadgeGroups);
    }
}
