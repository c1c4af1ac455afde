package dark;

public final class RootScreenNavigator$3 extends LambdaBase implements NoArgFunction {
   final NoArgFunction $onAttached;

   public RootScreenNavigator$3(NoArgFunction onAttached) {
      super(0);
      this.$onAttached = onAttached;
   }

   @Override
   public Object invoke() {
      this.call();
      return UnitResult.INSTANCE;
   }

   public final void call() {
      this.$onAttached.invoke();
   }
}
