/*
 * Shows a list of mobile data packages as selectable cards in a RecyclerView. Each row's click
 * passes its current adapter position back to the adapter, which stores it in the shared static
 * InventoryMobileDataSelection, rebinds every row, and then calls the caller's callback. While
 * binding, each holder compares its own position with that stored selection to choose an active or
 * inactive look. Items marked disabled get a greyed-out style and are made non-clickable. Promo
 * badges are chosen from the item's tags.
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

public final class InventoryMobileDataAdapter extends RecyclerView.Adapter<InventoryMobileDataAdapter.MobileDataViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; the constructor stores the caller's list as-is,
     * so a later change to that list needs a notify call to show up.
     */
    private List<MobileDataInventory> items;
    /**
     * Caller's callback, invoked from onItemClicked only after the selection is stored and rows
     * are refreshed.
     */
    private final Function1<Integer, Unit> onItemClick;
    private final CurrencyFormatter2 formatter;

    /**
     * Holds one card's views; the click function it receives comes from onCreateViewHolder and
     * leads back to the adapter's onItemClicked.
     */
    public static final class MobileDataViewHolder extends RecyclerView.ViewHolder {
        private final CurrencyFormatter2 formatter;
        private final Function1<Integer, Unit> onItemClick;

        /**
         * Picks the text colours that updateState applies.
         */
        enum CardState {
            ACTIVE,
            INACTIVE,
            DISABLED
        }

        /**
         * Sets text first, then the badge, then the state, which decides clickability, background
         * and colours; every branch sets its views again because holders are reused for other
         * items.
         */
        public final void bindItem(MobileDataInventory item) {
            String amountText = formatter.formatAmount(item.getTransactionAmount());
            ((TextView) itemView.findViewById(R.id.packageName)).setText(item.getPackageName());
            ((TextView) itemView.findViewById(R.id.packageDescription)).setText(item.getPackageDescription());
            ((TextView) itemView.findViewById(R.id.amount)).setText(amountText);
            ((TextView) itemView.findViewById(R.id.validity)).setText(item.getValidityMessage());

            // Rotate and bring promo badge to front
            itemView.findViewById(R.id.promo_badge).setRotation(90f);
            itemView.findViewById(R.id.promo_badge).bringToFront();

            // Update promo badge visibility based on tags
            if (item.getTags().contains(SkuCode.SWADAYA_SKU.toString())) {
                ((BadgeView) itemView.findViewById(R.id.promo_badge)).setText(
                        ResourceHelper.getString(itemView.getContext(), R.string.swadayaLabel));
                // Both badge branches set VISIBLE again because a reused holder may have been GONE
                // for its last item; the swadaya tag is checked first, so it wins when both tags
                // are present.
                itemView.findViewById(R.id.promo_badge).setVisibility(View.VISIBLE);
            } else if (item.getTags().contains(SkuCode.PROMO_SKU.toString())) {
                ((BadgeView) itemView.findViewById(R.id.promo_badge)).setText(
                        itemView.getContext().getString(R.string.promo));
                itemView.findViewById(R.id.promo_badge).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.promo_badge).setVisibility(View.GONE);
            }

            // Handle disabled state
            if (item.isDisabled()) {
                // A disabled card is made non-clickable and never activated, even if its position
                // matches the stored selection.
                itemView.setClickable(false);
                itemView.setActivated(false);
                itemView.findViewById(R.id.inventoryCardBackground).setBackgroundColor(
                        ResourceHelper.getColor(itemView.getContext(), R.color.activeColor));
                itemView.findViewById(R.id.inventoryCardBackground).setEnabled(false);
                updateState(CardState.DISABLED);
            } else {
                // The position is read when the click happens, not at bind time, so it stays
                // correct after rows move.
                itemView.setOnClickListener(v -> {
                    onItemClick.invoke(getAdapterPosition());
                });
                itemView.findViewById(R.id.inventoryCardBackground).setEnabled(true);
                // After resetSelection stores -1, no bound position matches, so every enabled card
                // is drawn inactive.
                itemView.setActivated(getAdapterPosition() == InventoryMobileDataSelection.getSelectedPosition());

                if (itemView.isActivated()) {
                    itemView.findViewById(R.id.inventoryCardBackground).setBackground(
                            ResourceHelper.getDrawable(itemView.getContext(), R.drawable.active_background));
                    updateState(CardState.ACTIVE);
                } else {
                    itemView.findViewById(R.id.inventoryCardBackground).setBackgroundColor(
                            ResourceHelper.getColor(itemView.getContext(), R.color.activeColor));
                    updateState(CardState.INACTIVE);
                }
            }
        }

        /**
         * INACTIVE falls to the default case, which is the only one that uses different colours
         * for the amount and the other text.
         */
        private void updateState(CardState state) {
            int amountColor;
            int textColor;

            switch (state) {
                case DISABLED:
                    amountColor = ResourceHelper.getColor(itemView.getContext(), R.color.disabledColor);
                    textColor = ResourceHelper.getColor(itemView.getContext(), R.color.disabledColor);
                    break;
                case ACTIVE:
                    amountColor = ResourceHelper.getColor(itemView.getContext(), R.color.activeColor);
                    textColor = ResourceHelper.getColor(itemView.getContext(), R.color.activeColor);
                    break;
                default:
                    amountColor = ResourceHelper.getColor(itemView.getContext(), R.color.defaultColor);
                    textColor = ResourceHelper.getColor(itemView.getContext(), R.color.secondaryColor);
                    break;
            }

            ((TextView) itemView.findViewById(R.id.amount)).setTextColor(amountColor);
            ((TextView) itemView.findViewById(R.id.packageName)).setTextColor(textColor);
            ((TextView) itemView.findViewById(R.id.packageDescription)).setTextColor(textColor);
            ((TextView) itemView.findViewById(R.id.validity)).setTextColor(textColor);
        }

        public MobileDataViewHolder(View itemView,
                                    CurrencyFormatter2 formatter,
                                    Function1<? super Integer, Unit> onItemClick) {
            super(itemView);
            this.formatter = formatter;
            // The cast narrows the wildcard type so that invoke can be called with an Integer
            // position.
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }
    }

    @Override
    public MobileDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mobile_data_item, parent, false);

        // The callback passed to each holder just forwards to onItemClicked and returns Unit, as
        // Function1 requires.
        return new MobileDataViewHolder(
                view,
                formatter,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer position) {
                        onItemClicked(position);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MobileDataViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    /**
     * Clears the shared selection and rebinds all rows so the highlighted card goes back to
     * inactive; the caller's callback is not invoked.
     */
    public final void resetSelection() {
        InventoryMobileDataSelection.setSelectedPosition(-1);
        notifyDataSetChanged();
    }

    /**
     * The selection must be stored before notifyDataSetChanged so that rebinding reads it. A full
     * refresh is used because selecting row 5 after row 2 must restyle both rows.
     */
    private void onItemClicked(int position) {
        InventoryMobileDataSelection.setSelectedPosition(position);
        notifyDataSetChanged();
        onItemClick.invoke(position);
    }

    public InventoryMobileDataAdapter(List<MobileDataInventory> items,
                                      CurrencyFormatter2 formatter,
                                      Function1<? super Integer, Unit> onItemClick) {
        this.items = items;
        this.formatter = formatter;
        // Same wildcard-narrowing cast as in the holder, so that onItemClicked can pass an int
        // position.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }
}
