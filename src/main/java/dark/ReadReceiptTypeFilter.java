/*
 * An Rx predicate that keeps events whose type equals ChatEvent.ReadReceipt's type.
 * Intrinsics.areEqual tolerates a null type, and one stateless INSTANCE is shared.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class ReadReceiptTypeFilter<T, R> implements Func1 {
   public static final ReadReceiptTypeFilter INSTANCE = new ReadReceiptTypeFilter<>();

   @Override
   public Object call(Object event) {
      return call((IncomingSocketEvent.ReadReceiptUpdated) event);
   }

   public final boolean call(IncomingSocketEvent.ReadReceiptUpdated event) {
      return Intrinsics.areEqual(event.getEventType(), ChatEvent.ReadReceipt.INSTANCE.getEventType());
   }
}
