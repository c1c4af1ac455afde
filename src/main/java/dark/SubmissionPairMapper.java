package dark;

/**
 * Pairs one fixed fetch event, captured at construction, with every vehicle value it receives,
 * event first.
 */
final class SubmissionPairMapper<T, R> implements Function<T, R> {
    final FetchEvent fetchEvent;

    @Override
    public Object apply(Object o) {
        return pair((NullableValue) o);
    }

    public final Pair2<FetchEvent<VehicleSubmissions>, NullableValue<AssociatedVehicleData>> pair(NullableValue<AssociatedVehicleData> value) {
        return new Pair2<>(fetchEvent, value);
    }

    SubmissionPairMapper(FetchEvent event) {
        fetchEvent = event;
    }
}
