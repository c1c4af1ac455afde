/*
 * Binds title rows. onCreateViewHolder inflates a view using the same number that getViewType
 * returns and wraps it in an AggregatePerformanceViewHolder. onBindViewHolder copies an
 * AggregatePerformanceItemModel's title into that holder's aggregateTitle text view.
 */
package dark;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatePerformanceDelegate extends AdapterDelegate {
    @Override
    public int getViewType() {
        return 2131559340;
    }

    @Override
    public void onBindViewHolder(Countable item, RecyclerView.ViewHolder holder) {
        // The item must be an AggregatePerformanceItemModel and the holder an
        // AggregatePerformanceViewHolder. Any other pairing throws IllegalArgumentException naming
        // both simple class names, for example "Can't bind SpacerItemModel to
        // BasePerformanceViewHolder".
        if (!(item instanceof AggregatePerformanceItemModel && holder instanceof AggregatePerformanceViewHolder)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Can't bind ");
            stringBuilder.append(item.getClass().getSimpleName());
            stringBuilder.append(" to ");
            stringBuilder.append(holder.getClass().getSimpleName());
            CharSequence charSequence = (CharSequence)stringBuilder.toString();
            throw new IllegalArgumentException(charSequence.toString());
        }
        TextView aggregateTitle = ((AggregatePerformanceViewHolder)holder).getBinding().aggregateTitle;
        Intrinsics.checkExpressionValueIsNotNull(aggregateTitle, "holder.binding.aggregateTitle");
        aggregateTitle.setText(((AggregatePerformanceItemModel)item).getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new AggregatePerformanceViewHolder(ViewUtils3.inflate(viewGroup, 2131559340, viewGroup, false));
    }
}
