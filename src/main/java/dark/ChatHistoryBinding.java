/*
 * View binding for a layout whose root is a LinearLayout holding a required chatHistoryLoading
 * LinearLayout. bind looks up the child, fails fast if it is missing, and wraps both views.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout chatHistoryLoading;

  private ChatHistoryBinding(LinearLayout rootView, LinearLayout chatHistoryLoading) {
    this.rootView = rootView;
    this.chatHistoryLoading = chatHistoryLoading;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * The root passed in must itself be a LinearLayout, or the cast below throws ClassCastException.
   */
  public static ChatHistoryBinding bind(View rootView) {
    LinearLayout chatHistoryLoading = rootView.findViewById(R.id.chatHistoryLoading);
    if (chatHistoryLoading == null) {
      // Reports the missing child by its id name rather than returning a binding with a null
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat("chatHistoryLoading"));
    }
    return new ChatHistoryBinding((LinearLayout) rootView, 
            chatHistoryLoading);
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }
}
