/*
 * Holds the two no-argument actions run by the PositiveNegativeListener methods; both start as
 * no-op defaults, and only the positive one can be replaced later.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationSettingsCallbacks implements PositiveNegativeListener {
    private Function0<Unit> onPositive;
    private Function0<Unit> onNegative;

    public final void setOnPositive(Function0<Unit> onPositive) {
        this.onPositive = onPositive;
    }

    @Override
    public void firePositive() {
        this.onPositive.invoke();
    }

    @Override
    public void fireNegative() {
        // onNegative has no setter, so this always runs the no-op default.
        this.onNegative.invoke();
    }

    public LocationSettingsCallbacks() {
        this.onPositive = (Function0)DefaultPositiveAction.INSTANCE;
        this.onNegative = (Function0)DefaultNegativeAction.INSTANCE;
    }
}
