/*
 * Binds a BookingList to a RecyclerView with two row layouts: rows the list reports as selected
 * use the sender layout, and all others use the receiver layout. Each bind wraps the booking in a
 * ChatMessageItem and hands the presenter to the binding. An item is flagged when its position
 * equals the preferred index. That index is read once at construction, so it does not follow later
 * changes to the list.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BookingList bookings;
    private ShipmentsPresenter presenter;
    private int preferredIndex;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.bookings.size();
    }

    public ChatAdapter(BookingList bookings, ShipmentsPresenter shipmentsPresenter) {
        this.presenter = shipmentsPresenter;
        this.bookings = bookings;
        this.preferredIndex = this.bookings.indexOfPreferred();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Type 0 picks the sender holder in onCreateViewHolder and type 1 the receiver holder, so
        // the two methods must agree on these codes.
        if (this.bookings.isItemSelected(i)) {
            return 0;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            return new SenderViewHolder((ViewDataBindingBase2) DataBindingUtil.inflate(from, 2131559132, viewGroup, false));
        }
        return new ReceiverViewHolder((ViewDataBindingBase2) DataBindingUtil.inflate(from, 2131559120, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GoKilatBooking booking = this.bookings.getItem(i);
        // For example, with a preferred index of 2, only the row at position 2 gets a flagged
        // item.
        boolean isSameIndex = this.presenter.isSameIndex(i, this.preferredIndex);
        // Holders are told apart by class rather than by view type, so this branch relies on
        // onCreateViewHolder having built the matching holder.
        if (viewHolder instanceof SenderViewHolder) {
            ViewDataBindingBase2 senderBinding = ((SenderViewHolder) viewHolder).binding;
            senderBinding.bindStateModel(new ChatMessageItem(booking, this.bookings, isSameIndex));
            senderBinding.bindSessionModel(this.presenter);
            senderBinding.setTitle("Sender");
            return;
        }
        ViewDataBindingBase2 receiverBinding = ((ReceiverViewHolder) viewHolder).binding;
        receiverBinding.bindStateModel(new ChatMessageItem(booking, this.bookings, isSameIndex));
        receiverBinding.bindSessionModel(this.presenter);
        receiverBinding.setTitle("Receiver");
    }

    public class SenderViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBindingBase2 binding;

        public SenderViewHolder(ViewDataBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ReceiverViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBindingBase2 binding;

        public ReceiverViewHolder(ViewDataBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
