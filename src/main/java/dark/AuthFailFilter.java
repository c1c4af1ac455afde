/*
 * Rx predicate that passes an authentication-failure socket event only when its event type equals
 * the type carried by ChatEvent.AuthenticationFailed, for use in stream filters.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class AuthFailFilter<T, R> implements Func1 {
    public static final AuthFailFilter INSTANCE = new AuthFailFilter<>();

    @Override
    public Object call(Object o) {
        return call((IncomingSocketEvent.AuthFail) o);
    }

    public final boolean call(IncomingSocketEvent.AuthFail authFail) {
        return Intrinsics.areEqual((Object) authFail.getEventType(), (Object) ChatEvent.AuthenticationFailed.INSTANCE.getEventType());
    }
}
