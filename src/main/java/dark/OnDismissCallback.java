/*
 * Shared no-op callback passed as the dismiss hook when a tutorial spotlight is shown. Invoking it
 * just returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final OnDismissCallback INSTANCE = new OnDismissCallback();

    OnDismissCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
