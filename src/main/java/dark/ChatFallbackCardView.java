/*
 * A list dialog titled from a string resource, built from Triples of an integer, a label and an
 * action, that also keeps a listener with retry and dismiss callbacks.
 */
package dark;

import android.content.Context;

import java.util.Arrays;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFallbackCardView extends ListDialog {
   private final ChatFallbackCardView.ChatFallbackListener listener;

   public final ChatFallbackCardView.ChatFallbackListener getListener() {
      return this.listener;
   }

   public ChatFallbackCardView(Context context, ChatFallbackCardView.ChatFallbackListener listener, Triple<Integer, String, ? extends Function0<Unit>>... listItem) {
      // Arrays.copyOf hands the superclass its own copy of the varargs array.
      super(context, context.getString(2131886666), Arrays.copyOf(listItem, listItem.length));
      this.listener = listener;
   }

   public interface ChatFallbackListener {
      void onRetryClicked();

      void onDismissClicked();
   }
}
