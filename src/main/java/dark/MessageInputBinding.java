/*
 * View binding for the message input layout, holding its camera, keyboard and send buttons, two
 * dividers and the text field. inflate() builds the layout and delegates to bind(), which looks up
 * each child by id and fails fast on the first one it cannot find.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnCamera;

  public final ImageButton btnKeyboard;

  public final ImageButton btnSendMessage;

  public final View dividerTop;

  public final View dividerBottom;

  public final EditText messageInput;

  private MessageInputBinding(ConstraintLayout rootView, ImageButton btnCamera,
      ImageButton btnKeyboard, ImageButton btnSendMessage, View dividerTop,
      View dividerBottom, EditText messageInput) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnKeyboard = btnKeyboard;
    this.btnSendMessage = btnSendMessage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.messageInput = messageInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558848, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageInputBinding bind(View rootView) {
    // the name of the first view that is not found is reported
    String missingId;
    // Each lookup sets missingId first, so breaking out leaves the name of the view that failed.
    // The construction is reached only when all six are found.
    missingView: {
      missingId = "btnCamera";
      ImageButton btnCamera = (ImageButton) rootView.findViewById(2131362120);
      if (btnCamera == null) {
        break missingView;
      }

      missingId = "btnKeyboard";
      ImageButton btnKeyboard = (ImageButton) rootView.findViewById(2131362128);
      if (btnKeyboard == null) {
        break missingView;
      }

      missingId = "btnSendMessage";
      ImageButton btnSendMessage = (ImageButton) rootView.findViewById(2131362134);
      if (btnSendMessage == null) {
        break missingView;
      }

      // Checked before dividerTop, so if both are missing, dividerBottom is the one reported.
      missingId = "dividerBottom";
      View dividerBottom = rootView.findViewById(2131362734);
      if (dividerBottom == null) {
        break missingView;
      }

      missingId = "dividerTop";
      View dividerTop = rootView.findViewById(2131362742);
      if (dividerTop == null) {
        break missingView;
      }

      missingId = "messageInput";
      EditText messageInput = (EditText) rootView.findViewById(2131363795);
      if (messageInput == null) {
        break missingView;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new MessageInputBinding((ConstraintLayout) rootView, btnCamera, btnKeyboard, btnSendMessage,
          dividerTop, dividerBottom, messageInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
