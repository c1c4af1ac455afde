/*
 * Panel that inflates the canned-message list into a container and toggles it in and out. setup
 * must run before show or hide, since it stores the container, inflates the layout, finds the
 * RecyclerView and records the order id. show sizes the list, loads the order's messages from the
 * ChatMessageStore and attaches the panel; the shown flag turns repeated show or hide calls into
 * no-ops.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CannedMessagesView {
    private View content;
    private ViewGroup container;
    private String orderId;
    private RecyclerView recyclerView;
    private final ChatMessageStore repository;
    private boolean shown;

    public CannedMessagesView(ChatMessageStore repository) {
        this.repository = repository;
    }

    public final void setup(ViewGroup container, String orderId) {
        this.container = container;
        // With a null parent the root's layout params are not applied here; the view joins the
        // container only when show adds it.
        View inflate = LayoutInflater.from(this.container.getContext()).inflate(R.layout.layout_canned_messages, (ViewGroup) null);
        this.content = inflate;
        View view = this.content;
        View findViewById = view.findViewById(R.id.cannedMessages);
        this.recyclerView = (RecyclerView) findViewById;
        this.orderId = orderId;
    }

    public final void show(int height) {
        if (!this.shown) {
            ViewGroup.LayoutParams layoutParams = this.recyclerView.getLayoutParams();
            layoutParams.height = height;
            RecyclerView listView = this.recyclerView;
            listView.setLayoutParams(layoutParams);
            // Messages are read again on every show after a hide, so a reopened panel reflects the
            // repository's current list.
            List messages = this.repository.getMessages(this.orderId);
            RecyclerView messagesView = this.recyclerView;
            messagesView.setLayoutManager(new LinearLayoutManager(messagesView.getContext()));
            // A tap on a row hands the chosen canned message to the repository for the current order.
            messagesView.setAdapter(new ChatMessageAdapter(messages, (Function1<Integer, Unit>) position -> {
                this.repository.saveMessage(this.orderId, (CannedMessage) messages.get(position));
                return Unit.INSTANCE;
            }));
            this.container.addView(this.content);
            this.shown = true;
        }
    }

    public final void hide() {
        if (this.shown) {
            this.container.removeView(this.content);
            this.shown = false;
        }
    }
}
