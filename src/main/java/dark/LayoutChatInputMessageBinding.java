/*
 * Inflates the chat's message input row and exposes its keyboard and camera buttons, text field
 * and send button as fields. The LinearLayout root comes back from getRoot for placing in a
 * parent.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout_chat_input_message.xml: the chat's message input. */
public final class LayoutChatInputMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton btnKeyboard;
    public final ImageButton btnCamera;
    public final EditText messageInput;
    public final Button btnSendMessage;

    /**
     * Keeps only the views that inflate found; the binding has no state of its own beyond these
     * references.
     */
    private LayoutChatInputMessageBinding(LinearLayout rootView, ImageButton btnKeyboard, ImageButton btnCamera,
            EditText messageInput, Button btnSendMessage) {
        this.rootView = rootView;
        this.btnKeyboard = btnKeyboard;
        this.btnCamera = btnCamera;
        this.messageInput = messageInput;
        this.btnSendMessage = btnSendMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatInputMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_chat_input_message, parent, attachToParent);
        // Each child is looked up by id in the inflated view and passed in the constructor's
        // order: keyboard, camera, input, then send.
        return new LayoutChatInputMessageBinding((LinearLayout) view, view.findViewById(R.id.btnKeyboard),
                view.findViewById(R.id.btnCamera), view.findViewById(R.id.messageInput),
                view.findViewById(R.id.btnSendMessage));
    }
}
