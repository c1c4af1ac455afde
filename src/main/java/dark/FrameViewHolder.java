/*
 * RecyclerView holder whose item view is exposed as a FrameLayout through a cast in getFrameView.
 */
package dark;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout getFrameView() {
        return (FrameLayout) itemView;
    }

    protected FrameViewHolder() {
        super(null);
    }
}
