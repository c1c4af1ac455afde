/*
 * Handles the load-more row. The callback given to the constructor is passed to every
 * LoadMoreViewHolder that onCreateViewHolder builds, so one callback serves every row view.
 * onBindViewHolder only checks that a LoadMoreItemModel is paired with a LoadMoreViewHolder, since
 * the row shows no item data.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadMoreDelegate extends AdapterDelegate {
    private final Function0<Unit> onLoadMore;

    public LoadMoreDelegate(Function0<Unit> onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public int getViewType() {
        return 2131559343;
    }

    @Override
    public void onBindViewHolder(Countable item, RecyclerView.ViewHolder holder) {
        // Any other pairing throws IllegalArgumentException with both simple class names.
        if (!(item instanceof LoadMoreItemModel && holder instanceof LoadMoreViewHolder)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Can't bind ");
            stringBuilder.append(item.getClass().getSimpleName());
            stringBuilder.append(" to ");
            stringBuilder.append(holder.getClass().getSimpleName());
            CharSequence charSequence = (CharSequence)stringBuilder.toString();
            throw new IllegalArgumentException(charSequence.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new LoadMoreViewHolder(ViewUtils3.inflate(viewGroup, 2131559343, viewGroup, false), onLoadMore);
    }
}
