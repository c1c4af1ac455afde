/*
 * Stateless shared function for flatMap that wraps the grouped badges, built from the response's
 * data, in an already-completed Single.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class BadgeResponseMapper<T, R> implements Function<ProfileBadgeResponse, Single<ProfileBadgeGroups>> {
    public static final BadgeResponseMapper instance = new BadgeResponseMapper();

    BadgeResponseMapper() {
    }

    @Override
    public Single<ProfileBadgeGroups> apply(ProfileBadgeResponse response) {
        return mapToBadges(response);
    }

    public final Single<ProfileBadgeGroups> mapToBadges(ProfileBadgeResponse response) {
        // An exception from the conversion is thrown inside flatMap and so reaches the stream as
        // an error.
        return Single.just(ProfileBadgeGroupsMapper.toProfileBadgeGroups(response.getData()));
    }
}
