/*
 * Binds each PulsaInventory to a card that shows its formatted denomination, and keeps one
 * selected position, -1 for none, whose card is marked as activated. A tap on an enabled card
 * stores its position, rebinds every card so the old mark clears, and then reports the position
 * through onItemClick; clearSelection resets to -1 the same way.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pulsa tab's grid of denominations (PulsaInventorySection): each card shows its amount, a
 * disabled one takes no taps, and the tapped one stays marked until clearSelection.
 */
public final class InventoryPulsaAdapter extends RecyclerView.Adapter<InventoryPulsaAdapter.PulsaViewHolder> {
    private final CurrencyFormatter2 formatter;
    private final List<PulsaInventory> items;
    private final Function1<Integer, Unit> onItemClick;
    private int selectedPosition = -1;

    public InventoryPulsaAdapter(CurrencyFormatter2 formatter, List<PulsaInventory> items, Function1<Integer, Unit> onItemClick) {
        this.formatter = formatter;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public PulsaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PulsaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_inventory_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PulsaViewHolder holder, int position) {
        PulsaInventory item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.amount)).setText(formatter.formatAmount(item.getVoucherDenom()));
        holder.itemView.setEnabled(!item.isDisabled());
        holder.itemView.setActivated(position == selectedPosition);
        // A disabled card gets a null listener, and that matters because holders are recycled and
        // would otherwise keep the listener of an earlier item.
        holder.itemView.setOnClickListener(item.isDisabled() ? null : v -> {
            // Reads the holder's position at tap time, not the bound one. For example, with row 0
            // marked, a tap on row 3 sets selectedPosition to 3, and the rebind unmarks row 0
            // before onItemClick gets 3.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            onItemClick.invoke(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    static final class PulsaViewHolder extends RecyclerView.ViewHolder {
        PulsaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
