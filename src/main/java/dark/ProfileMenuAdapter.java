/*
 * RecyclerView adapter that shows a BookingList's filtered bookings, one data-bound row per
 * booking. Each row gets a new ProfileItemViewModel and the shared AccountPresenter for clicks.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class ProfileMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BookingList data;
    private final List<GoKilatBooking> items;
    private AccountPresenter clickListener;

    public ProfileMenuAdapter(BookingList data, AccountPresenter clickListener) {
        this.data = data;
        // The filtered list is fetched once here. Row count and row contents are both read from
        // this same list, so the RecyclerView sees a change to it only after a notify call.
        this.items = data.getFiltered();
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row. attachToParent is false because RecyclerView adds
        // the view itself.
        RowPendingShipmentsBinding binding = (RowPendingShipmentsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559131, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoKilatBooking item = this.items.get(position);
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        RowPendingShipmentsBinding binding = ((ItemViewHolder) holder).binding;
        binding.setModel(new ProfileItemViewModel(item));
        binding.setPresenter(this.clickListener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RowPendingShipmentsBinding binding;

        public ItemViewHolder(RowPendingShipmentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
