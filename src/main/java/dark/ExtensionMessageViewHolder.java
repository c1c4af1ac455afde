/*
 * Renders a chat message that carries conversation extensions. It hides the unsupported-extension
 * layout, sets the time and chooses which extension set to use. The base class's bindExtensions
 * then draws it, using buildExtensionView as the factory for each extension view.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function2;

public final class ExtensionMessageViewHolder extends BaseExtensionMessageViewHolder {
  private final View root;

  public ExtensionMessageViewHolder(View root, String channelId, ChatEventReporter provider) {
    super(root, channelId, provider);
    this.root = root;
  }

  @Override
  public void bind(ChatNotification message, ChatNotification prevMessage) {
    // Only ExtensionChatMessage is accepted; anything else throws so the wrong message type is
    // seen at once.
    if (!(message instanceof ChatMessage.ExtensionChatMessage)) {
      throw new IllegalArgumentException("Unknown message Sent to this ViewHolder: viewHolder " + getClass().getSimpleName() + ", message: " + message);
    } else {
      View unsupportedLayout = this.root.findViewById(R.id.layoutUnsupportedExtension);
      // Hidden on every bind so a recycled holder starts without the unsupported layout.
      ViewUtils3.hide(unsupportedLayout);
      TextView timeText = (TextView) this.root.findViewById(R.id.chatMessageTime);
      timeText.setText((CharSequence) message.getCreatedTime());
      // Prefer the previous message's extensions, falling back to this message's own.
      ConversationExtensions conversationExtensions;
      if (prevMessage != null) {
        if (prevMessage instanceof ChatMessage.ExtensionChatMessage) {
          conversationExtensions = ((ChatMessage.ExtensionChatMessage) prevMessage).getConversationExtensions();
        } else {
          // A previous message of another type, such as a text message, has no extensions, so it
          // yields null and the fallback below uses this message's own.
          conversationExtensions = null;
        }

        if (conversationExtensions == null) {
          conversationExtensions = ((ChatMessage.ExtensionChatMessage) message).getConversationExtensions();
        }
      } else {
        conversationExtensions = ((ChatMessage.ExtensionChatMessage) message).getConversationExtensions();
      }

      // The factory lambda is called by the base class for each extension, with the extension and
      // its message.
      this.bindExtensions((ChatMessage.ExtensionChatMessage) message, conversationExtensions, (Function2) (new Function2() {
        @Override
        public Object invoke(Object extension, Object extensionMessage) {
          return buildExtensionView((ConversationsExtension) extension, (ExtensionMessage2) extensionMessage);
        }
      }));
    }
  }

  private final View buildExtensionView(ConversationsExtension extension, ExtensionMessage2 message) {
    View extensionView;
    // A message with a transient id gets the extension's transient view; all others get the
    // regular view, both built with the item's context.
    if (message.getTransientId() != null) {
      View itemView = this.itemView;
      Context context = itemView.getContext();
      extensionView = extension.getTransientExtensionMessageView(message, context);
    } else {
      View itemView = this.itemView;
      Context context = itemView.getContext();
      extensionView = extension.getExtensionMessageView(message, context);
    }

    return extensionView;
  }
}
