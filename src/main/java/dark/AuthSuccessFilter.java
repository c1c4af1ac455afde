/*
 * Rx predicate that passes an authentication-success socket event only when its event type equals
 * the type carried by ChatEvent.AuthenticationSuccess; SocketConnectionManager filters its success
 * stream with it.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class AuthSuccessFilter<T, R> implements Func1 {
    public static final AuthSuccessFilter INSTANCE = new AuthSuccessFilter<>();

    @Override
    public Object call(Object o) {
        return call((IncomingSocketEvent.AuthSuccess) o);
    }

    public final boolean call(IncomingSocketEvent.AuthSuccess authSuccess) {
        return Intrinsics.areEqual((Object) authSuccess.getEventType(), (Object) ChatEvent.AuthenticationSuccess.INSTANCE.getEventType());
    }
}
