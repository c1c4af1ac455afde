/*
 * Supplies profile badges from a remote endpoint and keeps a local store of favourite badges,
 * returning each operation as an RxJava Single subscribed on the io scheduler. getProfile fetches
 * the badge response, maps it into grouped badges and retries on network failures. getBadges reads
 * the favourites store. When the store is empty, it seeds it from the first six achieved profile
 * badges through getProfile and updateBadges; otherwise it maps the stored rows back to badge
 * models. updateBadges replaces the whole store, so the stored order follows the list passed in.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeDataSource implements BadgeService {

    /**
     * Remote source, read only by getProfile.
     */
    private final BadgesApi endpoint;
    /**
     * Favourites store: updateBadges clears and refills it, and getBadges reads it.
     */
    private final FavouriteBadgesStore favouriteBadgesDao;

    public BadgeDataSource(BadgesApi endpoint, FavouriteBadgesStore favouriteBadgesDao) {
        this.endpoint = endpoint;
        this.favouriteBadgesDao = favouriteBadgesDao;
    }

    @Override
    public Single<ProfileBadgeGroups> getProfile() {
        // Each subscription issues a new request. The response is mapped by BadgeResponseMapper
        // before the retry wrapper, so a mapping error also reaches the retry predicate; any error
        // that is not an HTTP or I/O failure propagates without a retry.
        Single<ProfileBadgeGroups> badgeGroups = endpoint.getBadges()
                .flatMap(BadgeResponseMapper.instance)
                // Retries only on HTTP and I/O failures
                .compose(RetryPolicy.RetryDefaults.create(RetryPolicy.DEFAULT, 0L, 0L, null,
                        (Function1<Throwable, Boolean>) e -> e instanceof HttpException || e instanceof IOException || e instanceof SocketTimeoutException,
                        7, null))
                .subscribeOn(Schedulers.io());
        // Throws with the given message if the chain evaluated to null.
        Intrinsics.checkExpressionValueIsNotNull(badgeGroups, "endpoint.getBadges()\n   \u2026scribeOn(Schedulers.io())");
        return badgeGroups;
    }

    @Override
    public Single<List<AchievedProfileBadge>> getBadges() {
        Single<List<AchievedProfileBadge>> badgesSingle = favouriteBadgesDao.getAll().flatMap(
            new Function<List<FavouriteProfileBadge>, SingleSource<List<AchievedProfileBadge>>>() {
            @Override
            public SingleSource<List<AchievedProfileBadge>> apply(List<FavouriteProfileBadge> it) {
                return toFavouriteBadges(it);
            }

            public final Single<List<AchievedProfileBadge>> toFavouriteBadges(List<FavouriteProfileBadge> it) {
                Single single;
                if (it.isEmpty()) {
                    // No stored favourites: store the first six achieved badges of the profile
                    single = BadgeDataSource.this.getProfile().flatMap(new Function<ProfileBadgeGroups, SingleSource<List<AchievedProfileBadge>>>() {
                        @Override
                        public SingleSource<List<AchievedProfileBadge>> apply(ProfileBadgeGroups it) {
                            return updateFromProfile(it);
                        }


                        public final Single<List<AchievedProfileBadge>> updateFromProfile(ProfileBadgeGroups it) {
                            // take returns fewer items when the profile has fewer than six
                            // achieved badges. With none, updateBadges stores nothing and emits an
                            // empty list, so the next call finds the store empty again and fetches
                            // the profile again.
                            return BadgeDataSource.this.updateBadges(CollectionsKt.take(it.getAchieved(), 6));
                        }
                    });
                } else {
                    Iterable<FavouriteProfileBadge> favourites = it;
                    // Capacity hint: the list size when favourites is a Collection, otherwise 10.
                    Collection mappedBadges = new ArrayList(CollectionsKt.collectionSizeOrDefault(favourites, 10));
                    for (FavouriteProfileBadge favourite : favourites) {
                        mappedBadges.add(FavouriteProfileBadgeMapper.toBadgeModel(favourite));
                    }
                    // Stored order is kept, so the result follows the order in which getAll
                    // returns the rows.
                    single = Single.just((List) mappedBadges);
                }
                return single;
            }
        }).subscribeOn(Schedulers.io());

        Intrinsics.checkExpressionValueIsNotNull(badgesSingle, "favouriteBadgesDao.getFa\u2026scribeOn(Schedulers.io())");
        return badgesSingle;
    }

    @Override
    public Single<List<AchievedProfileBadge>> updateBadges(final List<AchievedProfileBadge> badges) {
        // Nothing runs until a caller subscribes, and then it runs on the io scheduler; the store
        // changes only after subscription.
        final Single<List<AchievedProfileBadge>> map = Single.just(badges).map(new Function<List<AchievedProfileBadge>, List<AchievedProfileBadge>>() {
            @Override
            public List<AchievedProfileBadge> apply(List<AchievedProfileBadge> list) {
                return updateFavourites(list);
            }


            public final List<AchievedProfileBadge> updateFavourites(List<AchievedProfileBadge> it) {
                // Clearing first makes this a full replace. Favourites absent from the new list
                // are dropped, and calling twice with the same list leaves one copy of each row,
                // not two.
                getFavouriteBadgesDao(BadgeDataSource.this).clearAll();
                FavouriteBadgesStore favouriteBadgesDao = getFavouriteBadgesDao(BadgeDataSource.this);
                List<AchievedProfileBadge> list = badges;
                Collection entities = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE, which
                    // would make it negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each entity records its list position, so for badges [a, b, c] the rows get
                    // positions 0, 1 and 2.
                    entities.add(FavouriteProfileBadgeMapper.toEntity((AchievedProfileBadge) item, index));
                    index = nextIndex;
                }
                favouriteBadgesDao.insertAll((List) entities);
                // Emits the input list unchanged, not anything read back from the store.
                return it;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(map, "Single\n                .\u2026scribeOn(Schedulers.io())");
        return map;
    }

    /**
     * Static accessor that the anonymous classes above use to reach the private store field.
     */
    public static final FavouriteBadgesStore getFavouriteBadgesDao(BadgeDataSource dataSource) {
        return dataSource.favouriteBadgesDao;
    }
}
