/*
 * Immutable order-detail row holding whether cancelling is enabled and the callback for the help
 * action. OrderMapper.buildOrderDetails creates one per order, and equality, hashing and the text
 * form cover both fields.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsInfo extends OrderDetailBase {
    private final boolean cancellationEnabled;
    private final Function0<Unit> helpClickCallback;

    public final boolean getCancellationEnabled() {
        return this.cancellationEnabled;
    }

    public final Function0<Unit> getHelpClickCallback() {
        return this.helpClickCallback;
    }

    public ActionsInfo(boolean isCancellationEnabled, Function0<Unit> helpClickCallback) {
        super((DefaultConstructorMarker) null);
        this.cancellationEnabled = isCancellationEnabled;
        this.helpClickCallback = helpClickCallback;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionsInfo) {
                ActionsInfo actionsInfo = (ActionsInfo) other;
                // The callback is compared through its own equals, so rows whose flags match are
                // equal only if their callbacks are equal too.
                if (this.cancellationEnabled == actionsInfo.cancellationEnabled && Intrinsics.areEqual(this.helpClickCallback, actionsInfo.helpClickCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // True contributes 1 and false contributes 0 before the multiply, so true with a null
        // callback hashes to 31.
        int z = this.cancellationEnabled ? 1 : 0;
        if (z != 0) {
            z = 1;
        }
        return (z * 31) + (this.helpClickCallback != null ? this.helpClickCallback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActionsInfo(isCancellationEnabled=" + this.cancellationEnabled + ", helpClickCallback=" + this.helpClickCallback + ")";
    }
}
