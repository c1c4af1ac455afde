/*
 * Singleton one-argument function that receives a PermissionAction, calls its execute at once and
 * returns Unit. LocationPermissionController uses it as the rationale callback so the permission
 * request carries on without extra UI.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RequestCompleter extends Lambda implements Function1 {
    public static final RequestCompleter INSTANCE = new RequestCompleter();

    public final void complete(PermissionAction action) {
        action.execute();
    }

    @Override
    public Object invoke(Object p1) {
        this.complete((PermissionAction)p1);
        return Unit.INSTANCE;
    }

    RequestCompleter() {
        super(1);
    }
}
