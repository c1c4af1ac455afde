package dark;

import android.content.Context;
import android.view.View;
import java.util.List;

/**
 * A plug-in of the chat screen: the widgets it adds to the composer and the views of the extension
 * messages that it recognizes.
 */
public interface ConversationsExtension {

    ConversationsContext getConversationsContext();

    void setConversationsContext(ConversationsContext conversationsContext);

    String getRecognizedExtensionId();

    List<ConversationsExtensionWidget> getExtensionWidgets(ConversationsContext conversationsContext, Context context);

    void onWidgetClicked(ConversationsExtensionWidget widget, ConversationsContext conversationsContext, Context context);

    View getExtensionMessageView(ExtensionMessage2 message, Context context);

    View getTransientExtensionMessageView(ExtensionMessage2 message, Context context);

    boolean showDisplayExtensionMessage(ConversationsContext conversationsContext, ExtensionMessage2 message);

    void handleRetry(String messageId);

    boolean shouldShowRetry(String messageId);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        /**
         * An extension that doesn't resend its messages does nothing on retry.
         */
        public static void handleRetry(ConversationsExtension extension, String messageId) {
        }

        public static boolean shouldShowRetry(ConversationsExtension extension, String messageId) {
            return false;
        }
    }
}
