/*
 * Inflates the restricted-chat note, a layout whose root is itself a single TextView, so the
 * binding holds only that one view.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout_chat_input_restricted.xml: the note in place of the chat's input. */
public final class LayoutChatInputRestrictedBinding implements ViewBinding {
    private final TextView rootView;

    private LayoutChatInputRestrictedBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static LayoutChatInputRestrictedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated view is cast straight to TextView, so a layout whose root is another view
        // type fails here with ClassCastException.
        return new LayoutChatInputRestrictedBinding((TextView) inflater.inflate(R.layout.layout_chat_input_restricted, parent, attachToParent));
    }
}
