/*
 * Shows a list of payment sections in a RecyclerView, followed by one disclaimer row.
 * getItemViewType and onBindViewHolder both compare the position with getDisclaimerPosition. The
 * last position gets a disclaimer holder, and every earlier position gets a details holder built
 * around items.get(position). setItems and setDisclaimer only store data, which is read when rows
 * bind.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class BookingFeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PaymentSection> items = new ArrayList();
    private String disclaimer;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come from BookingFeesViewType values; any other value reaches the exception
        // below.
        if (i == BookingFeesViewType.BOOKING_FEES_DETAILS.getValue()) {
            return new BookingFeesDetailsViewHolder(ViewUtils3.inflate(viewGroup, 2131558588, viewGroup, false));
        }
        if (i == BookingFeesViewType.BOOKING_FEES_DISCLAIMER.getValue()) {
            return new BookingFeesDisclaimerViewHolder(ViewUtils3.inflate(viewGroup, 2131558589, viewGroup, false));
        }
        throw new UnsupportedOperationException("Unknown viewType encountered");
    }

    @Override
    public int getItemViewType(int i) {
        return (i == getDisclaimerPosition() ? BookingFeesViewType.BOOKING_FEES_DISCLAIMER : BookingFeesViewType.BOOKING_FEES_DETAILS).getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each bind wraps the section in a new BookingFeesItem with the flag true, so a rebound
        // row starts over with its details shown.
        if (i == getDisclaimerPosition()) {
            ((BookingFeesDisclaimerViewHolder) viewHolder).bind(this.disclaimer);
        } else {
            ((BookingFeesDetailsViewHolder) viewHolder).bind(new BookingFeesItem(this.items.get(i), true));
        }
    }

    // One extra row at the end holds the disclaimer.
    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    public final void setItems(List<PaymentSection> list) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show through.
        this.items.clear();
        this.items.addAll(list);
    }

    public final void setDisclaimer(String str) {
        this.disclaimer = str;
    }

    /**
     * getItemCount is at least 1, so this returns items.size(): with three sections the count is 4
     * and the disclaimer sits at position 3.
     */
    private final int getDisclaimerPosition() {
        int itemCount = getItemCount();
        return itemCount == 0 ? 0 : itemCount - 1;
    }
}
