package dark;

/**
 * <h1>Error Handler Ref</h1>
 * <p>ErrorHandlerRef is a class that is used to reference an error handler.</p>
 *
 */
final class ErrorHandlerRef extends czy implements cyT {
    /**
     * Forwards each Throwable to errorHandler on the ResultCallback2 given to the constructor.
     * getName, getOwner and getSignature describe that target and must match it if it is renamed.
     */
    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return cxj.ı;
    }

    public final void handle(Throwable th) {
        ((ResultCallback2) receiver).errorHandler(th);
    }

    ErrorHandlerRef(ResultCallback2 resultCallback2) {
        super(1, resultCallback2);
    }

    @Override
    public final String getName() {
        return "errorHandler";
    }

    @Override
    public final cAr getOwner() {
        return czN.ı(ResultCallback2.class);
    }

    @Override
    public final String getSignature() {
        return "errorHandler(Ljava/lang/Throwable;)V";
    }
}
