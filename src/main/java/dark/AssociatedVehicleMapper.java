/*
 * Turns a (fetch event, optional vehicle) pair into (vehicle or null, fetch event) for the stream
 * built in VehicleSubmissionInteractor.getAllSubmissions.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class AssociatedVehicleMapper<T, R> implements Function<T, R> {
    public static final AssociatedVehicleMapper INSTANCE = new AssociatedVehicleMapper();

    AssociatedVehicleMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((Pair) o);
    }

    public final Pair<AssociatedVehicleData2, FetchEvent<VehicleSubmissions>> map(Pair<FetchEvent<VehicleSubmissions>, NullableValue<AssociatedVehicleData2>> it) {
        NullableValue<AssociatedVehicleData2> second = it.getSecond();
        // Throws NullPointerException if either half of the incoming pair is null.
        Intrinsics.checkNotNullExpressionValue((Object) second, "it.second");
        NullableValue<AssociatedVehicleData2> nullableValue = second;
        FetchEvent<VehicleSubmissions> first = it.getFirst();
        Intrinsics.checkNotNullExpressionValue((Object) first, "it.first");
        FetchEvent<VehicleSubmissions> fetchEvent = first;
        // Example: (event E, value V present) gives (V, E), and (E, empty) gives (null, E). Both
        // branches return the same event.
        return nullableValue.hasValue() ? new Pair<>(nullableValue.getValue(), it.getFirst()) : new Pair<>(null, fetchEvent);
    }
}
