package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The read-only cart: the totals row first, then one row for each item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartItemsAdapterTest {
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
    }

    private RecyclerView.ViewHolder bound(CartItemsAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theTotalsRowSumsQuantitiesAndPricesAndEachItemShowsItsLine() {
        CartItemsAdapter adapter = new CartItemsAdapter(Arrays.asList(
                new EditableCartItem(new ShoppingItem(1, "Rice", 2, "  no plastic ", 5000, null), 2),
                new EditableCartItem(new ShoppingItem(2, "Eggs", 3, null, 2000, null), 3)));
        assertEquals(3, adapter.getItemCount());

        RecyclerView.ViewHolder totals = bound(adapter, 0);
        assertEquals("5", text(totals, R.id.textTotalQuantity));
        assertEquals(CurrencyFormatter.format(16000.0, true), text(totals, R.id.textTotalPrice));

        RecyclerView.ViewHolder rice = bound(adapter, 1);
        assertEquals("Rice", text(rice, R.id.cartItemName));
        assertEquals(CurrencyFormatter.format(10000.0, true), text(rice, R.id.cartItemTotalCost));
        assertEquals("no plastic", text(rice, R.id.cartItemNotes));
        assertEquals(View.VISIBLE, rice.itemView.findViewById(R.id.cartItemNotesContainer).getVisibility());
    }

    @Test
    public void theTotalPriceUsesTheEditedQuantities() {
        EditableCartItem rice = new EditableCartItem(new ShoppingItem(1, "Rice", 2, null, 5000, null), 2);
        rice.setQuantity(4);
        CartItemsAdapter adapter = new CartItemsAdapter(Arrays.asList(
                rice, new EditableCartItem(new ShoppingItem(2, "Eggs", 3, null, 2000, null), 3)));
        assertEquals(CurrencyFormatter.format(26000.0, true), text(bound(adapter, 0), R.id.textTotalPrice));
    }

    @Test
    public void anEmptyCartStillShowsZeroTotals() {
        CartItemsAdapter adapter = new CartItemsAdapter(Collections.emptyList());
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder totals = bound(adapter, 0);
        assertEquals("0", text(totals, R.id.textTotalQuantity));
        assertEquals(CurrencyFormatter.format(0.0, true), text(totals, R.id.textTotalPrice));
    }
}
