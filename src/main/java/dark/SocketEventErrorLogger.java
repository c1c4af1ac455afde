package dark;

final class SocketEventErrorLogger<T> implements cKF<Throwable> {
    public static final SocketEventErrorLogger INSTANCE = new SocketEventErrorLogger<>();

    /**
     * Logs socket event stream errors under "Conversations". Falls back to toString when there is
     * no localized message.
     */
    @Override
    public final void call(Throwable th) {
        AppLogger.LoggerCompanion companion = AppLogger.Companion;
        czF.ı((Object) th, "it");
        String localizedMessage = th.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = th.toString();
        }
        companion.e("Conversations", localizedMessage, th);
    }
}
