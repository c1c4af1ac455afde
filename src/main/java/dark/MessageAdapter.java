/*
 * Feeds chat notifications to a RecyclerView through ListAdapter, with MessageDiffCallback
 * deciding which rows change. getItemViewType stores MessageType.fromMessage as an int.
 * onCreateViewHolder turns that int back into a MessageType for the ViewHolderFactory, along with
 * the reporter, analytics and chat component held here. Binding hands each holder its item and the
 * item above it.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import androidx.recyclerview.widget.ListAdapter;

public final class MessageAdapter extends ListAdapter {
    private final DriverAnalyticsTracker analytics;
    private final ChatComponent chatComponent;
    private final ChatEventReporter extensionManager;
    private final ViewHolderFactory viewHolderFactory;

    public MessageAdapter(ViewHolderFactory viewHolderFactory, ChatEventReporter extensionManager, DriverAnalyticsTracker analytics, ChatComponent chatComponent) {
        super(new MessageDiffCallback(new Gson()));
        this.viewHolderFactory = viewHolderFactory;
        this.extensionManager = extensionManager;
        this.analytics = analytics;
        this.chatComponent = chatComponent;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        // Keeps up to ten off-screen rows cached so that scrolling back to them does not create or
        // bind them again.
        recyclerView.setItemViewCacheSize(10);
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        return this.viewHolderFactory.createViewHolder(parent, MessageType.Companion.fromViewType(viewType), this.extensionManager, this.analytics, this.chatComponent);
    }

    public void bindViewHolder(MessageViewHolder holder, int position) {
        // The first row has no predecessor, so it gets null as the previous item.
        holder.bind((ChatNotification) getItem(position), position == 0 ? null : (ChatNotification) getItem(position - 1));
    }

    @Override
    public int getItemViewType(int position) {
        return MessageType.Companion.fromMessage((ChatNotification) getItem(position)).getValue();
    }

    @Override
    public long getItemId(int position) {
        // The int hash of the message id string, widened to long, so equal ids always give equal
        // values.
        return (long) ((ChatNotification) getItem(position)).getId().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((MessageViewHolder) viewHolder, position);
    }
}
