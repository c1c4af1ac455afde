/*
 * ItemTouchHelper callback that allows dragging but not swiping. It asks ReorderCallbacks which
 * view types may move and reports each move as a pair of adapter positions.
 */
package dark;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {
    private final ReorderCallbacks callbacks;

    public interface ReorderCallbacks {
        boolean canMoveItem(int i);

        void onItemMoved2(int i, int i2);
    }

    public ReorderTouchCallback(ReorderCallbacks reorderCallbacks) {
        this.callbacks = reorderCallbacks;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press never starts a drag; drags begin only through an explicit
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // all four directions (15) may be dragged for movable view types, no swiping
        return this.callbacks.canMoveItem(viewHolder.getItemViewType()) ? ItemTouchHelper.Callback.makeMovementFlags(15, 0) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returns true for every move, so ItemTouchHelper accepts each swap; the callbacks have to
        // keep the adapter data in step.
        this.callbacks.onItemMoved2(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Swipe flags are always 0, so this has nothing to handle.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
