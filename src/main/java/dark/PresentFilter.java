/*
 * Maps an optional associated vehicle to true when it holds a value and to false otherwise;
 * observeHasAssociatedVehicle uses it.
 */
package dark;

import io.reactivex.functions.Function;

final class PresentFilter<T, R> implements Function<T, R> {
    public static final PresentFilter INSTANCE = new PresentFilter();

    PresentFilter() {
    }

    public final boolean isPresent(NullableValue<AssociatedVehicleData2> it) {
        return it.hasValue();
    }

    @Override
    public Object apply(Object o) {
        return isPresent((NullableValue) o);
    }
}
