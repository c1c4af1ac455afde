/*
 * Inflates the chat disclaimer layout and keeps its LinearLayout root and accept button, so
 * callers reach both through fields instead of looking them up each time.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout_chat_input_disclaimer.xml: the chat's disclaimer and its accept button. */
public final class LayoutChatInputDisclaimerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnDisclaimer;

    private LayoutChatInputDisclaimerBinding(LinearLayout rootView, Button btnDisclaimer) {
        this.rootView = rootView;
        this.btnDisclaimer = btnDisclaimer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatInputDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_chat_input_disclaimer, parent, attachToParent);
        // The inflated view must be a LinearLayout for the cast to hold, and the button is found
        // by id beneath it.
        return new LayoutChatInputDisclaimerBinding((LinearLayout) view, view.findViewById(R.id.btnDisclaimer));
    }
}
