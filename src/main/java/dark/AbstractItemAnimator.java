/*
 * Adapts RecyclerView's ItemAnimator callbacks, which receive pre- and post-layout ItemHolderInfo,
 * into four simpler abstract hooks: add, remove, move and change-bounds. Each callback compares
 * the left/top of the two infos to choose between a move and an add or remove, or in the
 * persistence case no animation at all. Subclasses report completion through the dispatch*Finished
 * methods, which all end in dispatchAnimationFinished. The animationsEnabled flag only changes
 * whether an updated holder is reused in place.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class AbstractItemAnimator extends RecyclerView.ItemAnimator {

    /**
     * Package-private and true by default; only canReuseUpdatedViewHolder reads it.
     */
    boolean animationsEnabled = true;

    public void setAnimationsEnabled(boolean animationsEnabled) {
        this.animationsEnabled = animationsEnabled;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // With animations off, returning true lets RecyclerView rebind the same holder rather than
        // keeping an old and a new holder for a change animation; invalid holders are reused
        // either way.
        return !animationsEnabled || viewHolder.isInvalid();
    }

    @Override
    public boolean animateDisappearance(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                        ItemHolderInfo postLayoutInfo) {
        int oldLeft = preLayoutInfo.left;
        int oldTop = preLayoutInfo.top;
        View disappearingItemView = viewHolder.itemView;
        // postLayoutInfo can be null, so the view's current left/top is used instead; the
        // positions then differ only if the view itself has moved.
        int newLeft = postLayoutInfo == null ? disappearingItemView.getLeft() : postLayoutInfo.left;
        int newTop = postLayoutInfo == null ? disappearingItemView.getTop() : postLayoutInfo.top;
        // A holder that is not removed but has a new position is first laid out at that position,
        // so animateMove can run from the old offset. For example, old (0,100) and new (0,200)
        // gives animateMove(holder, 0, 100, 0, 200).
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // move the item if before/after locations differ
            disappearingItemView.layout(newLeft, newTop,
                    newLeft + disappearingItemView.getWidth(),
                    newTop + disappearingItemView.getHeight());
            return animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
        } else {
            return animateRemove(viewHolder);
        }
    }

    @Override
    public boolean animateAppearance(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                     ItemHolderInfo postLayoutInfo) {
        // A null preLayoutInfo means the item had no earlier position, so it is animated as an
        // add; postLayoutInfo is read only when preLayoutInfo is non-null.
        if (preLayoutInfo != null && (preLayoutInfo.left != postLayoutInfo.left
                || preLayoutInfo.top != postLayoutInfo.top)) {
            // it moved
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            return animateAdd(viewHolder);
        }
    }

    @Override
    public boolean animatePersistence(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                      ItemHolderInfo postLayoutInfo) {
        // When the position is unchanged there is nothing to animate, so completion is dispatched
        // at once and false tells RecyclerView that no animation is pending.
        if (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top) {
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            dispatchAddFinished(viewHolder);
            return false;
        }
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder,
                                 ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        final int fromLeft = preLayoutInfo.left;
        final int fromTop = preLayoutInfo.top;
        final int toLeft, toTop;
        // An ignored new holder keeps its old position, which makes the from and to coordinates
        // equal.
        if (newHolder.shouldIgnore()) {
            toLeft = preLayoutInfo.left;
            toTop = preLayoutInfo.top;
        } else {
            toLeft = postLayoutInfo.left;
            toTop = postLayoutInfo.top;
        }
        return animateChangeBounds(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);

    }

    public abstract boolean animateRemove(ViewHolder viewHolder);

    public abstract boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChangeBounds(ViewHolder holder,
                                                ViewHolder newHolder,
                                                int fromLeft,
                                                int fromTop,
                                                int toLeft,
                                                int toTop);

    public abstract boolean animateAdd(ViewHolder viewHolder);

    public final void dispatchRemoveFinished(ViewHolder viewHolder) {
        dispatchAnimationFinished(viewHolder);
    }

    public final void dispatchAddFinished(ViewHolder viewHolder) {
        dispatchAnimationFinished(viewHolder);
    }

    public final void dispatchMoveFinished(ViewHolder viewHolder) {
        dispatchAnimationFinished(viewHolder);
    }

    /**
     * Each of the four dispatch methods ends in the same dispatchAnimationFinished call, whatever
     * the animation type.
     */
    public final void dispatchChangeFinished(ViewHolder viewHolder,
                                             boolean oldItem) {
        dispatchAnimationFinished(viewHolder);
    }
}
