/*
 * Renders an outgoing text chat message with its delivery status. bind accepts only
 * TextChatMessage and first returns the recycled view to a neutral state. It then sets the time
 * and text and applies the status: a clock, single tick or double tick icon, or, for FAILED, a
 * dimmed bubble with a retry button and failure text. Retries go to the MessageSender listener,
 * which receives the same message object to send again.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatMessageViewHolder extends MessageViewHolder {
  private final View root;

  private final MessageSender listener;

  public ChatMessageViewHolder(View root, MessageSender listener) {
    super(root);
    this.root = root;
    this.listener = listener;
  }

  @Override
  public void bind(ChatNotification message, ChatNotification prevMessage) {
    // Other notification types throw, so the adapter must send only text chat messages to this
    // holder.
    if (!(message instanceof ChatMessage.TextChatMessage)) {
      throw new IllegalArgumentException("Unknown message Sent to this ViewHolder: viewHolder " + getClass().getSimpleName() + ", message: " + message);
    } else {
      // Must run before the status switch because holders are reused; without it a row that once
      // showed FAILED would keep its retry button, dimmed alpha and click handler.
      this.resetStatusViews();
      TextView timeText = (TextView) this.root.findViewById(R.id.chatMessageTime);
      timeText.setText((CharSequence) message.getCreatedTime());
      TextView messageText = (TextView) this.root.findViewById(R.id.chatMessageText);
      messageText.setText((CharSequence) message.getMessage());
      ChatMessage.TextChatMessage textMessage = (ChatMessage.TextChatMessage) message;
      ChatMessageStatus status = textMessage.getStatus();
      // PENDING also dims the bubble to show the message is not yet delivered. Any other status
      // leaves the reset state and keeps whatever status icon was last set.
      switch (status) {
        case PENDING:
          this.dimChatBubble();
          ((ImageView) this.root.findViewById(R.id.chatMessageStatus)).setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_chat_clock);
          break;
        case SENT:
          ((ImageView) this.root.findViewById(R.id.chatMessageStatus)).setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_chat_tick);
          break;
        case READ:
          ((ImageView) this.root.findViewById(R.id.chatMessageStatus)).setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_chat_double_tick);
          break;
        case FAILED:
          View view = this.root;
          this.dimChatBubble();
          ImageView statusView = (ImageView) view.findViewById(R.id.chatMessageStatus);
          ViewUtils3.hide((View) statusView);
          ImageButton retryButton = (ImageButton) view.findViewById(R.id.btnMessageRetry);
          ViewUtils3.show((View) retryButton);
          TextView failureText = (TextView) view.findViewById(R.id.failureMessage);
          ViewUtils3.show((View) failureText);
          this.bindRetry(textMessage);
          break;
        default:
          break;
      }

    }
  }

  private final void resetStatusViews() {
    View view = this.root;
    this.restoreChatBubble();
    ImageView statusView = (ImageView) view.findViewById(R.id.chatMessageStatus);
    ViewUtils3.show((View) statusView);
    TextView failureText = (TextView) view.findViewById(R.id.failureMessage);
    ViewUtils3.hide((View) failureText);
    ImageButton retryButton = (ImageButton) view.findViewById(R.id.btnMessageRetry);
    ViewUtils3.hide((View) retryButton);
    // Clears the whole-row retry click set by bindRetry, so only failed messages respond to taps.
    view.setOnClickListener(null);
  }

  private final void dimChatBubble() {
    LinearLayout chatBubble = (LinearLayout) this.root.findViewById(R.id.chatBubble);
    // 0.6 is the dimmed alpha for PENDING and FAILED; restoreChatBubble sets it back to fully
    // opaque 1.0.
    ViewAnimationExtensionsKt.setGroupAlpha((ViewGroup) chatBubble, 0.6F);
  }

  private final void restoreChatBubble() {
    LinearLayout chatBubble = (LinearLayout) this.root.findViewById(R.id.chatBubble);
    ViewAnimationExtensionsKt.setGroupAlpha((ViewGroup) chatBubble, 1.0F);
  }

  private final void bindRetry(final ChatMessage.TextChatMessage message) {
    ImageButton retryButton = (ImageButton) this.root.findViewById(R.id.btnMessageRetry);
    ViewUtils3.setOnClick((View) retryButton, (Function1) (new Function1() {
      @Override
      public Object invoke(Object clicked) {
        listener.send((ChatMessage) message);
        return Unit.INSTANCE;
      }
    }));
    // The whole row is also a retry target, so tapping anywhere on a failed message resends it,
    // the same as the button.
    ViewUtils3.setOnClick(this.root, (Function1) (new Function1() {
      @Override
      public Object invoke(Object clicked) {
        listener.send((ChatMessage) message);
        return Unit.INSTANCE;
      }
    }));
  }
}
