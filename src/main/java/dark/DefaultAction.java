/*
 * Stateless no-argument function that returns Unit. Its shared INSTANCE is the do-nothing default
 * callback, for example in PermissionView2.ShowErrorDefaults.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAction extends Lambda implements Function0 {
    public static final DefaultAction INSTANCE = new DefaultAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultAction() {
        super(0);
    }
}
