package dark;

import android.view.View;
import android.widget.TextView;

public final class ChatHistoryViewBinding implements ViewBinding {
  private final ContainerView rootView;

  public final TextView badge;

  public final ContainerView chatHistory;

  public final CircleImageView chatHistoryIcon;

  private ChatHistoryViewBinding(ContainerView rootView, TextView badge,
      ContainerView chatHistory, CircleImageView chatHistoryIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.chatHistory = chatHistory;
    this.chatHistoryIcon = chatHistoryIcon;
  }

  @Override
  public ContainerView getRoot() {
    return rootView;
  }

  /**
   * Looks children up in order and fails on the first one missing, naming it, so a later missing
   * view is not reported.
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

      ContainerView chatHistory = view.findViewById(R.id.chat_history);
      if (chatHistory == null) {
        missingId = "chatHistory";
        break missingView;
      }

      CircleImageView chatHistoryIcon = view.findViewById(R.id.chat_history_icon);
      if (chatHistoryIcon == null) {
        missingId = "chatHistoryIcon";
        break missingView;
      }

      // The root itself must be a ContainerView, otherwise this cast throws.
      return new ChatHistoryViewBinding((ContainerView) view, badge, chatHistory, chatHistoryIcon);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
