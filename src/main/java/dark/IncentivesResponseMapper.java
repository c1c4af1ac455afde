/*
 * RxJava Function singleton that passes each IncentivesResponse to BookingMapper.mapBooking and
 * returns the resulting Incentives.
 */
package dark;

import io.reactivex.functions.Function;

final class IncentivesResponseMapper<T, R> implements Function<T, R> {
    public static final IncentivesResponseMapper INSTANCE = new IncentivesResponseMapper();

    IncentivesResponseMapper() {
    }

    @Override
    public final R apply(T t) {
        // The unchecked cast means any input that is not an IncentivesResponse fails here with a
        // ClassCastException.
        return (R) map((IncentivesResponse) t);
    }

    public final Incentives map(IncentivesResponse incentivesResponse) {
        return BookingMapper.mapBooking(incentivesResponse);
    }
}
