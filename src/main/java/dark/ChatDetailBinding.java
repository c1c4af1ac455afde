/*
 * Inflates the layout without a parent and casts its root to FrameLayout, which getRoot then
 * returns.
 */
package dark;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the chat's picture screen (layout activity_chat_detail).
 */
public final class ChatDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ChatDetailBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ChatDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied here; the parent that
        // later takes the view sets them.
        return new ChatDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_chat_detail, null, false));
    }
}
