/*
 * Binds a chat screen layout: inflate turns the layout resource into views, and bind looks up six
 * required children under the root. Three children are wrapped in nested bindings (actionBar,
 * chatHistoryError, chatHistoryLoading) and three are cast directly (container, messageList,
 * upButton). The root is kept as a ConstraintLayout and returned by both getRoot and getRootView.
 * A missing child stops binding with a NullPointerException that names the first absent field.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatBinding implements ViewBinding {
    public final SeparatorToolbarBinding actionBar;
    public final BadgeItemViewBinding chatHistoryError;
    public final ChatHistoryBinding chatHistoryLoading;
    public final FrameLayout container;
    public final RecyclerView messageList;
    private final ConstraintLayout rootView;
    public final FloatingActionButton upButton;

    @Override
    public View getRoot() {
        // Satisfies the ViewBinding contract by returning the same ConstraintLayout root that
        // getRootView returns.
        return getRootView();
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * container.
     */
    public static ChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always uses attachToRoot false, so it returns the layout's own root rather
        // than the parent. Attaching is done by hand below, so when z is true viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(2131558704, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ChatBinding bind(View view) {
        // Children are checked in a fixed order: actionBar, chatHistoryError, chatHistoryLoading,
        // container, messageList, upButton. The first one not found sets missingId, and the nested
        // ifs fall through to the throw, so later children are never looked up.
        View findViewById = view.findViewById(2131361857);
        String missingId;
        if (findViewById != null) {
            SeparatorToolbarBinding bind = SeparatorToolbarBinding.bind(findViewById);
            View findViewById2 = view.findViewById(2131362358);
            if (findViewById2 != null) {
                BadgeItemViewBinding chatHistoryError = BadgeItemViewBinding.bind(findViewById2);
                View findViewById3 = view.findViewById(2131362360);
                if (findViewById3 != null) {
                    ChatHistoryBinding bind2 = ChatHistoryBinding.bind(findViewById3);
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(id.idi.ekyc.R.id.container);
                    if (frameLayout != null) {
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131363796);
                        if (recyclerView != null) {
                            FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(2131365608);
                            if (floatingActionButton != null) {
                                // The view passed to bind must itself be a ConstraintLayout, or
                                // this cast throws ClassCastException.
                                return new ChatBinding((ConstraintLayout) view, bind, chatHistoryError, bind2, frameLayout, recyclerView, floatingActionButton);
                            }
                            missingId = "upButton";
                        } else {
                            missingId = "messageList";
                        }
                    } else {
                        missingId = "container";
                    }
                } else {
                    missingId = "chatHistoryLoading";
                }
            } else {
                missingId = "chatHistoryError";
            }
        } else {
            missingId = "actionBar";
        }
        // Reached only when a lookup returned null; for example, a layout without the message list
        // produces "Missing required view with ID: messageList".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ChatBinding(ConstraintLayout containerView, SeparatorToolbarBinding separatorToolbarBinding, BadgeItemViewBinding chatHistoryError, ChatHistoryBinding chatHistoryLoading, FrameLayout frameLayout, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        this.rootView = containerView;
        this.actionBar = separatorToolbarBinding;
        this.chatHistoryError = chatHistoryError;
        this.chatHistoryLoading = chatHistoryLoading;
        this.container = frameLayout;
        this.messageList = recyclerView;
        this.upButton = floatingActionButton;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
