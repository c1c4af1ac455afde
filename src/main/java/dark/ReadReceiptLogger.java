/*
 * Logs a debug line naming the channel whose read receipt was updated.
 */
package dark;

import rx.functions.Action1;

final class ReadReceiptLogger<T> implements Action1<ReadReceiptUpdateResponse> {
   public static final ReadReceiptLogger INSTANCE = new ReadReceiptLogger();

   @Override
   public final void call(ReadReceiptUpdateResponse response) {
      AppLogger.Companion.d("Conversations", "ReadReceipt updated for channel " + response.getChannelId());
   }
}
