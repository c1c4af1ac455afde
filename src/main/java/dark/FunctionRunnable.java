package dark;

/**
 * Adapts a Function0 so it can run as a Completable action. Its return value is not kept.
 */
final class FunctionRunnable implements Action2
{
    private final Function0 function;
    
    FunctionRunnable(final Function0 function) {
        this.function = function;
    }
    
    @Override
    public final void run() {
        Intrinsics.ı(this.function.invoke(), "invoke(...)");
    }
}
