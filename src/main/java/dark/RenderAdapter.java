/*
 * RecyclerView adapter that hands view creation and binding to renderers keyed by view type.
 * Renderers are registered once per type in a SparseArray, and setItems replaces the whole item
 * list. Each item's count() serves as its view type and selects the renderer that creates and
 * binds its holder. The recycle, attach and detach callbacks only check that a renderer exists for
 * the holder's type, and they throw IllegalArgumentException when none does.
 */
package dark;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class RenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setItems copies the caller's elements into this list, so later changes to the caller's list
     * do not reach the adapter.
     */
    private final ArrayList<Countable> items = new ArrayList();
    private final SparseArray<AdapterDelegate<? extends Countable>> renderers = new SparseArray();

    /**
     * Registering the same renderer object again does nothing, while a different renderer for a
     * view type already in use throws IllegalArgumentException. A type must be registered before
     * any item of that type is shown.
     */
    public final void registerRenderer(AdapterDelegate<? extends Countable> renderer) {
        int viewType = renderer.getViewType();
        AdapterDelegate currentRenderer = (AdapterDelegate)this.renderers.get(viewType);
        if (currentRenderer == null) {
            this.renderers.put(viewType, renderer);
        } else if (currentRenderer != renderer) {
            String message = "ViewRenderer already exist with this type: " + viewType;
            throw new IllegalArgumentException(message.toString());
        }

    }

    /**
     * Clears the list and refills it from a list that must not be null (an empty one is fine),
     * then reports a full data change.
     */
    public final void setItems(List<? extends Countable> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value that getItemViewType returned, so an item whose count() is 3 needs
        // a renderer whose getViewType() is 3.
        AdapterDelegate renderer = (AdapterDelegate)this.renderers.get(viewType);
        if (renderer != null) {
            return renderer.createViewHolder(parent);
        } else {
            String message = "Couldn't find render for view type: " + viewType;
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The renderer is looked up by the holder's type, and it receives the item at position
        // together with the holder.
        AdapterDelegate renderer = (AdapterDelegate)this.renderers.get(holder.getItemViewType());
        if (renderer != null) {
            renderer.bindViewHolder(this.getItem(position), holder);
        } else {
            String message = "Couldn't find render for view type: " + holder.getItemViewType();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // count() is used directly as the view type, so each value it returns must match a
        // registered renderer.
        return this.getItem(position).count();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only checks that a renderer exists for this type and does nothing else with it.
        AdapterDelegate renderer = (AdapterDelegate)this.renderers.get(holder.getItemViewType());
        if (renderer == null) {
            String message = "Couldn't find render for view type: " + holder.getItemViewType();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegate renderer = (AdapterDelegate)this.renderers.get(holder.getItemViewType());
        if (renderer == null) {
            String message = "Couldn't find render for view type: " + holder.getItemViewType();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegate renderer = (AdapterDelegate)this.renderers.get(holder.getItemViewType());
        if (renderer == null) {
            String message = "Couldn't find render for view type: " + holder.getItemViewType();
            throw new IllegalArgumentException(message.toString());
        }
    }

    private Countable getItem(int position) {
        return this.items.get(position);
    }
}
