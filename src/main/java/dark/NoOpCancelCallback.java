package dark;

/**
 * Shared stateless default for onCancel. Invoking it has no effect.
 */
final class NoOpCancelCallback extends Lambda implements Function0 {

    public static final NoOpCancelCallback INSTANCE = new NoOpCancelCallback();

      NoOpCancelCallback() {
        super(0);
    }

    @Override
   public Object invoke() {
      return Unit.ı;
   }
}
