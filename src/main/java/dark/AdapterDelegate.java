package dark;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Renders one view type of a RenderAdapter: creates its holders and binds its items to them.
 */
public abstract class AdapterDelegate<T extends Countable> {

    /** The view type this delegate renders; RenderAdapter keys delegates by it. */
    public abstract int getViewType();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(Countable item, RecyclerView.ViewHolder holder);

    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    public final void bindViewHolder(Countable item, RecyclerView.ViewHolder holder) {
        onBindViewHolder(item, holder);
    }
}
