/*
 * Supplies the pulsa page as a two-column grid. Like the mobile data page, it owns an ArrayList
 * that is handed to a lazily built InventoryPulsaAdapter and refilled in place by setItems, which
 * then notifies that adapter. A tapped position coming back from the adapter is turned into its
 * PulsaInventory for the caller's onItemClick.
 */
package dark;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PulsaInventorySection extends PulsaInventoryPage {
    private final CurrencyFormatter2 currencyFormatter;
    /**
     * Assigned once in the constructor and afterwards only cleared and refilled, so the list given
     * to the adapter stays the one setItems fills.
     */
    private ArrayList<PulsaInventory> pulsaInventory;
    private final Function1<PulsaInventory, Unit> onItemClick;
    private final Lazy inventoryPulsaAdapter$delegate;

    public PulsaInventorySection(
            CurrencyFormatter2 currencyFormatter,
            Function1<? super PulsaInventory, Unit> onItemClick
    ) {
        super();
        this.currencyFormatter = currencyFormatter;
        this.onItemClick = (Function1<PulsaInventory, Unit>) onItemClick;
        this.pulsaInventory = new ArrayList<>();

        // The adapter is built on the first getValue call, after the formatter, callback and list
        // have been assigned.
        this.inventoryPulsaAdapter$delegate = LazyKt.lazy(
                new Function0<InventoryPulsaAdapter>() {
                    @Override
                    public InventoryPulsaAdapter invoke() {
                        return this.createAdapter();
                    }

                    public final InventoryPulsaAdapter createAdapter() {
                        return new InventoryPulsaAdapter(
                                PulsaInventorySection.this.currencyFormatter,
                                pulsaInventory,
                                new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer position) {
                                        Function1<PulsaInventory, Unit> callback =
                                                PulsaInventorySection.this.onItemClick;
                                        // The position indexes the same list that was handed to
                                        // the adapter, so it picks out the tapped entry.
                                        PulsaInventory item = pulsaInventory.get(position);
                                        callback.invoke(item);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );
                    }
                }
        );
    }

    private InventoryPulsaAdapter getInventoryPulsaAdapter() {
        return (InventoryPulsaAdapter) this.inventoryPulsaAdapter$delegate.getValue();
    }

    @Override
    public void bindInventoryList(RecyclerView recyclerView) {
        // Two columns with vertical scrolling; the final false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(
                new GridLayoutManager(recyclerView.getContext(), 2, RecyclerView.VERTICAL, false)
        );
        recyclerView.setAdapter(this.getInventoryPulsaAdapter());
    }

    public void clearSelection() {
        this.getInventoryPulsaAdapter().clearSelection();
    }

    /**
     * Refills the shared list in place instead of replacing it, then rebinds every row.
     */
    public final void setItems(List<PulsaInventory> pulsaInventory) {
        this.pulsaInventory.clear();
        this.pulsaInventory.addAll(pulsaInventory);
        this.getInventoryPulsaAdapter().notifyDataSetChanged();
    }
}
