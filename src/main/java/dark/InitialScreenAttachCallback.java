/*
 * No-argument callback that runs a wrapped callback and returns Unit; showInitialScreen passes it
 * to the current screen's runWhenReady so the new screen is added only then.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialScreenAttachCallback extends Lambda implements Function0 {
   final Function0 $onAttached;

   public InitialScreenAttachCallback(Function0 onAttached) {
      super(0);
      this.$onAttached = onAttached;
   }

   @Override
   public Object invoke() {
      this.call();
      return Unit.INSTANCE;
   }

   public final void call() {
      this.$onAttached.invoke();
   }
}
