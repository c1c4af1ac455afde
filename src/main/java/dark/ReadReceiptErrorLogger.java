/*
 * Logs a read-receipt stream error under the Conversations tag, together with its message and the
 * throwable.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class ReadReceiptErrorLogger<T> implements Action1<Throwable> {
   public static final ReadReceiptErrorLogger INSTANCE = new ReadReceiptErrorLogger();

   @Override
   public final void call(Throwable error) {
      AppLogger.LoggerCompanion logger = AppLogger.Companion;
      String message = error.getMessage();
      String text;
      // A null message is replaced with an empty string, so the logger always receives text.
      if (message != null) {
         text = message;
      } else {
         text = "";
      }

      Intrinsics.checkNotNullParameter(error, "it");
      logger.e("Conversations", text, error);
   }
}
