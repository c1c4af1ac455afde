package dark;

/**
 * Lets a Function1 serve as a Consumer. The function's return value is not passed on.
 */
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object obj) {
        Intrinsics.ı(this.function.invoke(obj), "invoke(...)");
    }

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }
}
