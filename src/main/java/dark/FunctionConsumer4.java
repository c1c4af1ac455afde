package dark;

final class FunctionConsumer4 implements ItemConsumer {
   private final OneArgFunction function;

   FunctionConsumer4(OneArgFunction function) {
      super();
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      NullChecks.checkNotNullValue(this.function.invoke(value), "invoke(...)");
   }
}
