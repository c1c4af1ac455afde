package dark;

final class AuthFailFilter<T, R> implements cKK {
    public static final AuthFailFilter INSTANCE = new AuthFailFilter<>();

    @Override
    public Object call(Object o) {
        return call((SocketEvent2.AuthFail) o);
    }

    /**
     * Passes only events whose type equals AuthenticationFailed's type. Other AuthFail events are
     * dropped.
     */
    public final boolean call(SocketEvent2.AuthFail authFail) {
        return czF.ǃ((Object) authFail.getEventType(), (Object) ChatEvent.AuthenticationFailed.INSTANCE.getEventType());
    }
}
