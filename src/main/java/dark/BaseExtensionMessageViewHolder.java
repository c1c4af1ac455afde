/*
 * Renders a chat message that carries an extension payload into this holder's view. bindExtensions
 * parses the message, finds the conversation extension whose recognized id equals the payload's
 * extension id, and then either places the view built by the caller's factory into
 * extensionContainer or, when nothing matches, shows layoutUnsupportedExtension and reports the
 * failure. Both private helpers toggle the same two views, so whichever ran last decides which one
 * is visible.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseExtensionMessageViewHolder extends MessageViewHolder {
    private final View rootView;
    private final String orderId;
    /**
     * Receives render failures; together with orderId it identifies whose chat could not show an
     * extension.
     */
    private final ChatEventReporter extensionManager;

    public BaseExtensionMessageViewHolder(View rootView, String orderId, ChatEventReporter extensionManager) {
        super(rootView);
        this.rootView = rootView;
        this.orderId = orderId;
        this.extensionManager = extensionManager;
    }

    protected final void bindExtensions(ChatMessage.ExtensionChatMessage message, ConversationExtensions conversationExtensions, Function2<? super ConversationsExtension, ? super ExtensionMessage2, ? extends View> getExtensionMessageView) {
        // A null result means the payload could not be read; the method then returns without
        // touching either view, as it also does when conversationExtensions or its list is null.
        ExtensionMessage2 parseMessage = ChatMessageUtils.parseMessageWithDefaults(message, null, 1, null);
        if (parseMessage != null) {
            if (conversationExtensions != null) {
                List<ConversationsExtension> extensions = conversationExtensions.getExtensions();
                if (extensions != null) {
                    List<ConversationsExtension> list = !extensions.isEmpty() ? extensions : null;
                    if (list != null) {
                        // Each extension is compared with the payload's extension id. A match
                        // renders only if showDisplayExtensionMessage agrees. If no extension
                        // matches, the unsupported layout is shown and a render failure reported.
                        for (ConversationsExtension it : list) {
                            ConversationsExtension extension;
                            if (Intrinsics.areEqual(it.getRecognizedExtensionId(), parseMessage.getExtensionId())) {
                                extension = it;
                            } else {
                                extension = null;
                            }
                            if (extension != null) {
                                if (extension.showDisplayExtensionMessage(extension.getConversationsContext(), parseMessage)) {
                                    showExtensionView(getExtensionMessageView.invoke(extension, parseMessage));
                                }
                                // Only the first matching extension is used; when it declines to
                                // display, the method still returns here, so neither layout
                                // changes and no failure is reported.
                                return;
                            }
                        }
                    }
                    // Reached for an empty list or when no extension matched.
                    showUnsupportedExtension(parseMessage.getExtensionId());
                }
            }
        }
    }

    private final void showExtensionView(View view) {
        // A View can have only one parent and addView throws if it already has one, so a view
        // reused from an earlier bind is detached first.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        FrameLayout frameLayout = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
        ViewUtils3.show(frameLayout);
        ViewUtils3.hide(this.rootView.findViewById(R.id.layoutUnsupportedExtension));
        // Clears what an earlier bind of this recycled holder placed in the container.
        frameLayout.removeAllViews();
        if (view != null) {
            frameLayout.addView(view);
        }
        // addView gives a child without layout params the FrameLayout defaults, so this stays
        // false only for a null view, and the container is then hidden again.
        boolean layoutApplied = false;
        if (view != null) {
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            if (viewParams != null) {
                layoutApplied = true;
                FrameLayout extensionContainer = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
                // The container takes the child's size; a child of width MATCH_PARENT (-1) and
                // height 200 makes the container -1 by 200.
                if (extensionContainer.getLayoutParams() == null) {
                    FrameLayout extensionContainer2 = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
                    extensionContainer2.setLayoutParams(new ViewGroup.LayoutParams(viewParams.width, viewParams.height));
                } else {
                    FrameLayout extensionContainer3 = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
                    ViewGroup.LayoutParams params = extensionContainer3.getLayoutParams();
                    // Existing params are changed in place and set again so the container requests
                    // a new layout.
                    params.height = viewParams.height;
                    params.width = viewParams.width;
                    FrameLayout extensionContainer4 = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
                    extensionContainer4.setLayoutParams(params);
                }
            }
        }
        if (!layoutApplied) {
            FrameLayout extensionContainer5 = (FrameLayout) this.rootView.findViewById(R.id.extensionContainer);
            ViewUtils3.hide(extensionContainer5);
        }
    }

    private final void showUnsupportedExtension(String extensionId) {
        View view = this.rootView;
        FrameLayout extensionContainer = (FrameLayout) view.findViewById(R.id.extensionContainer);
        ViewUtils3.hide(extensionContainer);
        View view2 = view.findViewById(R.id.layoutUnsupportedExtension);
        ViewUtils3.show(view2);
        // Runs on every bind that reaches the fallback, so rebinding the same unmatched message
        // reports again.
        this.extensionManager.reportExtensionRenderFailed(this.orderId, extensionId);
    }
}
