package dark;

public final class RootScreenNavigator$1 extends LambdaBase implements NoArgFunction {
   final NoArgFunction $onAttached;

   public RootScreenNavigator$1(NoArgFunction onAttached) {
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
