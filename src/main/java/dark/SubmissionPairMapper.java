/*
 * Pairs one captured fetch event with each optional vehicle it receives, putting the event first,
 * for getAllSubmissions.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class SubmissionPairMapper<T, R> implements Function<T, R> {
    /**
     * Fixed for the life of the mapper; a new mapper is created for each event.
     */
    final FetchEvent fetchEvent;

    @Override
    public Object apply(Object o) {
        return pair((NullableValue) o);
    }

    public final Pair<FetchEvent<VehicleSubmissions>, NullableValue<AssociatedVehicleData2>> pair(NullableValue<AssociatedVehicleData2> value) {
        return new Pair<>(fetchEvent, value);
    }

    SubmissionPairMapper(FetchEvent event) {
        fetchEvent = event;
    }
}
