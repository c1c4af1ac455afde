/*
 * Shared no-op callback given as the show hook for tutorial spotlights. invoke only returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnShowCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final OnShowCallback INSTANCE = new OnShowCallback();

    OnShowCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
