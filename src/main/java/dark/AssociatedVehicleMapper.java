package dark;

final class AssociatedVehicleMapper<T, R> implements Function<T, R> {
    public static final AssociatedVehicleMapper INSTANCE = new AssociatedVehicleMapper();

    AssociatedVehicleMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((Pair2) o);
    }

    /**
     * Swaps an event-first pair into vehicle-first order. An empty vehicle value becomes a null
     * first element, so consumers must expect a null vehicle next to a valid event.
     */
    public final Pair2<AssociatedVehicleData, FetchEvent<VehicleSubmissions>> map(Pair2<FetchEvent<VehicleSubmissions>, NullableValue<AssociatedVehicleData>> it) {
        NullableValue<AssociatedVehicleData> second = it.ι();
        Intrinsics.ı((Object) second, "it.second");
        NullableValue<AssociatedVehicleData> nullableValue = second;
        FetchEvent<VehicleSubmissions> first = it.ǃ();
        Intrinsics.ı((Object) first, "it.first");
        FetchEvent<VehicleSubmissions> fetchEvent = first;
        return nullableValue.hasValue() ? new Pair2<>(nullableValue.getValue(), it.ǃ()) : new Pair2<>(null, fetchEvent);
    }
}
