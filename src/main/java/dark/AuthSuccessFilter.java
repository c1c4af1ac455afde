package dark;

final class AuthSuccessFilter<T, R> implements cKK {
    public static final AuthSuccessFilter INSTANCE = new AuthSuccessFilter<>();

    @Override
    public Object call(Object o) {
        return call((SocketEvent2.AuthSuccess) o);
    }

    /**
     * Passes only events whose type equals AuthenticationSuccess's type. Other AuthSuccess events
     * are dropped.
     */
    public final boolean call(SocketEvent2.AuthSuccess authSuccess) {
        return czF.ǃ((Object) authSuccess.getEventType(), (Object) ChatEvent.AuthenticationSuccess.INSTANCE.getEventType());
    }
}
