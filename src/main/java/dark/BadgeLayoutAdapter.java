/*
 * RecyclerView adapter that shows simple badges with a single holder type and replaces its whole
 * list on each setItems call.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class BadgeLayoutAdapter extends RecyclerView.Adapter {
    /**
     * setItems copies elements into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<Badge3.SimpleBadge> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because SimpleBadgeViewHolder is the only holder type created here. The view
        // type is ignored.
        bindBadgeViewHolder((SimpleBadgeViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createBadgeViewHolder(viewGroup, i);
    }

    /**
     * Inflates the badge item layout into a new holder; the view type argument is not used.
     */
    public SimpleBadgeViewHolder createBadgeViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleBadgeViewHolder(ViewUtils3.inflate(viewGroup, 2131559425, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindBadgeViewHolder(SimpleBadgeViewHolder badgeViewHolder4, int i) {
        badgeViewHolder4.bind(this.items.get(i));
    }

    /**
     * Clearing first keeps items from earlier calls from piling up; all rows are then redrawn, and
     * an empty list leaves the view blank.
     */
    public final void setItems(List<Badge3.SimpleBadge> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
