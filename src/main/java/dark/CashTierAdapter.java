/*
 * Shows cash tiers as RecyclerView rows, each a text label inflated from a layout, and reports
 * taps through the onTierSelected callback. The highlight depends only on selectedTierId, which
 * setSelectedTier changes before rebinding every row. Tapping a row does not change it, so the
 * caller must call setSelectedTier to move the highlight.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashTierAdapter extends RecyclerView.Adapter<CashTierAdapter.CashTierViewHolder> {
    private final Function1<CashTier, Unit> onTierSelected;
    // Id of the highlighted tier; -1 while none is selected.
    private int selectedTierId = -1;
    private final List<CashTier> tiers;

    public static final class CashTierViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public CashTierViewHolder(View view) {
            super(view);
            // The row layout must hold a TextView under this id.
            view = view.findViewById(id.idi.ekyc.R.id.text);
            this.textView = (TextView) view;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    public final Function1<CashTier, Unit> getOnTierSelected() {
        return this.onTierSelected;
    }

    public CashTierAdapter(List<CashTier> tiers, Function1<? super CashTier, Unit> onTierSelected) {
        this.tiers = tiers;
        // This unchecked narrowing of the callback type holds because the callback is only invoked
        // with a CashTier.
        this.onTierSelected = (Function1<CashTier, Unit>) onTierSelected;
    }

    @Override
    public CashTierViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CashTierViewHolder(ViewUtils3.inflate(viewGroup, 2131559312, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CashTierViewHolder cashTierViewHolder, int i) {
        View view = cashTierViewHolder.itemView;
        Context context = view.getContext();
        CashTier cashTier = this.tiers.get(i);
        // A null tier text shows as an empty label.
        cashTierViewHolder.getTextView().setText((CharSequence) java.util.Objects.toString(cashTier.getText(), ""));
        // Matches on tier id, not position, so every row whose id equals the selection is
        // highlighted.
        if (this.selectedTierId == this.tiers.get(i).getId()) {
            TextView textView = cashTierViewHolder.getTextView();
            textView.setBackground(ContextResourceUtils.getDrawable(context, com.obvaria.driver.car.R.drawable.ulysses_background_fill_rounded));
            cashTierViewHolder.getTextView().setTextColor(ContextResourceUtils.getColor(context, 2131100427));
        } else {
            TextView textView2 = cashTierViewHolder.getTextView();
            textView2.setBackground(ContextResourceUtils.getDrawable(context, com.obvaria.driver.car.R.drawable.ulysses_background_stroke_rounded));
            cashTierViewHolder.getTextView().setTextColor(ContextResourceUtils.getColor(context, 2131099703));
        }
        View view2 = cashTierViewHolder.itemView;
        // The listener is reset on each bind, so a recycled holder reports the tier now bound to
        // it, captured in cashTier.
        ViewUtils3.setOnClick(view2, clicked -> {
            getOnTierSelected().invoke(cashTier);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return this.tiers.size();
    }

    public final void setSelectedTier(int i) {
        this.selectedTierId = i;
        // Rebinds all rows because neither the old nor the new highlighted position is known here.
        notifyDataSetChanged();
    }
}
