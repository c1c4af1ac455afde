/*
 * Supplies the mobile data page: it owns the list of packages, shows it as a vertical list and
 * maps a tapped position back to its package for the caller. The adapter is created lazily on
 * first use and is built on the same ArrayList this section holds. setItems therefore refills that
 * list in place and notifies the adapter rather than creating a new one. Clicks arrive from the
 * adapter as a position, which is looked up in that list and handed to onItemClick.
 */
package dark;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobileDataSection extends PulsaInventoryPage {
    /**
     * Must stay the same instance, because the adapter keeps this reference and would not see a
     * replacement list.
     */
    private ArrayList<MobileDataInventory> mobileDataInventory = new ArrayList<>();

    private final Function1<MobileDataInventory, Unit> onItemClick;
    private final Lazy inventoryMobileDataAdapter$delegate;
    private final CurrencyFormatter2 currencyFormatter;

    public MobileDataSection(
            CurrencyFormatter2 currencyFormatter,
            Function1<? super MobileDataInventory, Unit> onItemClick
    ) {
        super();
        this.currencyFormatter = currencyFormatter;
        this.onItemClick = (Function1<MobileDataInventory, Unit>) onItemClick;

        // The adapter is built on the first getValue call, which comes after the constructor has
        // assigned the formatter and callback it captures.
        this.inventoryMobileDataAdapter$delegate = LazyKt.lazy(
                new Function0<InventoryMobileDataAdapter>() {
                    @Override
                    public InventoryMobileDataAdapter invoke() {
                        return createAdapter();
                    }

                    public final InventoryMobileDataAdapter createAdapter() {
                        return new InventoryMobileDataAdapter(
                                mobileDataInventory,
                                currencyFormatter,
                                new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer position) {
                                        Function1<MobileDataInventory, Unit> callback =
                                                MobileDataSection.this.onItemClick;
                                        // The position indexes the same list the adapter renders,
                                        // so it picks out the tapped package.
                                        MobileDataInventory item = mobileDataInventory.get(
                                                position);
                                        callback.invoke(item);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );
                    }
                }
        );
    }

    private InventoryMobileDataAdapter getInventoryMobileDataAdapter() {
        return (InventoryMobileDataAdapter) this.inventoryMobileDataAdapter$delegate
                .getValue();
    }

    @Override
    public void bindInventoryList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(
                new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false)
        );
        recyclerView.setAdapter(getInventoryMobileDataAdapter());
    }

    /**
     * Delegates to resetSelection, and builds the adapter first if nothing has used it yet.
     */
    public void clearSelection() {
        getInventoryMobileDataAdapter().resetSelection();
    }

    /**
     * Refills the list in place so the adapter's reference stays valid, then rebinds every row; an
     * empty list leaves the page empty.
     */
    public final void setItems(List<MobileDataInventory> items) {
        mobileDataInventory.clear();
        mobileDataInventory.addAll(items);
        getInventoryMobileDataAdapter().notifyDataSetChanged();
    }
}
