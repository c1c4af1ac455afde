/*
 * Binds a list of DailyViewModel items into RecyclerView rows that show a date text and a day
 * text, and tracks one selected row. Selection is held in two places: selectedPosition and each
 * item's isSelected flag. A click clears the old item's flag, stores the new position, asks
 * RecyclerView to rebind both rows, and then reports the new index through onDaySelected. On each
 * bind, the row at selectedPosition gets its flag set, and the row View's selected state copies
 * its item's flag.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DayViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final List<DailyViewModel> days;
    private final Function1<Integer, Unit> onDaySelected;
    private int selectedPosition;

    public DailyAdapter(List<DailyViewModel> list, Function1<? super Integer, Unit> function1) {
        this.days = list;
        this.onDaySelected = (Function1<Integer, Unit>) function1;
        // Starts with index 6 selected, so with seven days the seventh row is marked selected on
        // its first bind, before any click.
        this.selectedPosition = 6;
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateView;
        private final TextView dayView;
        private final View view;

        public DayViewHolder(View view) {
            super(view);
            this.view = view;
            View findViewById = this.view.findViewById(2131362624);
            Intrinsics.checkNotNullExpressionValue(findViewById, "items.findViewById(R.id.date)");
            this.dateView = (TextView) findViewById;
            View findViewById2 = this.view.findViewById(2131362630);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "items.findViewById(R.id.day)");
            this.dayView = (TextView) findViewById2;
        }

        public final void bind(DailyViewModel dailyViewModel) {
            this.dateView.setText(dailyViewModel.getDate());
            this.dayView.setText(dailyViewModel.getDay());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DayViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new DayViewHolder(ViewUtils3.inflate(viewGroup, 2131558786, viewGroup, false));
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(DayViewHolder dayViewHolder, int i) {
        bindItemViewHolder(dayViewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    /**
     * Only sets the flag to true for the selected position; clearing the previous item is left to
     * updateSelection, so an item keeps its flag until another row is clicked. The listener
     * captures the bind-time index i, and a recycled row gets a fresh listener for its new
     * position on every bind.
     */
    public void bindItemViewHolder(DayViewHolder dayViewHolder, final int i) {
        dayViewHolder.bind(this.days.get(i));
        if (i == this.selectedPosition) {
            this.days.get(i).setSelected(true);
        }
        View view = dayViewHolder.itemView;
        if (view != null) {
            view.setSelected(this.days.get(i).isSelected());
        }
        View view2 = dayViewHolder.itemView;
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view3) {
                    DailyAdapter.onItemClick(DailyAdapter.this, i);
                }
            });
        }
    }

    public static final void onItemClick(DailyAdapter dailyAdapter, int i) {
        dailyAdapter.updateSelection(i);
    }

    /**
     * Unselects the old item and rebinds its row only when the stored index is zero or more.
     * Example: with selection 6, a click on 2 clears item 6 and rebinds rows 6 and 2. Row 2 gets
     * its flag on that rebind because it now equals selectedPosition, and the callback receives 2.
     */
    private final void updateSelection(int i) {
        int i2 = this.selectedPosition;
        if (i2 >= 0) {
            this.days.get(i2).setSelected(false);
            notifyItemChanged(this.selectedPosition);
        }
        this.selectedPosition = i;
        notifyItemChanged(i);
        this.onDaySelected.invoke(Integer.valueOf(i));
    }
}
