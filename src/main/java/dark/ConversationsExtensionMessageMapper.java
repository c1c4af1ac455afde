/*
 * Converts extension messages: one method copies an ExtensionMessage2's values into an
 * ExtensionMessage with a new random UUID string as the last argument, and the other serializes an
 * ExtensionMessage into a JSON string.
 */
package dark;

import java.util.UUID;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationsExtensionMessageMapper {
   public static final ExtensionMessage toConversationsExtensionMessage(ExtensionMessage2 source) {
      // Each call draws a fresh UUID, so mapping one source twice gives two messages differing in
      // that last value.
      return new ExtensionMessage(source.getExtensionId(), source.getExtensionMessageId(), source.getExtensionVersion(), source.getPayload(), source.getMessage(), source.getMessageId(), source.getSenderId(), source.getTransientId(), UUID.randomUUID().toString());
   }

   public static final String toMessagePayload(ExtensionMessage message) {
      try {
         JSONObject messagePayload = new JSONObject();
         messagePayload.put("id", message.getExtensionId());
         messagePayload.put("message_id", message.getExtensionMessageId());
         messagePayload.put("version", message.getExtensionVersion());
         // Optional fields get a key only when non-null, so a null leaves the key absent rather
         // than written as JSON null.
         if (message.getPayload() != null) {
            messagePayload.put("payload", message.getPayload());
         }

         if (message.getTransientId() != null) {
            messagePayload.put("transient_id", message.getTransientId());
         }

         if (message.getTrackingId() != null) {
            messagePayload.put("tracking_id", message.getTrackingId());
         }

         String payload = messagePayload.toString();
         Intrinsics.checkExpressionValueIsNotNull(payload, "messagePayload.toString()");
         return payload;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the caught throwable unchanged, checked or not; the throw keyword
         // only ends the method, since the call never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
