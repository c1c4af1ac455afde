package dark;

/**
 * Forwards apply to the wrapped function's invoke, passing argument and result through unchanged.
 */
final class FunctionAdapter implements crB {

    private final cyT function;

    FunctionAdapter(cyT function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object param) {
        return function.invoke(param);
    }
}
