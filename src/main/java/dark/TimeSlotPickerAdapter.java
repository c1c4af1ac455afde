/*
 * RecyclerView adapter over a list it refills in place. setData swaps the contents and redraws
 * every row, and each bound row gets a click listener for its own slot.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/** The time-slot picker's rows: each shows a slot's time, and a tap hands that slot to the listener. */
public final class TimeSlotPickerAdapter extends RecyclerView.Adapter<TimeSlotPickerAdapter.SlotViewHolder> {
    /**
     * This is the constructor's list itself, not a copy, so it must be mutable, and the caller
     * sees each setData change.
     */
    private final List<PermissionEvent> timeSlots;
    private final ResultListener listener;

    public TimeSlotPickerAdapter(List<PermissionEvent> timeSlots, ResultListener listener) {
        this.timeSlots = timeSlots;
        this.listener = listener;
    }

    /**
     * Passing the held list itself would clear it before addAll reads it, leaving no rows.
     */
    public final void setData(List<PermissionEvent> newTimeSlots) {
        timeSlots.clear();
        timeSlots.addAll(newTimeSlots);
        notifyDataSetChanged();
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        PermissionEvent timeSlot = timeSlots.get(position);
        holder.timeText.setText(timeSlot.getTime());
        // Set on every bind, because a recycled row must report the slot now at its position, not
        // the one it showed before.
        holder.itemView.setOnClickListener(view -> listener.onResult(timeSlot));
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    static final class SlotViewHolder extends RecyclerView.ViewHolder {
        final TextView timeText;

        SlotViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row needs no findViewById.
            timeText = itemView.findViewById(R.id.timeslot_text);
        }
    }
}
