/*
 * An Rx predicate that passes a read-receipt event only when its data is non-null and not blank
 * per isNullOrBlank, through one shared stateless INSTANCE.
 */
package dark;

import rx.functions.Func1;

final class NonBlankDataFilter<T, R> implements Func1 {
   public static final NonBlankDataFilter INSTANCE = new NonBlankDataFilter<>();

   @Override
   public Object call(Object event) {
      return call((IncomingSocketEvent.ReadReceiptUpdated) event);
   }

   public final boolean call(IncomingSocketEvent.ReadReceiptUpdated event) {
      return event.getData() != null && !MessageExtensionsKt.isNullOrBlank(event.getData());
   }
}
