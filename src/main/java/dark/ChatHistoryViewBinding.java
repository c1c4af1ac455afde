/*
 * Binds a chat-history layout to typed fields: bind looks up the badge text, the inner
 * chat-history container and the circular icon by id under the given view, and returns a binding
 * whose root is that view itself. The lookup stops at the first absent child and raises a
 * NullPointerException whose message names the missing field.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatHistoryViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView badge;

  public final ConstraintLayout chatHistory;

  public final CircleImageView chatHistoryIcon;

  private ChatHistoryViewBinding(ConstraintLayout rootView, TextView badge,
      ConstraintLayout chatHistory, CircleImageView chatHistoryIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.chatHistory = chatHistory;
    this.chatHistoryIcon = chatHistoryIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must itself be a ConstraintLayout because it becomes the root through a
   * cast, so any other view type raises ClassCastException once all three lookups have succeeded.
   */
  public static ChatHistoryViewBinding bind(View view) {
    // Name of the first required child view that could not be found
    String missingId;
    missingView: {
      TextView badge = view.findViewById(R.id.badge);
      if (badge == null) {
        missingId = "badge";
        break missingView;
      }

      ConstraintLayout chatHistory = view.findViewById(R.id.chat_history);
      if (chatHistory == null) {
        missingId = "chatHistory";
        break missingView;
      }

      CircleImageView chatHistoryIcon = view.findViewById(R.id.chat_history_icon);
      if (chatHistoryIcon == null) {
        missingId = "chatHistoryIcon";
        break missingView;
      }

      return new ChatHistoryViewBinding((ConstraintLayout) view, badge, chatHistory, chatHistoryIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
