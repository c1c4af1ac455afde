package dark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows whose message id is null or empty render as headers. Every other row is a bound message.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final int typeMessage = 1;
    final int typeHeader = 0;
    Context context;
    List<InAppMessage> messages;
    int lastViewType;

    /**
     * Keeps the caller's list as is, without copying, so changes show after a notify call.
     */
    public MessageListAdapter(Context context, ArrayList<InAppMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        RowMessageBinding binding;

        public MessageViewHolder(final RowMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeHeader) {
            View layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(com.obvaria.driver.message.R.layout.item_inbox_header, parent, false);
            return new HeaderViewHolder(layoutView);
        } else {
            RowMessageBinding binding =
                    (RowMessageBinding) BindingInflater.inflate(LayoutInflater.from(parent.getContext()),
                            com.obvaria.driver.message.R.layout.item_message, parent,
                            false);
            return new MessageViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Headers also read their message but bind nothing.
        final InAppMessage message = messages.get(position);
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            RowMessageBinding binding = viewHolder.binding;
            binding.setMessageItem(new MessageItem(message, position));
            // Applies the binding now so a recycled row does not briefly show stale data.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // lastViewType holds the position of the latest header looked up.
        if (TextUtils.isEmpty(messages.get(position).getId())) {
            lastViewType = position;
            return typeHeader;
        } else {
            return typeMessage;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list methods above are never reached with null.
        return messages != null ? messages.size() : 0;
    }
}
