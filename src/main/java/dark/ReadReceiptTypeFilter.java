package dark;

final class ReadReceiptTypeFilter<T, R> implements ObservableFunction {
   public static final ReadReceiptTypeFilter INSTANCE = new ReadReceiptTypeFilter<>();

   @Override
   public Object call(Object event) {
      return call((SocketEvent2.ReadReceiptUpdated) event);
   }

   /**
    * Keeps only read-receipt events. areEqual also tolerates a null event type.
    */
   public final boolean call(SocketEvent2.ReadReceiptUpdated event) {
      return Intrinsics.areEqual(event.getEventType(), ChatEvent.ReadReceipt.INSTANCE.getEventType());
   }
}
