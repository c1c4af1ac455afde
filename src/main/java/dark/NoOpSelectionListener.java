/*
 * Default country-selection callback for CountryAdapter; super(1) declares its single argument,
 * and invoking it only returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpSelectionListener extends Lambda implements Function1 {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    NoOpSelectionListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
