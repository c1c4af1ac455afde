/*
 * An Rx mapper that unwraps a read-receipt event to its ReadReceiptUpdateResponse and throws
 * NullPointerException on null data. In ReadReceiptObserver, the non-blank filter removes such
 * events before they reach it.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class ReadStatusDataExtractor<T, R> implements Func1 {
   public static final ReadStatusDataExtractor INSTANCE = new ReadStatusDataExtractor<>();

   @Override
   public Object call(Object event) {
      return call((IncomingSocketEvent.ReadReceiptUpdated) event);
   }

   public final ReadReceiptUpdateResponse call(IncomingSocketEvent.ReadReceiptUpdated event) {
      ReadReceiptUpdateResponse data = event.getData();
      if (data == null) {
         Intrinsics.throwNpe();
      }
      return data;
   }
}
