/*
 * Typed handle on the chat screen layout: inflate builds it without a parent and bind collects the
 * toolbar, the container, the message list, the trip-advice block, the input field and the canned
 * container. The toolbar and trip-advice parts are wrapped in their own bindings, so callers reach
 * their children through them. TripAdviceBinding is built directly from the views bind finds
 * rather than through a bind method of its own.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_chat_fragment.xml: the chat screen of one order. */
public final class UlyssesChatFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final UlyssesToolbarBinding actionbar;
    public final FrameLayout container;
    public final RecyclerView messageList;
    public final TripAdviceBinding tripAdviceLayout;
    public final FrameLayout chatInputField;
    public final FrameLayout cannedContainer;

    private UlyssesChatFragmentBinding(LinearLayout rootView, UlyssesToolbarBinding actionbar, FrameLayout container,
            RecyclerView messageList, TripAdviceBinding tripAdviceLayout, FrameLayout chatInputField,
            FrameLayout cannedContainer) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.container = container;
        this.messageList = messageList;
        this.tripAdviceLayout = tripAdviceLayout;
        this.chatInputField = chatInputField;
        this.cannedContainer = cannedContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesChatFragmentBinding inflate(LayoutInflater inflater) {
        // Only a parentless inflate is offered; the root is never attached here, so the caller
        // adds getRoot() to its container.
        return bind(inflater.inflate(R.layout.ulysses_chat_fragment, null, false));
    }

    public static UlyssesChatFragmentBinding bind(View view) {
        // The trip-advice block is found first because its text child is searched for inside that
        // block's subtree, not from the screen root.
        View tripAdvice = view.findViewById(R.id.tripAdviceLayout);
        return new UlyssesChatFragmentBinding((LinearLayout) view,
                UlyssesToolbarBinding.bind(view.findViewById(R.id.actionbar)),
                view.findViewById(R.id.container),
                view.findViewById(R.id.messageList),
                new TripAdviceBinding((LinearLayout) tripAdvice, tripAdvice.findViewById(R.id.text)),
                view.findViewById(R.id.chatInputField),
                view.findViewById(R.id.cannedContainer));
    }

    /** View binding for ulysses_layout_chat_trip_advice.xml: the pickup trip advice. */
    public static final class TripAdviceBinding implements ViewBinding {
        public final LinearLayout tripAdviceLayout;
        public final TextView text;

        /**
         * Package-private, so only code in this package can build one from already-found views.
         */
        TripAdviceBinding(LinearLayout tripAdviceLayout, TextView text) {
            this.tripAdviceLayout = tripAdviceLayout;
            this.text = text;
        }

        @Override
        public LinearLayout getRoot() {
            // The root of the trip-advice sub-layout, the same view held in the tripAdviceLayout
            // field.
            return tripAdviceLayout;
        }
    }
}
